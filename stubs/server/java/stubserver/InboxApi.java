/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.obj;

/** The user's inbox: list, unread count, mark read, detail, delete and delete all (clp.inbox ApiService). */
final class InboxApi {

    static final String NO_SUCH_MESSAGE = "40401201";

    private final StubState state;

    private InboxApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        InboxApi api = new InboxApi(s);
        s.route("POST", "/ecare/message/list", Access.USER, api::list);
        s.route("POST", "/ecare/message/unRead", Access.USER, api::unRead);
        s.route("POST", "/ecare/message/setRead", Access.USER, api::setRead);
        s.route("POST", "/ecare/message/setAllRead", Access.USER, api::setAllRead);
        s.route("POST", "/ecare/message/detail", Access.USER, api::detail);
        s.route("POST", "/ecare/message/delete", Access.USER, api::delete);
        s.route("POST", "/ecare/message/deleteAll", Access.USER, api::deleteAll);
        s.route("POST", "/ecare/common/apppush/webhook/status", Access.PUBLIC, api::pushStatus);
    }

    private List<StubState.Message> box(Req r) {
        return state.inbox.computeIfAbsent(r.user().userId, k -> new ArrayList<>());
    }

    /** POST /ecare/message/list {msgType, states, pageInfo} : {messageList}, newest first. */
    Reply list(Req r) {
        String type = r.trimmed("msgType");
        List<String> states = r.trimmed("states") == null ? null : Arrays.asList(r.trimmed("states").split("\\s*,\\s*"));
        List<Object> all = new ArrayList<>();
        for (StubState.Message m : box(r)) {
            if ((type == null || type.equals(m.msgType)) && (states == null || states.contains(m.state))) {
                all.add(obj("messageId", String.valueOf(m.messageId), "title", m.title, "brief", m.brief,
                        "pushDate", m.pushDate, "state", m.state));
            }
        }
        int size = 10;
        int page = 1;
        if (r.body.has("pageInfo") && r.body.get("pageInfo").isJsonObject()) {
            com.google.gson.JsonObject p = r.body.getAsJsonObject("pageInfo");
            size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : size;
            page = p.has("currentPage") ? Math.max(1, p.get("currentPage").getAsInt()) : page;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return Reply.ok(obj("messageList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
    }

    /** POST /ecare/message/unRead : {unReadCount}. */
    Reply unRead(Req r) {
        int n = 0;
        for (StubState.Message m : box(r)) {
            if ("A".equals(m.state)) {
                n++;
            }
        }
        return Reply.ok(obj("unReadCount", n));
    }

    /** POST /ecare/message/setRead {messageIds: "1,2"} : the named messages become read. */
    Reply setRead(Req r) {
        List<StubState.Message> found = find(r);
        if (found == null) {
            return Reply.fail(NO_SUCH_MESSAGE, "This message was not found.");
        }
        for (StubState.Message m : found) {
            m.state = "R";
        }
        return Reply.ok(null);
    }

    /** POST /ecare/message/setAllRead : every message becomes read. */
    Reply setAllRead(Req r) {
        for (StubState.Message m : box(r)) {
            m.state = "R";
        }
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/message/detail {messageId} : {title, content, pushDate}. */
    Reply detail(Req r) {
        String id = r.trimmed("messageId");
        for (StubState.Message m : box(r)) {
            if (String.valueOf(m.messageId).equals(id)) {
                return Reply.ok(obj("title", m.title, "content", m.content, "pushDate", m.pushDate));
            }
        }
        return Reply.fail(NO_SUCH_MESSAGE, "This message was not found.");
    }

    /** POST /ecare/message/delete {messageIds: "1,2"} : the named messages leave the inbox. */
    Reply delete(Req r) {
        List<StubState.Message> found = find(r);
        if (found == null) {
            return Reply.fail(NO_SUCH_MESSAGE, "This message was not found.");
        }
        box(r).removeAll(found);
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/message/deleteAll : every message leaves the inbox. */
    Reply deleteAll(Req r) {
        box(r).clear();
        return Reply.ok(obj("result", 1));
    }

    /** The messages named in messageIds, or null when one of them is not the user's. */
    private List<StubState.Message> find(Req r) {
        String ids = r.trimmed("messageIds");
        if (ids == null) {
            return null;
        }
        List<StubState.Message> out = new ArrayList<>();
        for (String id : ids.split("\\s*,\\s*")) {
            StubState.Message hit = null;
            for (StubState.Message m : box(r)) {
                if (String.valueOf(m.messageId).equals(id)) {
                    hit = m;
                }
            }
            if (hit == null) {
                return null;
            }
            out.add(hit);
        }
        return out;
    }

    /** POST /ecare/common/apppush/webhook/status {taskCode} : records that the push of that task was opened. */
    Reply pushStatus(Req r) {
        String task = r.trimmed("taskCode");
        if (task == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "taskCode is required.");
        }
        state.openedPushTasks.add(task);
        return Reply.ok(obj("result", 1));
    }
}

/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import static stubserver.StubServer.obj;

/** Content pages (agreements, terms, privacy): AgreementReq {contentCode, lang} : AgreementResp {type, title, content}. */
final class ContentApi {

    static final String NO_CONTENT = "40401201";

    private final StubState state;

    private ContentApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        ContentApi content = new ContentApi(s);
        s.route("POST", "/ecare/content/detail", StubServer.Access.PUBLIC, content::detail);
    }

    /** The content in the asked language, else in English. */
    Reply detail(Req r) {
        String code = r.trimmed("contentCode");
        StubState.Content c = code == null ? null : state.contents.get(code);
        if (c == null) {
            return Reply.fail(NO_CONTENT, "The content " + code + " is not available.");
        }
        String lang = r.trimmed("lang");
        if (lang == null || !c.texts.containsKey(lang)) {
            lang = "en";
        }
        return Reply.ok(obj("contentCode", c.contentCode, "type", c.type, "title", c.titles.get(lang),
                "content", c.texts.get(lang)));
    }
}

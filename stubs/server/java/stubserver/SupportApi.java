/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Support and self-service endpoints: trouble tickets (service types, attachments, register, list, detail),
 * common entity records and the customer profile.
 */
final class SupportApi {

    static final String NO_SUCH_CASE = "40401101";
    static final String BAD_SERVICE_TYPE = "40001101";
    static final String WEAK_PASSWORD = "40001102";
    static final String WRONG_SIM_STATE = "40901103";

    /** Order reasons by subscriber event: {eventId, reasonId, name, default}. "68" is suspending a lost SIM. */
    private static final String[][] ORDER_REASONS = {
            {"68", "6801", "SIM card lost", "Y"},
            {"68", "6802", "SIM card stolen", "N"},
    };

    /** The complaint categories: {id, parentId, code, name}; a type with no children is a final choice. */
    private static final String[][] SERVICE_TYPES = {
            {"101", null, "NETWORK", "Network"},
            {"102", null, "BILLING", "Billing"},
            {"111", "101", "NO_SIGNAL", "No Signal"},
            {"112", "101", "SLOW_DATA", "Slow Internet"},
    };

    /** The FAQ knowledge base: catalogs {id, parentId, name} and articles {id, catalogId, title, content}. */
    private static final String[][] FAQ_CATALOGS = {
            {"C100", null, "FAQ"},
            {"C110", "C100", "Billing"},
            {"C120", "C100", "Network"},
            {"C200", null, "Soalan Lazim"},
    };
    private static final String[][] FAQ_ARTICLES = {
            {"A1001", "C110", "How do I pay my bill?", "<p>Open Bills and tap Pay Now.</p>"},
            {"A1002", "C110", "When is my bill due?", "<p>The due date is shown on each bill.</p>"},
            {"A1003", "C120", "Why is my internet slow?", "<p>Check your data balance and restart your phone.</p>"},
    };

    private final StubState state;

    private SupportApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        SupportApi api = new SupportApi(s);
        s.route("GET", "/ecare/common/entity/{entityCode}/records", Access.PUBLIC, api::entityRecords);
        s.route("POST", "/ecare/case/serviceType", Access.USER, api::serviceTypes);
        s.route("POST", "/ecare/case/extraAttr", Access.USER, api::extraAttr);
        s.route("POST", "/ecare/case/createCase", Access.USER, api::createCase);
        s.route("POST", "/ecare/case/list", Access.USER, api::caseList);
        s.route("POST", "/ecare/case/detail", Access.USER, api::caseDetail);
        s.route("POST", "/ecare/case/download-attachment", Access.USER, api::downloadAttachment);
        s.route("POST", "/ecare/case/upload-attachment", Access.USER, api::uploadAttachment);
        s.route("POST", "/ecare/user/v2/custProfile", Access.USER, api::custProfile);
        s.route("POST", "/ecare/user/custProfile", Access.USER, api::custProfile);
        s.route("POST", "/ecare/user/custProfile/modify", Access.USER, api::modifyCustProfile);
        s.route("POST", "/ecare/password/ifSetting", Access.USER, api::passwordIfSetting);
        s.route("POST", "/ecare/user/logOff", Access.USER, api::logOff);
        s.route("POST", "/ecare/order/custOrder/reason/list", Access.USER, api::orderReasons);
        s.route("GET", "/kb/api/catalog/{catalogId}", Access.PUBLIC, api::faqCatalog);
        s.route("GET", "/kb/api/article", Access.PUBLIC, api::faqArticles);
        s.route("GET", "/kb/api/article/{articleId}", Access.PUBLIC, api::faqArticle);
        s.route("POST", "/kb/api/article/queryWithName", Access.PUBLIC, api::faqQueryWithName);
        s.route("POST", "/ecare/order/custOrder/simCardLost", Access.USER, api::simCardLost);
        s.route("POST", "/ecare/order/custOrder/simCardRestore", Access.USER, api::simCardRestore);
        s.route("POST", "/ecare/password/modify", Access.USER, api::modifyPassword);
    }

    /** GET /ecare/common/entity/{entityCode}/records : the seeded records, or no data for an unknown code. */
    Reply entityRecords(Req r) {
        JsonElement v = state.entityRecords.get(r.var("entityCode"));
        return Reply.ok(v == null ? null : v.deepCopy());
    }

    /** POST /ecare/case/serviceType {parentServiceTypeId} : {serviceTypeList} under that parent (top level when null). */
    Reply serviceTypes(Req r) {
        String parent = r.trimmed("parentServiceTypeId");
        List<Object> list = new ArrayList<>();
        for (String[] t : SERVICE_TYPES) {
            if (parent == null ? t[1] == null : parent.equals(t[1])) {
                list.add(obj("serviceTypeId", t[0], "serviceTypeCode", t[2], "serviceTypeName", t[3]));
            }
        }
        return Reply.ok(obj("serviceTypeList", list));
    }

    /** POST /ecare/case/extraAttr {serviceTypeCode} : {attrList}; no category asks for extra fields. */
    Reply extraAttr(Req r) {
        if (type(r.trimmed("serviceTypeCode")) == null) {
            return Reply.fail(BAD_SERVICE_TYPE, "Unknown complaint category.");
        }
        return Reply.ok(obj("attrList", new ArrayList<>()));
    }

    /** POST /ecare/case/createCase CreateTicketsReq : {caseCode}; the case starts "in progress". */
    Reply createCase(Req r) {
        String[] type = type(r.trimmed("serviceTypeCode"));
        if (type == null) {
            return Reply.fail(BAD_SERVICE_TYPE, "Unknown complaint category.");
        }
        String content = r.trimmed("content");
        if (content == null || r.trimmed("contactName") == null) {
            return Reply.fail(UserApi.MISSING_INPUT, "Contact name and description are required.");
        }
        StubState.Case c = new StubState.Case();
        c.caseId = state.nextCaseId++;
        c.caseCode = "TT" + c.caseId;
        c.owner = r.user();
        c.accNbr = r.trimmed("accNbr");
        c.serviceTypeId = type[0];
        c.serviceTypeCode = type[2];
        c.serviceTypeName = type[3];
        c.content = content;
        c.contactName = r.trimmed("contactName");
        c.contactPhone = r.trimmed("contactPhone");
        c.contactEmail = r.trimmed("contactEmail");
        c.address = r.trimmed("address");
        c.state = "P";
        c.createdDate = StubState.now();
        if (r.body.has("caseAttachList") && r.body.get("caseAttachList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("caseAttachList")) {
                JsonElement url = e.isJsonObject() ? e.getAsJsonObject().get("attachmentUrl") : null;
                StubState.CaseAttachment a = url == null || url.isJsonNull() ? null : state.caseUploads.get(url.getAsString());
                if (a == null || a.uploader != r.user()) {
                    return Reply.fail(NO_SUCH_CASE, "This attachment was not found. Please upload it again.");
                }
                c.attachments.add(a);
            }
        }
        for (StubState.CaseAttachment a : c.attachments) {
            state.caseUploads.remove(a.url);
            a.uploader = null;
        }
        state.cases.add(c);
        return Reply.ok(obj("caseCode", c.caseCode));
    }

    /** POST /ecare/case/list QueryTicketsReq : {caseList} of the user's cases in the asked state, newest first, paged. */
    Reply caseList(Req r) {
        String caseState = r.trimmed("caseState");
        String begin = r.trimmed("createdBeginDate");
        String end = r.trimmed("createdEndDate");
        List<Object> all = new ArrayList<>();
        for (int i = state.cases.size() - 1; i >= 0; i--) {
            StubState.Case c = state.cases.get(i);
            if (c.owner != r.user() || (caseState != null && !caseState.equals(c.state))
                    || (begin != null && c.createdDate.compareTo(begin) < 0) || (end != null && c.createdDate.compareTo(end) > 0)) {
                continue;
            }
            all.add(obj("caseId", String.valueOf(c.caseId), "caseCode", c.caseCode,
                    "serviceTypeName", c.serviceTypeName, "createdDate", c.createdDate));
        }
        int size = 10;
        int page = 1;
        if (r.body.has("pageInfo") && r.body.get("pageInfo").isJsonObject()) {
            com.google.gson.JsonObject p = r.body.getAsJsonObject("pageInfo");
            size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : size;
            page = p.has("currentPage") ? Math.max(1, p.get("currentPage").getAsInt()) : page;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return Reply.ok(obj("caseList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
    }

    /** POST /ecare/case/detail {caseId, caseCode} : {caseDetail} of one of the user's cases. */
    Reply caseDetail(Req r) {
        String id = r.trimmed("caseId");
        String code = r.trimmed("caseCode");
        for (StubState.Case c : state.cases) {
            if (c.owner == r.user() && (String.valueOf(c.caseId).equals(id) || c.caseCode.equals(code))) {
                List<Object> process = new ArrayList<>();
                List<Object> attachments = new ArrayList<>();
                for (StubState.CaseAttachment a : c.attachments) {
                    attachments.add(obj("attachmentName", a.name, "attachmentSize", (long) a.bytes.length, "attachmentUrl", a.url));
                }
                process.add(obj("activityName", "Registered", "caseId", c.caseId, "comments", c.content,
                        "eventName", "Create", "createdDate", c.createdDate));
                return Reply.ok(obj("caseDetail", obj("caseId", c.caseId, "caseCode", c.caseCode, "accNbr", c.accNbr,
                        "caseState", c.state, "caseStateName", StubState.caseStateName(c.state),
                        "serviceTypeId", Long.parseLong(c.serviceTypeId), "serviceTypeCode", c.serviceTypeCode,
                        "serviceTypeName", c.serviceTypeName, "content", c.content, "contentAll", c.content,
                        "contactName", c.contactName, "contactPhone", c.contactPhone, "contactEmail", c.contactEmail,
                        "address", c.address, "createdDate", c.createdDate, "stateDate", c.createdDate,
                        "custId", r.user().cust.custId, "custName", r.user().cust.custName,
                        "caseProcessList", process, "caseAttachList", attachments, "caseAttrList", new ArrayList<>(),
                        "extMap", c.technicianName == null && c.offerName == null ? null : obj("technicianInfo",
                                c.technicianName == null ? null : obj("technicianName", c.technicianName, "technicianPhoneNumber", c.technicianPhoneNumber),
                                "busiCommonInfo", c.offerName == null ? null : obj("offerInfo", obj("offerName", c.offerName))))));
            }
        }
        return Reply.fail(NO_SUCH_CASE, "This case was not found.");
    }

    /** POST /ecare/case/download-attachment {fileUrl} : the bytes of an attachment of one of the user's cases. */
    Reply downloadAttachment(Req r) {
        String url = r.trimmed("fileUrl");
        for (StubState.Case c : state.cases) {
            for (StubState.CaseAttachment a : c.attachments) {
                if (c.owner == r.user() && a.url.equals(url)) {
                    return Reply.bytes("application/octet-stream", a.bytes);
                }
            }
        }
        return Reply.error(404, NO_SUCH_CASE, "This attachment was not found.");
    }

    /**
     * POST /ecare/case/upload-attachment, multipart "files" : {fileList} of {fileName, filePath, fileFullPath,
     * fileSize}; each file waits under its filePath for the complaint that names it in caseAttachList.
     */
    Reply uploadAttachment(Req r) {
        List<Object> stored = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files("files")) {
            if (f.getValue().length == 0) {
                return Reply.fail(UserApi.MISSING_INPUT, "The file " + f.getKey() + " is empty.");
            }
            StubState.CaseAttachment a = new StubState.CaseAttachment();
            a.name = f.getKey();
            a.url = "/case/upload/" + state.newId() + "/" + a.name;
            a.bytes = f.getValue();
            a.uploader = r.user();
            state.caseUploads.put(a.url, a);
            stored.add(obj("fileName", a.name, "filePath", a.url, "fileFullPath", a.url, "fileSize", (long) a.bytes.length));
        }
        if (stored.isEmpty()) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please choose a file to upload.");
        }
        return Reply.ok(obj("fileList", stored));
    }

    private static String[] type(String code) {
        for (String[] t : SERVICE_TYPES) {
            if (t[2].equals(code)) {
                return t;
            }
        }
        return null;
    }

    /** POST /ecare/user/v2/custProfile (and /ecare/user/custProfile) : {userProfile, custProfile}. */
    Reply custProfile(Req r) {
        StubState.User u = r.user();
        StubState.Customer c = u.cust;
        return Reply.ok(obj(
                "userProfile", obj("userId", u.userId, "userName", u.userName, "email", u.email, "mobile", u.mobile),
                "custProfile", obj("contactId", c.custId, "custName", c.custName, "custType", c.custType,
                        "birthday", u.birthday, "gender", u.gender, "contactNbr", state.contactNbr(u), "contactEmail", c.contactEmail,
                        "certTypeName", "MyKad", "certNbr", u.certNbr, "isVerified", "Y", "address", c.address)));
    }

    /**
     * POST /ecare/user/custProfile/modify ModCustProfileReq : the given contact fields replace the stored ones; a
     * new email needs the OTP sent to it (emailOtp), a new number the OTP sent to it (otp).
     */
    Reply modifyCustProfile(Req r) {
        StubState.User u = r.user();
        String email = r.trimmed("contactEmail");
        String nbr = r.trimmed("contactNbr");
        String gender = r.trimmed("gender");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter a valid email address.");
        }
        if (nbr != null && !nbr.matches("[0-9]{7,15}")) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter a valid contact number.");
        }
        if (email != null && !email.equals(u.cust.contactEmail)
                && state.checkOtp(state.targetKey(email), "modCustProfile", r.trimmed("emailOtp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect.");
        }
        String oldNbr = state.contactNbr(u);
        if (nbr != null && !nbr.equals(oldNbr)
                && state.checkOtp(state.targetKey(nbr), "modCustProfile", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect.");
        }
        if (email != null) {
            u.cust.contactEmail = email;
        }
        if (nbr != null) {
            state.contactNbrs.put(u.cust.custId, nbr);
        }
        if (gender != null) {
            u.gender = gender;
        }
        return Reply.ok(obj("result", 1));
    }

    /** POST /ecare/password/ifSetting : {setFlag} "Y" when the user has a password. */
    Reply passwordIfSetting(Req r) {
        String pwd = r.user().password;
        return Reply.ok(obj("setFlag", pwd == null || pwd.isEmpty() ? "N" : "Y"));
    }

    /**
     * POST /ecare/password/modify {oldPassword, password (both encrypted as at sign-in), otp} : the
     * new password replaces the old one when the old one is right and the new one differs and has
     * at least 8 characters.
     */
    Reply modifyPassword(Req r) {
        StubState.User u = r.user();
        String password = r.s("password") == null ? null : UserApi.PasswordCipher.decrypt(r.s("password"));
        if (password == null || password.isEmpty()) {
            return Reply.fail(UserApi.MISSING_INPUT, "Please enter a new password.");
        }
        if (u.password != null && !u.password.isEmpty()) {
            String old = r.s("oldPassword") == null ? null : UserApi.PasswordCipher.decrypt(r.s("oldPassword"));
            if (old == null || !old.equals(u.password)) {
                return Reply.fail(UserApi.WRONG_PASSWORD, "The current password is incorrect.");
            }
        }
        if (password.length() < 8) {
            return Reply.fail(WEAK_PASSWORD, "The new password must have at least 8 characters.");
        }
        if (password.equals(u.password)) {
            return Reply.fail(WEAK_PASSWORD, "The new password must differ from the current one.");
        }
        u.password = password;
        u.pwdModifiedDate = StubState.now();
        return Reply.ok(null);
    }

    /** POST /ecare/order/custOrder/reason/list {subsEventId} : {orderReasonList} of that event. */
    Reply orderReasons(Req r) {
        String event = r.trimmed("subsEventId");
        List<Object> list = new ArrayList<>();
        int seq = 1;
        for (String[] reason : ORDER_REASONS) {
            if (reason[0].equals(event)) {
                list.add(obj("orderReasonId", Long.parseLong(reason[1]), "orderReasonName", reason[2],
                        "dispSeq", String.valueOf(seq++), "defaultFlag", reason[3]));
            }
        }
        return Reply.ok(obj("orderReasonList", list));
    }

    /** POST /ecare/order/custOrder/simCardLost {subsId, accNbr, orderReasonId} : an active number becomes blocked. */
    Reply simCardLost(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.trimmed("subsId"), r.trimmed("accNbr"));
        if (s == null) {
            return Reply.fail(UserApi.NOT_YOURS, "This number does not belong to your account.");
        }
        if (!"A".equals(s.state)) {
            return Reply.fail(WRONG_SIM_STATE, "This SIM card is already blocked.");
        }
        s.state = StubState.SIM_BLOCKED;
        s.stateName = "Blocked";
        s.blockedDate = StubState.now();
        return Reply.ok(simOrder(s));
    }

    /** POST /ecare/order/custOrder/simCardRestore {subsId, accNbr} : a number blocked as lost becomes active again. */
    Reply simCardRestore(Req r) {
        StubState.Subscriber s = state.findSubs(r.user(), r.trimmed("subsId"), r.trimmed("accNbr"));
        if (s == null) {
            return Reply.fail(UserApi.NOT_YOURS, "This number does not belong to your account.");
        }
        if (!StubState.SIM_BLOCKED.equals(s.state)) {
            return Reply.fail(WRONG_SIM_STATE, "This SIM card is not blocked.");
        }
        s.state = "A";
        s.stateName = "Active";
        return Reply.ok(simOrder(s));
    }

    private Map<String, Object> simOrder(StubState.Subscriber s) {
        long id = state.nextCaseId++;
        return obj("custOrderId", String.valueOf(id), "custOrderNbr", "CO" + id);
    }

    /** GET /kb/api/catalog/{catalogId} : bare {id, name, children} down the tree. */
    Reply faqCatalog(Req r) {
        Map<String, Object> c = catalog(r.var("catalogId"));
        return c == null ? Reply.error(404, "40401301", "No such catalog.") : Reply.bare(c);
    }

    private static Map<String, Object> catalog(String id) {
        for (String[] c : FAQ_CATALOGS) {
            if (c[0].equals(id)) {
                List<Object> children = new ArrayList<>();
                for (String[] k : FAQ_CATALOGS) {
                    if (id.equals(k[1])) {
                        children.add(catalog(k[0]));
                    }
                }
                return obj("id", c[0], "name", c[2], "children", children);
            }
        }
        return null;
    }

    /** Whether a catalog is the given one or lies under it. */
    private static boolean under(String catalogId, String root) {
        for (String id = catalogId; id != null; ) {
            if (id.equals(root)) {
                return true;
            }
            String parent = null;
            for (String[] c : FAQ_CATALOGS) {
                if (c[0].equals(id)) {
                    parent = c[1];
                }
            }
            id = parent;
        }
        return false;
    }

    /** Articles of a catalog ("_RECURSIVE_" before the id takes those under it too) whose title holds the words. */
    private static Reply hits(String catalog, String words) {
        boolean deep = catalog != null && catalog.startsWith("_RECURSIVE_");
        String root = deep ? catalog.substring("_RECURSIVE_".length()) : catalog;
        List<Object> hits = new ArrayList<>();
        for (String[] a : FAQ_ARTICLES) {
            if ((root == null || (deep ? under(a[1], root) : a[1].equals(root)))
                    && (words == null || a[2].toLowerCase().contains(words.toLowerCase()))) {
                hits.add(obj("doc", obj("id", a[0], "title", a[2])));
            }
        }
        return Reply.bare(obj("total", hits.size(), "hits", hits));
    }

    /** GET /kb/api/article?catalog= : bare {total, hits:[{doc:{id, title}}]} of the catalog. */
    Reply faqArticles(Req r) {
        String catalog = r.q("catalog");
        return hits(catalog == null || catalog.trim().isEmpty() ? null : catalog.trim(), null);
    }

    /** GET /kb/api/article/{articleId} : bare {title, content}. */
    Reply faqArticle(Req r) {
        for (String[] a : FAQ_ARTICLES) {
            if (a[0].equals(r.var("articleId"))) {
                return Reply.bare(obj("title", a[2], "content", a[3]));
            }
        }
        return Reply.error(404, "40401302", "No such article.");
    }

    /** POST /kb/api/article/queryWithName {multiMatch, doc:{catalog}} : the articles whose title holds the words. */
    Reply faqQueryWithName(Req r) {
        String catalog = null;
        if (r.body.has("doc") && r.body.get("doc").isJsonObject() && r.body.getAsJsonObject("doc").has("catalog")
                && !r.body.getAsJsonObject("doc").get("catalog").isJsonNull()) {
            catalog = r.body.getAsJsonObject("doc").get("catalog").getAsString();
        }
        String words = r.trimmed("multiMatch");
        return hits(catalog == null || catalog.isEmpty() ? null : catalog, words == null ? "" : words);
    }

    /**
     * POST /ecare/user/logOff {otp} : with the "logOff" OTP sent to the user's number or email, the
     * account and its sessions are deleted; {result: 1}.
     */
    Reply logOff(Req r) {
        StubState.User u = r.user();
        String target = null;
        for (String t : new String[] {u.loginName, u.mobile, u.email}) {
            String key = state.targetKey(t);
            if (key != null && state.otps.containsKey(key + "|logOff")) {
                target = key;
            }
        }
        if (target == null || state.checkOtp(target, "logOff", r.trimmed("otp"), null) != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect.");
        }
        state.users.remove(u);
        state.sessions.values().removeIf(session -> session.user == u);
        return Reply.ok(obj("result", 1));
    }
}

/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in backend. It listens on 127.0.0.1 only, finds the handler for each
 * request in one route table (method + path, with {name} segments) and writes the app's
 * envelopes. Usage: {@code StubServer s = new StubServer(0).start(); s.baseUrl(); s.stop();}
 * <p>
 * Auth: a route marked USER needs a session token in the Token (or auth-token / authToken)
 * header, as the app's HttpHeaderInterceptor sends it; with a token the server doesn't know (or no
 * longer knows) the answer is HTTP 401, on which the app's TokenInterceptor clears its session; a
 * request with no token at all (a guest) gets the envelope's "not signed in" failure instead.
 */
public final class StubServer {

    /** Who may call a route. PUBLIC routes still see the session when a valid token is sent. */
    public enum Access { PUBLIC, USER }

    @FunctionalInterface
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int requestedPort;
    private final StubState state = new StubState();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private volatile boolean log;

    public StubServer(int port) {
        this.requestedPort = port;
        registerRoutes();
    }

    // ------------------------------------------------------------------ the route table

    private void registerRoutes() {
        CommonApi common = new CommonApi(this);
        UserApi user = new UserApi(this);
        SubsApi subs = new SubsApi(this);
        BalanceApi balance = new BalanceApi(this);

        // system config, time, currency, project code
        route("GET", "/ecare/common/system/configParam", Access.PUBLIC, common::configParam);
        route("GET", "/ecare/common/system/configParam/list", Access.PUBLIC, common::configParamList);
        route("GET", "/dxp/common-management/v1/remote-configs", Access.PUBLIC, common::remoteConfigs);
        route("GET", "/ecare/common/system/dateTime", Access.PUBLIC, common::systemDateTime);
        route("GET", "/ecare/common/currencyType/default", Access.PUBLIC, common::defaultCurrency);
        route("GET", "/ecare/common/project-code", Access.PUBLIC, common::projectCode);
        // labels and theme
        route("GET", "/i18n/app/{appCode}/local.json", Access.PUBLIC, common::i18nLabels);
        route("GET", "/property/{appCode}/property.json", Access.PUBLIC, common::propertyJson);
        route("POST", "/ecare/theme/pack/list", Access.PUBLIC, common::themePackList);
        route("POST", "/ecare/theme/pack/detail", Access.PUBLIC, common::themePackDetail);
        route("POST", "/ecare/theme/list", Access.PUBLIC, common::themePackList);
        route("GET", "/dxp/theme-management/v1/themes/latest", Access.PUBLIC, common::themeLatest);
        // app upgrade
        route("POST", "/ecare/app/latestVersion", Access.PUBLIC, common::latestVersion);
        route("GET", "/ecare/app/v2/latestVersion", Access.PUBLIC, common::latestVersionV2);
        route("POST", "/ecare/app/version", Access.PUBLIC, common::appVersion);
        route("GET", "/app/download/{os}/{version}", Access.PUBLIC, common::appDownload);
        // menus and ads
        route("GET", "/ecare/menu/menuList/{menuType}", Access.PUBLIC, common::menuListByType);
        route("POST", "/ecare/menu/list", Access.PUBLIC, common::menuList);
        route("GET", "/app/menu-icon/{name}", Access.PUBLIC, common::menuIcon);
        route("POST", "/ecare/mktAd/list", Access.PUBLIC, common::mktAdList);
        route("GET", "/ecare/ads/list", Access.PUBLIC, common::adList);
        route("GET", "/app/ad-img/{name}", Access.PUBLIC, common::adImage);
        // login, OTP, session
        route("POST", "/ecare/user/pwdLogin", Access.PUBLIC, user::pwdLogin);
        route("POST", "/ecare/notification/sendOtp", Access.PUBLIC, user::sendOtp);
        route("POST", "/ecare/notification/sendEmailOtp", Access.PUBLIC, user::sendEmailOtp);
        route("POST", "/ecare/user/otpLogin", Access.PUBLIC, user::otpLogin);
        route("GET", "/ecare/captcha/generate/{captchaSn}", Access.PUBLIC, user::captcha);
        route("POST", "/ecare/user/logout", Access.PUBLIC, user::logout);
        route("POST", "/ecare/user/currentInfo", Access.USER, user::currentInfo);
        route("POST", "/ecare/cust/detail", Access.USER, user::custDetail);
        // account security: profile, authentication, changes
        route("POST", "/ecare/user/profile", Access.USER, user::profile);
        route("POST", "/ecare/user/authentication", Access.USER, user::authentication);
        route("POST", "/ecare/user/modProfile", Access.USER, user::modProfile);
        route("POST", "/ecare/user/avatar/upload", Access.USER, user::avatarUpload);
        route("GET", "/ecare/user/avatar/{userCode}/{id}", Access.PUBLIC, user::avatar);
        route("POST", "/ecare/user/bindCust", Access.USER, user::bindCust);
        route("POST", "/ecare/user/bind-cust/override", Access.USER, user::bindCustOverride);
        route("POST", "/ecare/user/unbindCust/otp/send", Access.USER, user::unbindCustOtpSend);
        route("POST", "/ecare/user/unbindCust", Access.USER, user::unbindCust);
        // subscribers
        route("POST", "/ecare/subs/list", Access.USER, subs::subsList);
        route("POST", "/ecare/subs/list-with-bundle", Access.USER, subs::subsListWithBundle);
        route("POST", "/ecare/subs/detail", Access.USER, subs::subsDetail);
        route("POST", "/ecare/subs/password/resetSubsPwd", Access.USER, subs::resetSubsPwd);
        // balances
        route("POST", "/ecare/balance", Access.USER, balance::accountBalance);
        route("POST", "/ecare/balance/list", Access.USER, balance::balanceList);
        route("POST", "/ecare/balance/summary", Access.USER, balance::balanceSummaryList);
        route("POST", "/ecare/balance/summary/list", Access.USER, balance::balanceSummaryList);
        route("POST", "/ecare/acct/creditLimit", Access.USER, balance::creditLimit);
        route("POST", "/ecare/common/sms/outside-package/per-charge", Access.USER, balance::smsPerCharge);
        SignInApi.register(this);
        PlansApi.register(this);
        SimApi.register(this);
        EkycApi.register(this);
        WebPages.register(this);
        CmsApi.register(this);
        ContentApi.register(this);
        CampaignApi.register(this);
        BalanceJobsApi.register(this);
        TopUpApi.register(this);
        AutoPayApi.register(this);
        VoucherApi.register(this);
        BillApi.register(this);
        BillPayApi.register(this);
        SupportApi.register(this);
        InboxApi.register(this);
        UsageApi.register(this);
        SettingsApi.register(this);
        FamilyApi.register(this);
        ChangePlanApi.register(this);
        DiyApi.register(this);
        OttApi.register(this);
        LoanPageApi.register(this);
        NudgesApi.register(this);
        WebChatPage.register(this);
        ReceiptApi.register(this);
        PromotionApi.register(this);
        PromoApi.register(this);
    }

    /** Adds one endpoint. Path segments written {name} match any single segment. */
    public void route(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, split(path), access, handler));
    }

    // ------------------------------------------------------------------ lifecycle

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8899 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The seeded state, for runs and tests that want to look at it or change it; hold its monitor
     * while doing so, as request handling does.
     */
    public StubState state() {
        return state;
    }

    /** The newest OTP "sent" to a number (any format) or email, as its SMS would show it; null if none. */
    public String lastOtp(String target) {
        synchronized (state) {
            return state.lastOtp(target);
        }
    }

    /** Where an SMS or email would go out: printed when request logging is on, otherwise dropped. */
    void outbox(String target, String text) {
        if (log) {
            System.err.println("[outbox] to " + target + ": " + text);
        }
    }

    public StubServer logRequests(boolean on) {
        this.log = on;
        return this;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        StubServer server = new StubServer(port).logRequests(true).start();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        System.out.println("stub server listening on " + server.baseUrl());
        done.await();
    }

    // ------------------------------------------------------------------ dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        java.net.URI uri = ex.getRequestURI();
        // A target starting with "//" parses as an authority; put it back into the path.
        String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "//" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String path = normalize(rawPath);
        try {
            reply = answer(method, path, ex);
        } catch (Exception e) {
            reply = Reply.error(500, "50000000", "Stub server error: " + e);
        }
        if (log) {
            System.err.println(method + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        byte[] out = reply.bytes != null ? reply.bytes
                : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        Headers h = ex.getResponseHeaders();
        if (reply.body != null) {
            h.set("Content-Type", "application/json; charset=utf-8");
        }
        h.putAll(toHeaderLists(reply.headers));
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Reply answer(String method, String path, HttpExchange ex) throws Exception {
        String[] segs = split(path);
        Route found = null;
        Map<String, String> vars = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> v = r.match(segs);
            if (v == null) {
                continue;
            }
            pathKnown = true;
            if (r.method.equals(method)) {
                found = r;
                vars = v;
                break;
            }
        }
        synchronized (state) {
            if (state.maintenance() != null && path.startsWith("/ecare/")) {
                return Reply.maintenance(state.maintenance()[0], state.maintenance()[1]);
            }
        }
        if (found == null) {
            return pathKnown
                    ? Reply.error(405, "40500000", "Method " + method + " is not allowed on " + path)
                    : Reply.error(404, "40400000", "No such endpoint: " + method + " " + path);
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Req req = new Req(method, path, parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(),
                type != null && type.startsWith("multipart/") ? new JsonObject() : readBody(raw), vars, raw);
        synchronized (state) {
            req.session = state.session(req.token());
            if (found.access == Access.USER && req.session == null) {
                return req.token() == null
                        ? Reply.notSignedIn()
                        : Reply.error(401, "40100000", "Your session has expired. Please log in again.");
            }
            return found.handler.handle(req);
        }
    }

    private static String normalize(String rawPath) {
        String p = rawPath == null || rawPath.isEmpty() ? "/" : rawPath.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String[] split(String path) {
        String p = normalize(path);
        return p.equals("/") ? new String[0] : p.substring(1).split("/");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject readBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, List<String>> toHeaderLists(Map<String, String> headers) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        headers.forEach((k, v) -> m.put(k, List.of(v)));
        return m;
    }

    // ------------------------------------------------------------------ helpers for handlers

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /** Minor units as plain decimal text with the state's precision and scale: 2550 -> "25.50". */
    String money(long minor) {
        return java.math.BigDecimal.valueOf(minor, scaleOf(state.currencyPrecision))
                .setScale(state.currencyScale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** 100 -> 2, 1000 -> 3, 1 -> 0. */
    private static int scaleOf(int precision) {
        int s = 0;
        for (int p = precision; p > 1; p /= 10) {
            s++;
        }
        return s;
    }

    // ------------------------------------------------------------------ request and reply

    /** One incoming call, as handlers see it. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Headers headers;
        public final JsonObject body;
        public final Map<String, String> vars;
        /** The body as sent (a multipart body's files are read from it with files). */
        public final byte[] raw;
        public StubState.Session session;

        Req(String method, String path, Map<String, String> query, Headers headers, JsonObject body,
            Map<String, String> vars, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.vars = vars;
            this.raw = raw;
        }

        /** The files a multipart/form-data body sends under a field, in the order sent: {file name, bytes}. */
        public List<Map.Entry<String, byte[]>> files(String field) {
            return files(headers.getFirst("Content-Type"), raw, field);
        }

        /** The same for a multipart body of this Content-Type, e.g. one sent as a part of another. */
        static List<Map.Entry<String, byte[]>> files(String type, byte[] raw, String field) {
            List<Map.Entry<String, byte[]>> out = new ArrayList<>();
            for (String[] part : parts(type, raw)) {
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"").matcher(part[0]);
                if (m.find() && m.group(1).equals(field)) {
                    out.add(Map.entry(new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                            part[1].getBytes(StandardCharsets.ISO_8859_1)));
                }
            }
            return out;
        }

        /** A multipart/form-data body's part under a field that is no file: {its Content-Type or "", bytes}, or null when none. */
        public Map.Entry<String, byte[]> part(String field) {
            for (String[] part : parts(headers.getFirst("Content-Type"), raw)) {
                if (part[0].contains("name=\"" + field + "\"") && !part[0].contains("filename=")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]*)").matcher(part[0]);
                    return Map.entry(m.find() ? m.group(1).trim() : "", part[1].getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return null;
        }

        /** The parts of a multipart body split at the boundary its Content-Type names: {head, content}; none without one. */
        private static List<String[]> parts(String type, byte[] raw) {
            List<String[]> out = new ArrayList<>();
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return out;
            }
            String boundary = "--" + type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
            // ISO-8859-1 maps each byte to one char and back, so the file bytes survive the split.
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end >= 0) {
                    out.add(new String[] {part.substring(0, end), part.substring(end + 4, Math.max(end + 4, part.length() - 2))});
                }
            }
            return out;
        }

        /** The session token from the Token, auth-token or authToken header, or null. */
        public String token() {
            for (String name : new String[] {"Token", "auth-token", "authToken"}) {
                String v = headers.getFirst(name);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return null;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String q(String name) {
            return query.get(name);
        }

        public String var(String name) {
            return vars.get(name);
        }

        /** A body field as text (numbers and booleans too); null when absent or JSON null. */
        public String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field as text with surrounding blanks removed; null when absent or blank. */
        public String trimmed(String key) {
            String v = s(key);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        public StubState.User user() {
            return session == null ? null : session.user;
        }

        /** The user's number that subsId or accNbr names; with neither (or subsId "0"), the session's current one. */
        public StubState.Subscriber subs(StubState state) {
            String subsId = trimmed("subsId");
            String accNbr = trimmed("accNbr");
            if ((subsId == null || "0".equals(subsId)) && accNbr == null) {
                return session.current;
            }
            return state.findSubs(user(), subsId, accNbr);
        }
    }

    /** What a handler answers: a status, a JSON body (or none) and extra headers. */
    public static final class Reply {
        final int status;
        final String body;
        /** A binary body (e.g. a zip), sent as it is instead of body. */
        byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** ecare success: {code:"200", resultCode:"0", resultMsg:"Success", data}. */
        public static Reply ok(Object data) {
            return new Reply(200, GSON.toJson(obj("code", "200", "resultCode", "0", "resultMsg", "Success", "data", data)));
        }

        /**
         * ecare business failure, sent with HTTP 200 so the app reads the envelope: code "400",
         * the given resultCode and a message the app shows to the user.
         */
        public static Reply fail(String resultCode, String message) {
            return new Reply(200, GSON.toJson(obj("code", "400", "resultCode", resultCode, "resultMsg", message)));
        }

        /** A USER route called with no token (a guest): ecare failure code "401", sent with HTTP 200. */
        public static Reply notSignedIn() {
            return new Reply(200, GSON.toJson(obj("code", "401", "resultCode", "40100001", "resultMsg", "Please sign in first.")));
        }

        /**
         * A non-2xx answer. The app reads such bodies as ErrorResp, whose "message" it shows, so
         * the text goes in both resultMsg and message.
         */
        public static Reply error(int status, String resultCode, String message) {
            return new Reply(status, GSON.toJson(obj("code", String.valueOf(status), "resultCode", resultCode,
                    "resultMsg", message, "message", message)));
        }

        /** HTTP 593, the backend's answer while it is being upgraded: the title and notice to show. */
        public static Reply maintenance(String title, String notice) {
            return new Reply(593, GSON.toJson(obj("title", title, "notice", notice)));
    }

        /** A body that is not JSON (e.g. a PDF made of ASCII text), with its content type. */
        public static Reply raw(String contentType, String body) {
            return new Reply(200, body).header("Content-Type", contentType);
        }

        /** A binary body (e.g. a theme package), with its content type. */
        public static Reply bytes(String contentType, byte[] bytes) {
            Reply reply = new Reply(200, null).header("Content-Type", contentType);
            reply.bytes = bytes;
            return reply;
        }

        /** A bare JSON body, without envelope (i18n and property files). */
        public static Reply bare(Object body) {
            return new Reply(200, GSON.toJson(body));
        }

        /** An HTML page (the web pages the app shows in its web views). */
        public static Reply html(String page) {
            return new Reply(200, page).header("Content-Type", "text/html; charset=utf-8");
        }

        /** A redirect (302) to another address, as a web page's server sends the browser on. */
        public static Reply redirect(String location) {
            return new Reply(302, null).header("Location", location);
        }

        /** DXP success envelope: {resultCode:"0", resultMsg:"success", data}. */
        public static Reply dxp(Object data) {
            return new Reply(200, GSON.toJson(obj("resultCode", "0", "resultMsg", "success", "data", data)));
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Access access;
        final Handler handler;

        Route(String method, String[] segs, Access access, Handler handler) {
            this.method = method;
            this.segs = segs;
            this.access = access;
            this.handler = handler;
        }

        /** Path variables when the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segs.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }
}

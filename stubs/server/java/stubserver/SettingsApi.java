/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.obj;

/**
 * Settings: a number's preferred (default) language, chosen from the languages the operator
 * offers and confirmed with the "changeDefLang" OTP when the OTP rule asks for one; and the
 * downloadable theme packages (a zip holding the theme's token.json).
 */
final class SettingsApi {

    static final String NO_SUCH_LANGUAGE = "40001201";
    static final String NO_SUCH_THEME = "40401201";

    private final StubServer server;
    private final StubState state;

    private SettingsApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        SettingsApi a = new SettingsApi(s);
        s.route("POST", "/ecare/subs/available-languages", Access.USER, a::availableLanguages);
        s.route("POST", "/ecare/subs/language/modify", Access.USER, a::modifyLanguage);
        s.route("GET", "/theme/skin/{themeId}", Access.PUBLIC, a::themePackage);
    }

    /** POST /ecare/subs/available-languages : a bare list of {langId, langName}. */
    Reply availableLanguages(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : state.subsLanguages.entrySet()) {
            out.add(obj("langId", e.getKey(), "langName", e.getValue()));
        }
        return Reply.ok(out);
    }

    /**
     * POST /ecare/subs/language/modify {prefix, accNbr, defLangId, otp} : {result: true}; the
     * number's default language is the chosen one on the next read of its detail.
     */
    Reply modifyLanguage(Req r) {
        String accNbr = r.trimmed("accNbr");
        String prefix = r.trimmed("prefix");
        if (accNbr != null && prefix != null && !accNbr.startsWith(prefix)) {
            accNbr = prefix + accNbr;
        }
        StubState.Subscriber s = state.findSubs(r.user(), null, accNbr);
        if (s == null) {
            return Reply.fail(UserApi.NOT_YOURS, "This number does not belong to your account.");
        }
        String lang = r.trimmed("defLangId");
        if (lang == null || !state.subsLanguages.containsKey(lang)) {
            return Reply.fail(NO_SUCH_LANGUAGE, "This language is not available.");
        }
        if (otpRequired() && state.checkOtp(state.targetKey(s.accNbr), "changeDefLang", r.trimmed("otp"), null)
                != StubState.OtpCheck.OK) {
            return Reply.fail(UserApi.WRONG_OTP, "The OTP is incorrect or has expired.");
        }
        s.defLang = lang;
        return Reply.ok(obj("result", true));
    }

    /** The "ecare.otp.rule" setting for changeDefLang; a missing or empty one means "Y", as the app reads it. */
    private boolean otpRequired() {
        JsonElement rule = state.config.get("ecare.otp.rule");
        if (rule == null || !rule.isJsonObject() || !rule.getAsJsonObject().has("changeDefLang")) {
            return true;
        }
        String value = rule.getAsJsonObject().get("changeDefLang").getAsString();
        return value.isEmpty() || "Y".equalsIgnoreCase(value);
    }

    /** GET /theme/skin/{themeId} : the theme package, a zip with the theme's token.json. */
    Reply themePackage(Req r) throws IOException {
        Map<String, String> tokens = state.themeTokens.get(r.var("themeId"));
        if (tokens == null) {
            return Reply.error(404, NO_SUCH_THEME, "Theme not found.");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("token.json"));
            zip.write(StubServer.GSON.toJson(tokens).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Reply.bytes("application/zip", bytes.toByteArray());
    }
}

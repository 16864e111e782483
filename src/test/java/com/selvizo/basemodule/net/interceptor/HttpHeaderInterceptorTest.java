/*
 * Checks the signcode header that HttpHeaderInterceptor adds. It runs the interceptor once over a
 * RecordingChain and reads the header off the request the interceptor passed on. The expected
 * value is rebuilt separately with MessageDigest, so any change to the signing rule shows up as a
 * hex mismatch. Before each test, Utils and IWSp are initialised on the Robolectric application
 * and a token is stored through CEEUserInfoManage.
 */
package com.selvizo.basemodule.net.interceptor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** signcode = SHA-256 of the path after the service prefix, the stripped body (not for GET), the token and a fixed salt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHeaderInterceptorTest {

    /**
     * This token is mixed into every expected hash, and signIn stores the same constant, so the
     * two stay equal.
     */
    private static final String TOKEN = "tk-4711";

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both stores are initialised on the test application before any token is set.
        Utils.init(app);
        IWSp.init(app);
        CEEUserInfoManage.getInstance().setToken(TOKEN);
    }

    @Test
    public void aPostSignsThePathTheBodyLettersAndDigitsWithoutNullAndTheToken() throws Exception {
        Request post = new Request.Builder()
                .url("https://selfcare.example/ecare/user/pwdLogin")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"phone\":\"0123456789\",\"password\":\"Secret#1\",\"captcha\":null}"))
                .build();

        // Worked trace: the path loses its /ecare prefix, and the body keeps only letters and
        // digits, so quotes, colons, braces and the '#' in the password go. The keys and values
        // run together, and the null value leaves only its key, captcha.
        assertEquals(sha256("/user/pwdLogin" + "phone0123456789passwordSecret1captcha" + TOKEN + "32BytesString"),
                signcodeOf(post));
    }

    @Test
    public void aGetSignsThePathWithItsQueryAndTheTokenOnly() throws Exception {
        Request get = new Request.Builder().url("https://selfcare.example/ecare/subs/detail?subsId=88").get().build();

        // A GET adds no body, but its query string stays part of the signed path.
        assertEquals(sha256("/subs/detail?subsId=88" + TOKEN + "32BytesString"), signcodeOf(get));
    }

    private static String signcodeOf(Request request) throws Exception {
        // The status and body do not matter here, because only the request handed to proceed is
        // read.
        RecordingChain chain = new RecordingChain(request, 200, "");
        new HttpHeaderInterceptor().intercept(chain);
        return chain.proceeded.header("signcode");
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters,
        // and the interceptor must use the same casing.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

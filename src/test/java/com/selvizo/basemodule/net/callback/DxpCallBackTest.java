/*
 * Tests DxpCallBack by feeding it RxJava streams and recording what it reports in three fields.
 * The anonymous subclass stores the result on success, and the code and message on error; the
 * one-argument onError stores only the message. Each stream is built with just or error and no
 * scheduler, so delivery finishes before subscribe returns and the asserts can follow at once.
 */
package com.selvizo.basemodule.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.repository.family.entity.response.QuitFamilyGroupResp;
import com.selvizo.service.i18.IWI18n;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/** DxpCallBack: resultCode "0" is success, another resultCode an error with the server's code and message; HTTP 401 gives the expiry text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DxpCallBackTest {

    private Object succeeded;
    private String failedCode;
    private String failedMsg;

    private final DxpCallBack<QuitFamilyGroupResp> callBack = new DxpCallBack<QuitFamilyGroupResp>() {
        @Override public void onSuccess(QuitFamilyGroupResp result) { succeeded = result; }
        @Override public void onError(String msg) { failedMsg = msg; }
        @Override public void onError(String errorCode, String msg) { failedCode = errorCode; failedMsg = msg; }
    };

    @Before
    public void noLabels() throws Exception {
        // Utils, IWSp and IWI18n are set up before each test, with an English label table that
        // holds no keys.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);
        IWI18n.getInstance().loader().setDefaultLanguage("en").from("{\"en\":{}}").load();
    }

    @Test
    public void resultCode0IsSuccess() {
        QuitFamilyGroupResp resp = resp("0", "success");

        Observable.just(resp).subscribe(callBack);

        // assertSame: the very response object must reach onSuccess.
        assertSame(resp, succeeded);
        assertNull(failedMsg);
    }

    @Test
    public void anotherResultCodeIsAnErrorWithTheServersCodeAndMessage() {
        // FAM-2003 is not "0", so the code and message must come through the two-argument onError
        // unchanged.
        Observable.just(resp("FAM-2003", "The owner cannot quit the group.")).subscribe(callBack);

        assertNull(succeeded);
        assertEquals("FAM-2003", failedCode);
        assertEquals("The owner cannot quit the group.", failedMsg);
    }

    @Test
    public void anHttp401GivesTheTokenExpiredText() {
        // The 401 arrives as a retrofit HttpException with an empty JSON body, so the expiry text
        // cannot come from the body.
        Observable.<QuitFamilyGroupResp>error(new HttpException(
                Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "")))).subscribe(callBack);

        assertNull(succeeded);
        assertEquals("Token has expired.Please log in again.", failedMsg);
    }

    /**
     * Builds a response with only a result code and a message set.
     */
    private static QuitFamilyGroupResp resp(String code, String msg) {
        QuitFamilyGroupResp resp = new QuitFamilyGroupResp();
        resp.setResultCode(code);
        resp.setResultMsg(msg);
        return resp;
    }
}

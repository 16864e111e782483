/*
 * Tests how IWAutoDisposeCallBack sorts what a stream emits into onSuccess or onError, recorded in
 * two fields. Each case pushes one item or error through an Observable with no scheduler, so
 * delivery is done when subscribe returns. A BaseResp or a JSON body whose code is not 200 fails
 * with its resultMsg. A JSON body with code 200, or a body that isn't JSON, succeeds as the same
 * object. An HttpException fails with its raw error body.
 */
package com.selvizo.basemodule.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.selvizo.basemodule.net.BaseResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/** IWAutoDisposeCallBack: a BaseResp or a JSON body is judged by its code; other bodies succeed; HTTP errors pass the error body on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IWAutoDisposeCallBackTest {

    private Object succeeded;
    private String failed;

    private final IWAutoDisposeCallBack<Object> callBack = new IWAutoDisposeCallBack<Object>() {
        @Override public void onSuccess(Object result) { succeeded = result; }
        @Override public void onError(String msg) { failed = msg; }
    };

    @Test
    public void aBaseRespWithAnotherCodeIsAnErrorWithItsMessage() {
        // A BaseResp with code 400 must go to onError with its message.
        Observable.<Object>just(new BaseResp<Object>("400", "Number is blocked already.")).subscribe(callBack);

        assertNull(succeeded);
        assertEquals("Number is blocked already.", failed);
    }

    @Test
    public void aJsonBodyWithCode200IsSuccess() {
        ResponseBody body = json("{\"code\":\"200\",\"resultMsg\":\"Success\"}");

        Observable.<Object>just(body).subscribe(callBack);

        assertSame(body, succeeded);
        assertNull(failed);
    }

    @Test
    public void aJsonBodyWithAnotherCodeIsAnErrorWithItsMessage() {
        Observable.<Object>just(json("{\"code\":\"400\",\"resultMsg\":\"Receipt not found.\"}")).subscribe(callBack);

        assertNull(succeeded);
        assertEquals("Receipt not found.", failed);
    }

    @Test
    public void aBodyThatIsNotJsonIsSuccess() {
        // The body's media type is application/pdf; it must reach onSuccess as the same object.
        ResponseBody pdf = ResponseBody.create(MediaType.parse("application/pdf"), "%PDF-1.4 receipt");

        Observable.<Object>just(pdf).subscribe(callBack);

        assertSame(pdf, succeeded);
        assertNull(failed);
    }

    @Test
    public void theBodyHandedToSuccessCanStillBeRead() throws Exception {
        // A ResponseBody reads only once, so string() returning the full text shows that judging
        // the body left it unread for the success handler.
        Observable.<Object>just(ResponseBody.create(MediaType.parse("application/pdf"), "%PDF-1.4 receipt")).subscribe(callBack);

        assertEquals("%PDF-1.4 receipt", ((ResponseBody) succeeded).string());
    }

    @Test
    public void anHttpErrorPassesTheErrorBodyTextOn() {
        String errorBody = "{\"resultCode\":\"40400000\",\"message\":\"No such endpoint\"}";

        // The 404's body is JSON with resultCode and message fields, yet onError must get the
        // whole body text as is.
        Observable.error(new HttpException(Response.error(404, json(errorBody)))).subscribe(callBack);

        assertNull(succeeded);
        assertEquals(errorBody, failed);
    }

    /**
     * Wraps text as an application/json ResponseBody.
     */
    private static ResponseBody json(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }
}

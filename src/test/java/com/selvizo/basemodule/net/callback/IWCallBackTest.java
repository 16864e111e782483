/*
 * Tests IWCallBack by calling its retrofit onResponse directly with built responses and a Call
 * that is never run. The subclass stores the latest result in succeeded and the latest error
 * BaseResp in failed, and httpError returns failed after each call. Before each test the labels
 * are loaded with an English text for tips_service_is_unavailable, which the 502 case expects
 * back.
 */
package com.selvizo.basemodule.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.service.i18.IWI18n;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Timeout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** IWCallBack: envelope code "200" is success; any other envelope or HTTP failure reaches onError as a BaseResp (503 puts its text in a toast). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IWCallBackTest {

    private Object succeeded;
    private BaseResp failed;

    private final IWCallBack<Object> callBack = new IWCallBack<Object>() {
        @Override public void onSuccess(Object result) { succeeded = result; }
        @Override public void onError(BaseResp baseResp) { failed = baseResp; }
    };

    @Before
    public void labels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);
        IWI18n.getInstance().loader().setDefaultLanguage("en")
                .from("{\"en\":{\"tips_service_is_unavailable\":\"Service unavailable\"}}").load();
    }

    @Test
    public void code200IsSuccessWithTheData() {
        // The envelope's data is a one-item list; onSuccess must get the envelope itself, data
        // included.
        BaseResp<List<String>> envelope = new BaseResp<>("200", List.of("RM 12.50"));

        callBack.onResponse(new NoCall(), Response.success(envelope));

        assertSame(envelope, succeeded);
        assertEquals(List.of("RM 12.50"), ((BaseResp<?>) succeeded).getData());
        assertNull(failed);
    }

    @Test
    public void anotherCodeIsAnErrorWithTheServersMessage() {
        // Code 400 with a message; the BaseResp given to onError must carry both.
        BaseResp<Object> envelope = new BaseResp<>("400", "Insufficient balance.");

        callBack.onResponse(new NoCall(), Response.success(envelope));

        assertNull(succeeded);
        assertEquals("400", failed.getCode());
        assertEquals("Insufficient balance.", failed.getResultMsg());
    }

    @Test
    public void gatewayStatusesGiveTheCallbacksOwnMessages() {
        // A 401 gives an empty message.
        assertEquals("", httpError(401, "").getResultMsg());
        // A 502 takes its message from the label loaded in labels.
        assertEquals("Service unavailable", httpError(502, "").getResultMsg());
        // A 503 leaves the message null and shows its text in a toast, read from the toast view's
        // android.R.id.message.
        assertNull(httpError(503, "").getResultMsg());
        assertEquals("Oopsie! Looks like our system needs to take a short nap. Please try again later!",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // A 504 has a fixed message, and its BaseResp carries the HTTP status as its code; none of
        // the four statuses reaches onSuccess.
        assertEquals("Something went wrong, please try again later!", httpError(504, "").getResultMsg());
        assertEquals("504", failed.getCode());
        assertNull(succeeded);
    }

    @Test
    public void anotherHttpErrorCarriesTheServersResultCodeAndMessage() {
        // For status 400 the code is the HTTP status, while resultCode and resultMsg come from the
        // JSON body.
        BaseResp resp = httpError(400, "{\"resultCode\":\"40000101\",\"resultMsg\":\"Invalid phone number.\"}");

        assertEquals("400", resp.getCode());
        assertEquals("40000101", resp.getResultCode());
        assertEquals("Invalid phone number.", resp.getResultMsg());
    }

    private BaseResp httpError(int status, String body) {
        // failed is never reset, so a call that did not reach onError would return the previous
        // error.
        callBack.onResponse(new NoCall(), Response.error(status, ResponseBody.create(MediaType.parse("application/json"), body)));
        return failed;
    }

    /** The call the answer belongs to; IWCallBack does not look at it. */
    private static final class NoCall implements Call<Object> {
        /**
         * execute and enqueue throw, so any attempt to run the call fails the test.
         */
        @Override public Response<Object> execute() { throw new UnsupportedOperationException(); }
        @Override public void enqueue(Callback<Object> callback) { throw new UnsupportedOperationException(); }
        /**
         * Reports itself executed and not cancelled.
         */
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        /**
         * clone returns this instance rather than a new call.
         */
        @Override public Call<Object> clone() { return this; }
        /**
         * request builds a new GET request for the same fixed URL on each call.
         */
        @Override public okhttp3.Request request() { return new okhttp3.Request.Builder().url("https://selfcare.example/ecare/balance").build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}

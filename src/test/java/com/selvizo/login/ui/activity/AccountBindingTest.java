package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.login.ui.databinding.ActivityAccountBindingBinding;
import com.selvizo.repository.user.login.entity.request.OauthLoginReq;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Binding a sign-in provider's identity to an account: the account's OTP binds it on the server
 * and signs the user in, and the identity then signs in by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingTest {

    @Test
    public void theOtpBindsTheIdentityAndSignsIn() {
        OauthLoginReq identity = new OauthLoginReq();
        identity.setPlatform("G");
        identity.setOauthOpenId("google-open-id-1");
        identity.setOauthToken("google-id-token-1");
        // as the sign-in page's "bind" choice opens it
        ARouter.getInstance().build("/tm_login/account_binding")
                .withBoolean("isFromBind", false)
                .withSerializable("oauthLoginReq", identity)
                .navigation();
        Intent next = AppDriver.nextStarted(5000);
        assertEquals(AccountBindingActivity.class.getName(), AppDriver.name(next));
        Activity page = AppDriver.start(next);
        ActivityAccountBindingBinding form = ForgotPasswordTest.binding(page);

        form.etAccount.setText("0123456789");
        AppDriver.tap(form.tvGet);
        assertTrue("no OTP was sent", AppDriver.runUntil(() -> !form.tvGet.isEnabled(), 10000));
        form.etSms.setText(AppDriver.server().lastOtp("0123456789"));
        assertTrue(form.btnSubmit.isEnabled());
        AppDriver.tap(form.btnSubmit);

        assertTrue(AppDriver.runUntil(page::isFinishing, 15000));
        assertTrue(CEEUserInfoManage.getInstance().isLogin());
        synchronized (AppDriver.server().state()) {
            assertSame(AppDriver.server().state().findUser(AppDriver.USER),
                    AppDriver.server().state().oauthBindings.get("G|google-open-id-1"));
            assertNotNull(AppDriver.server().state().session(CEEUserInfoManage.getInstance().getToken()));
        }
    }
}

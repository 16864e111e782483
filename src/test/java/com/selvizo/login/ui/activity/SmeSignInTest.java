/*
 * Reaches the SME sign-in page the way a first start does: launcher, then guide, then welcome
 * page. It then signs in on the page's mobile-number tab with the OTP the server recorded.
 * welcome() carries out that launch sequence, and find and search poll a page's view tree for a
 * data binding of a given class; SmeDigitalIdTest reuses find. The welcome config property has to
 * be set before any test in the class runs.
 */
package com.selvizo.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.tm.R;
import com.selvizo.login.ui.databinding.FragmentDigitalIdLayoutBinding;
import com.selvizo.login.ui.databinding.FragmentMobileNumberLayoutBinding;
import com.selvizo.widget.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SME sign-in page, which the welcome page's first button opens when the operator's welcome config gives it schema
 * type 0 (the stand-in's -Dstub.welcome=sme): its mobile-number tab signs in with the SMS code; its digital ID tab
 * reports "not signed in".
 */
@RunWith(RobolectricTestRunner.class)
public class SmeSignInTest {

    @BeforeClass
    public static void smeWelcomeConfig() {
        // This is a JVM-wide system property and nothing here clears it, so it stays set for any
        // later tests in the same JVM.
        System.setProperty("stub.welcome", "sme");
    }

    @Test
    public void theMobileNumberTabSignsInWithTheSmsCode() {
        AppDriver.tap(welcome().findViewById(R.id.tvSingUp));
        Activity page = AppDriver.start(AppDriver.nextStarted(5000));
        // The class check ties the page that opened to the welcome config set above.
        assertEquals(LoginMixtureActivity.class, page.getClass());
        FragmentMobileNumberLayoutBinding tab = find(page, FragmentMobileNumberLayoutBinding.class);
        tab.mobileNumber.getEditView().setText("0123456789");
        AppDriver.tap(tab.otpinput.getVerification());
        // The code is read only after the field reports a successful request.
        assertTrue("no OTP was sent", AppDriver.runUntil(tab.otpinput::isGetSuccess, 10000));
        tab.otpinput.getEditView().setText(AppDriver.server().lastOtp("0123456789"));
        AppDriver.tap(tab.signIn);
        assertEquals(AppDriver.HOME, AppDriver.name(AppDriver.nextStarted(15000)));
    }

    /** The welcome page a first start reaches past the guide, once its buttons follow the operator's welcome config. */
    static Activity welcome() {
        // Runs a fresh launch: the launcher starts the guide, and the guide's skip button leads to
        // the welcome page.
        AppDriver.start(AppDriver.launcher());
        AppDriver.tap(AppDriver.start(AppDriver.nextStarted(10000)).findViewById(R.id.tv_skip));
        Activity welcome = AppDriver.start(AppDriver.nextStarted(10000));
        assertEquals(LoginChangeActivity.class, welcome.getClass());
        // Waits until tvSingIn has a click listener before returning, so callers never tap a
        // button that has no listener yet.
        assertTrue(AppDriver.runUntil(() -> welcome.findViewById(R.id.tvSingIn).hasOnClickListeners(), 10000));
        return welcome;
    }

    /**
     * Polls for up to 5000 ms. The assertion message is the binding class's simple name, so a
     * timeout names the missing binding; type.cast then checks the found object's class.
     */
    static <T extends ViewDataBinding> T find(Activity page, Class<T> type) {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), AppDriver.runUntil(
                () -> (found[0] = search(page.getWindow().getDecorView(), type)) != null, 5000));
        return type.cast(found[0]);
    }

    /**
     * A depth-first search that returns the first binding that is an instance of type, or null.
     * isInstance is false for a null binding, so views without a binding are passed over.
     */
    static Object search(View v, Class<?> type) {
        if (type.isInstance(DataBindingUtil.getBinding(v))) {
            return DataBindingUtil.getBinding(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Object found = search(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

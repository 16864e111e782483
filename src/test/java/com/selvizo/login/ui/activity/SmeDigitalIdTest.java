/*
 * Opens /clp_sme_login/index, switches to the digital ID tab and taps its personal option. The
 * test passes only if a toast containing "Not signed in" appears within 10000 ms and no page
 * starts in the next 500 ms. The tab's binding is polled for with SmeSignInTest.find.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SME page's digital ID tab reports "not signed in" through the page's failure path. */
@RunWith(RobolectricTestRunner.class)
public class SmeDigitalIdTest {

    @Test
    public void theDigitalIdTabReportsNotSignedIn() {
        Activity page = AppDriver.open("/clp_sme_login/index");
        AppDriver.tap(page.findViewById(R.id.digital));
        FragmentDigitalIdLayoutBinding tab = SmeSignInTest.find(page, FragmentDigitalIdLayoutBinding.class);
        AppDriver.tap(tab.llPersonal);
        assertTrue(AppDriver.runUntil(() -> AppDriver.lastToast().contains("Not signed in"), 10000));
        assertNull(AppDriver.nextStarted(500));
    }
}

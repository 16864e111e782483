/*
 * Initialises Utils and IWSp on the Robolectric application and writes a boolean through
 * IWSp.with(). It then checks that the active store is a BlankjSpBooster and that SPUtils' default
 * preferences read the value back.
 */
package com.selvizo.basemodule.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The key-value store that sign-in keeps its state in: without the MMKV route it is SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IWSpTest {

    @Test
    public void withoutTheMmkvRouteValuesGoToSharedPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        IWSp.init(app);

        // The value written, false, differs from the default true used when reading, so a write
        // that never landed would fail the check.
        IWSp.with().put("SP_FIRST_LOGIN", false, true);

        assertTrue(IWSp.with() instanceof BlankjSpBooster);
        assertEquals(false, SPUtils.getInstance().getBoolean("SP_FIRST_LOGIN", true));
    }
}

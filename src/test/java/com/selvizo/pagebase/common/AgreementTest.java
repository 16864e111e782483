/*
 * Opens the agreement route with a known code and an unknown one. For the known code it checks the
 * page shows the stub server's title and text. For the unknown code it checks a toast carries the
 * server's exact message.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The agreement page shows the server's content for its code; an unknown code gives the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void theTermsShowTheServersTitleAndText() {
        Activity page = AppDriver.open("/common/agreement?code=SIGN_UP_TERMS");
        // The result of this wait is not asserted. If the body never loads, the assertions below
        // fail and print the page texts.
        AppDriver.runUntil(() -> AppDriver.texts(page.getWindow().getDecorView())
                .contains("By using this app you agree to these terms."), 10000);
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Terms and Conditions"));
        assertTrue(texts.toString(), texts.contains("By using this app you agree to these terms."));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() {
        AppDriver.open("/common/agreement?code=NO_SUCH_TERMS");
        // Waits for any toast to appear, then compares its whole text.
        AppDriver.runUntil(() -> !AppDriver.lastToast().isEmpty(), 10000);
        assertEquals("The content NO_SUCH_TERMS is not available.", AppDriver.lastToast());
    }
}

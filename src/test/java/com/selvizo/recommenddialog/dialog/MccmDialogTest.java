/*
 * Seeds the stub server's campaign list with one campaign map, signs in to home, and waits for the
 * dialog that campaign brings up. The maps with creativeType "1" bring up an MccmImageDialog, and
 * the one with "2" brings up a WebViewDialog. The image tests check where the close icon sits,
 * that tapping the picture starts the jumpLink route and dismisses the dialog, and that closing
 * leaves no campaign dialog after a user-info event. The web test compares what the "clp"
 * JavaScript bridge returns on an outside site and on the stub server's own base URL.
 */
package com.selvizo.recommenddialog.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widget.HomeTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A campaign the marketing engine holds for the number pops up on home after sign-in; its picture opens the campaign's page.
 * A web campaign shows its site, whose bridge tells the user's login only to a page of the app's own hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class MccmDialogTest {

    @Test
    public void theCampaignShowsOnHomeAndOpensItsPage() {
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("accNbr", "123456789");
        campaign.put("adviceCode", "APP_POPUP");
        campaign.put("channelCode", "APP");
        campaign.put("creativeType", "1");
        campaign.put("campaignId", 9101);
        campaign.put("campaignCode", "TOPUP_BONUS");
        campaign.put("campaignName", "Top up bonus");
        campaign.put("batchId", 77);
        // An inline data: URL lets the picture load without a network fetch.
        campaign.put("thumbURL", "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        campaign.put("linkType", "A");
        // The opened intent's url is later expected to start with this route.
        campaign.put("jumpLink", "/clp_topup/index");
        campaign.put("showCloseButton", "Y");
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().campaigns.add(campaign);
        }

        HomeTest.signedInHome();
        Dialog[] shown = new Dialog[1];
        // A lambda can't assign a local variable, so the found dialog goes into the one-element
        // array; polling ends once it is non-null.
        AppDriver.runUntil(() -> (shown[0] = campaignDialog()) != null, 15000);
        // The failure message lists the shown dialogs and the signed-in number, to show why no
        // campaign matched.
        assertNotNull("no campaign shown: " + ShadowDialog.getShownDialogs() + " accNbr=" + com.selvizo.basemodule.manager.CEEUserInfoManage.getInstance().getAccNbr(), shown[0]);
        // Gives the dialog 600 ms to lay out before its views are measured.
        AppDriver.runUntil(() -> false, 600);
        android.view.View close = shown[0].findViewById(R.id.iv_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The icon must be narrower than a quarter of the root view, and its bottom edge (y plus
        // height) must lie within the root. For example, with a root 1920 high, an icon at y 1900
        // with height 48 reaches 1948 and fails.
        assertTrue("close icon on the screen", close.getWidth() < close.getRootView().getWidth() / 4
                && at[1] + close.getHeight() <= close.getRootView().getHeight());
        AppDriver.tap(shown[0].findViewById(R.id.iv_content));
        Intent opened = AppDriver.nextStarted(5000);
        assertNotNull("nothing opened", opened);
        // Only the start is compared, so anything appended after the route is accepted.
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").startsWith("/clp_topup/index"));
        // Tapping the picture must also dismiss the dialog.
        assertTrue(!shown[0].isShowing());
    }

    @Test
    public void closingTheCampaignLeavesNoPopupOnHome() {
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("accNbr", "123456789");
        campaign.put("adviceCode", "APP_POPUP");
        campaign.put("channelCode", "APP");
        campaign.put("creativeType", "1");
        campaign.put("campaignId", 9102);
        campaign.put("campaignCode", "DATA_BONUS");
        campaign.put("campaignName", "Data bonus");
        campaign.put("batchId", 78);
        campaign.put("thumbURL", "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        campaign.put("linkType", "A");
        campaign.put("jumpLink", "/clp_topup/index");
        campaign.put("showCloseButton", "Y");
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().campaigns.clear();
            AppDriver.server().state().campaigns.add(campaign);
        }

        HomeTest.signedInHome();
        Dialog[] shown = new Dialog[1];
        AppDriver.runUntil(() -> (shown[0] = campaignDialog()) != null, 15000);
        assertNotNull("no campaign shown", shown[0]);
        // A user-info update while the campaign is up: home asks for its campaigns again.
        EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
        // Three seconds let the campaign request that the event triggers finish before the close
        // tap.
        AppDriver.runUntil(() -> false, 3000);
        AppDriver.tap(shown[0].findViewById(R.id.iv_close));
        AppDriver.runUntil(() -> false, 1000);
        assertTrue("closed campaign still on screen", !shown[0].isShowing());
        // Any second popup that the repeated request put on screen would be found here.
        assertNull("a campaign popup is still on screen", campaignDialog());
    }

    @Test
    public void aWebCampaignOnAnotherSiteGetsNoLoginFromTheBridge() {
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("accNbr", "123456789");
        campaign.put("adviceCode", "APP_POPUP");
        campaign.put("channelCode", "APP");
        // creativeType "2" with a website brings up a WebViewDialog rather than the image dialog.
        campaign.put("creativeType", "2");
        campaign.put("creativeCode", "WEB_OFFER");
        campaign.put("mccmWebSite", "https://partner.example/offer");
        campaign.put("campaignId", 9103);
        campaign.put("campaignCode", "WEB_OFFER");
        campaign.put("campaignName", "Web offer");
        campaign.put("batchId", 79);
        synchronized (AppDriver.server().state()) {
            AppDriver.server().state().campaigns.clear();
            AppDriver.server().state().campaigns.add(campaign);
        }

        HomeTest.signedInHome();
        Dialog[] shown = new Dialog[1];
        AppDriver.runUntil(() -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof WebViewDialog && d.isShowing()).findFirst().orElse(null)) != null, 15000);
        assertNotNull("no web campaign shown", shown[0]);
        WebView web = AppDriver.first(shown[0].getWindow().getDecorView(), WebView.class);
        // The loaded URL is the campaign's site with its creative code added as the code query
        // parameter.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://partner.example/offer?code=WEB_OFFER"));
        WebViewDialog.AndroidToJs clp = (WebViewDialog.AndroidToJs) Shadows.shadowOf(web).getJavascriptInterface("clp");
        String token = com.selvizo.basemodule.manager.CEEUserInfoManage.getInstance().getToken();
        // The token must exist, or the check below would test nothing.
        assertFalse(token.isEmpty());
        String info = clp.getUserInfo();
        // While the outside site is loaded, neither the token nor the number may appear in the
        // bridge's answer; the answer itself is the failure message.
        assertFalse(info, info.contains(token) || info.contains("123456789"));

        // the same dialog on a page of the app's own host tells it
        web.loadUrl(AppDriver.server().baseUrl() + "/app/care");
        // After a page under the stub server's base URL is loaded, the same bridge object must
        // include the token.
        assertTrue(clp.getUserInfo().contains(token));
    }

    /** The campaign dialog on screen, or null. */
    private static Dialog campaignDialog() {
        // Scans every dialog Robolectric recorded as shown; isShowing skips the dismissed ones,
        // and the first image dialog still up is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MccmImageDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}

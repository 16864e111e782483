/*
 * Builds a PreCheckResp with operate flag "N" and one error entry per reason. It routes that
 * response through RouterUtils to the pre-check result page, with a bare Activity as the caller,
 * and starts the recorded intent. One reason must appear as plain text; two must fill the list and
 * hide the text view.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The pre-check result page, as the plan change opens it when the server refuses: it lists why. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckResultFragmentTest {

    @Test
    public void oneReasonIsShownAsTextAndSeveralAsAList() {
        // With one reason, the page's texts include both the title and that reason.
        List<String> one = texts(open("You have an unpaid bill."));
        assertTrue(one.toString(), one.contains("Service Not Available") && one.contains("You have an unpaid bill."));

        Activity two = open("You have an unpaid bill.", "Your number is barred.");
        androidx.recyclerview.widget.RecyclerView list = two.findViewById(com.selvizo.clp.tm.R.id.rvList);
        assertEquals(android.view.View.VISIBLE, list.getVisibility());
        // With two reasons, the single-message text view is hidden and the list is shown in its
        // place.
        assertEquals(android.view.View.GONE, two.findViewById(com.selvizo.clp.tm.R.id.tvMsg).getVisibility());
        // The adapter's count equals the number of reasons passed in.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static Activity open(String... reasons) {
        PreCheckResp resp = new PreCheckResp();
        resp.setOperateFlag("N");
        List<PreCheckResp.ErrorMsgDTO> list = new ArrayList<>();
        for (String r : reasons) {
            PreCheckResp.ErrorMsgDTO e = new PreCheckResp.ErrorMsgDTO();
            e.setErrorMsg(r);
            list.add(e);
        }
        resp.setErrorMsgList(list);
        // The page reads its title and the response from the params map under these two keys.
        RouterParams params = new RouterParams();
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("pageTitle", "Change Plan");
        obj.put("preCheckResp", resp);
        params.setParamsObj(obj);
        // Robolectric's plain Activity is enough as the caller, so no app page has to be opened
        // first.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.jumpToFragmentPage(caller, "/common/pre_check_result_index", params);
        // The router only records a started intent on the caller; the test starts that intent
        // itself.
        Activity page = AppDriver.start(shadowOf(caller).getNextStartedActivity());
        // Letting 300 ms pass gives the fragment time to bind the response before its texts are
        // read.
        AppDriver.runUntil(() -> false, 300);
        return page;
    }

    private static List<String> texts(Activity page) {
        return AppDriver.texts(page.getWindow().getDecorView());
    }
}

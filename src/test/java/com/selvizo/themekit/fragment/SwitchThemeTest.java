/*
 * Both tests go from the theme list, fed by the stub server, to a theme's detail page and tap its
 * download control. The first checks the theme service's in-use theme and compares the sign-out
 * text colour on settings pages opened before and after. The second blanks Ocean's package URL on
 * the server, expects the app's error toast and checks that the service keeps no duplicate theme
 * names, restoring the URL in a finally block. binding polls a page's view tree with find for a
 * data binding of a given class.
 */
package com.selvizo.themekit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.service.module.Module;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBinding;
import com.selvizo.themekit.databinding.ThemekitSwitchThemeDetailFragmentBinding;
import com.selvizo.themekit.databinding.ThemekitSwitchThemeFragmentBinding;
import com.selvizo.widget.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A theme from the server's list, dressed up from its detail page, recolours the pages opened after it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchThemeTest {

    @Test
    public void anAppliedThemeRecoloursThePages() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        // Read on a settings page opened before any theme is applied, for comparison with one
        // opened afterwards.
        int before = signOutColour();

        Activity themes = AppDriver.open("/clp_theme/index");
        ThemekitSwitchThemeFragmentBinding list = binding(themes, ThemekitSwitchThemeFragmentBinding.class);
        // The user pulls the list down once the server's themes have come.
        assertTrue("no Ocean theme", AppDriver.runUntil(() -> {
            // Refreshing on every poll, not once, covers a refresh that ran before the themes had
            // come.
            list.smartLayout.autoRefresh();
            return AppDriver.withText(themes.getWindow().getDecorView(), "Ocean") != null;
        }, 8000));
        AppDriver.tap(themes, "Ocean");
        Intent next = AppDriver.nextStarted(5000);
        assertEquals("/clp_theme/detail", next.getStringExtra("url"));
        Activity detail = AppDriver.start(next);
        ThemekitSwitchThemeDetailFragmentBinding page = binding(detail, ThemekitSwitchThemeDetailFragmentBinding.class);
        assertEquals("Ocean 1KB", page.tvDetail.getText().toString());

        AppDriver.runUntil(() -> false, 1000);
        AppDriver.tap(page.llDownload);
        ThemeService service = (ThemeService) Module.getService("theme");
        // The change is asynchronous: the in-use theme is polled for up to 10 s, then the success
        // toast for 3 s.
        assertTrue(AppDriver.runUntil(() -> "Ocean".equals(service.getInUseTheme()), 10000));
        assertTrue(AppDriver.runUntil(() -> "Replaced successfully.".equals(AppDriver.lastToast()), 3000));

        // Pauses 600 ms so the settings route is not opened too soon after the previous one.
        AppDriver.runUntil(() -> false, 600);
        int after = signOutColour();
        assertNotEquals(before, after);
        // The new colour must differ from the old one and equal Ocean's colour, #0077B6.
        assertEquals(Color.parseColor("#0077B6"), after);
    }

    @Test
    public void aThemeWithoutAPackageKeepsEachThemeListedOnce() {
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        AppDriver.nextStarted(15000);
        // The server's first theme is Ocean; put returns its old URL so that finally can restore
        // it for tests that share the server.
        java.util.Map<String, Object> ocean = AppDriver.server().state().themes.get(0);
        Object url = ocean.put("themeUrl", ""); // the server gives Ocean no package
        try {
            Activity themes = AppDriver.open("/clp_theme/index");
            ThemekitSwitchThemeFragmentBinding list = binding(themes, ThemekitSwitchThemeFragmentBinding.class);
            assertTrue("no Ocean theme", AppDriver.runUntil(() -> {
                list.smartLayout.autoRefresh();
                return AppDriver.withText(themes.getWindow().getDecorView(), "Ocean") != null;
            }, 8000));
            AppDriver.tap(themes, "Ocean");
            Activity detail = AppDriver.start(AppDriver.nextStarted(5000));
            ThemekitSwitchThemeDetailFragmentBinding page = binding(detail, ThemekitSwitchThemeDetailFragmentBinding.class);
            AppDriver.runUntil(() -> false, 1000);
            AppDriver.tap(page.llDownload);
            assertTrue(AppDriver.runUntil(() -> "Theme url is null".equals(AppDriver.lastToast()), 3000));

            java.util.List<String> names = new java.util.ArrayList<>();
            for (com.selvizo.service.theme.ThemeBean theme : ((ThemeService) Module.getService("theme")).getThemeBeans()) {
                names.add(theme.getThemeName());
            }
            // A duplicate name makes the set smaller than the list: names [A, A, B] give 2 against
            // 3, and the failure message prints the list.
            assertEquals(names.toString(), new java.util.HashSet<>(names).size(), names.size());
        } finally {
            ocean.put("themeUrl", url);
        }
    }

    /** The colour of the settings page's sign-out text, on a freshly opened settings page. */
    private static int signOutColour() {
        // Opens a fresh settings page so the colour is read under the current theme, then finishes
        // it so that later opens start anew.
        Activity settings = AppDriver.open("/clp_setting/index");
        int colour = binding(settings, SettingskitFragmentSettingBinding.class).llSignOut.getLeftTextView().getCurrentTextColor();
        settings.finish();
        return colour;
    }

    /** A page's binding of the given type, once the page is up. */
    static <T extends ViewDataBinding> T binding(Activity host, Class<T> type) {
        // The one-slot array carries the match out of the polling lambda; the assertion fails if
        // none turns up within 5 s.
        Object[] found = new Object[1];
        assertTrue(AppDriver.runUntil(() -> (found[0] = find(host.getWindow().getDecorView(), type)) != null, 5000));
        return type.cast(found[0]);
    }

    private static <T extends ViewDataBinding> T find(View v, Class<T> type) {
        // Pre-order depth-first search: the view's own binding is checked before its children, and
        // the first match of the type wins.
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}

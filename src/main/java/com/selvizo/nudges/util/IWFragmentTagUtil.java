/*
 * Once a task posted to the decor view runs, reads the support fragment list of an
 * AppCompatActivity. It does so only on API 26 (Oreo) or newer, and only when the activity's
 * framework fragment manager is non-null.
 */
package com.selvizo.nudges.util;

import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

public class IWFragmentTagUtil {


    public static void initFragment(final Activity activity) {
        // Posting defers the body until after the caller returns, rather than running it inline
        // during the caller's own work.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if(activity instanceof AppCompatActivity) {
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    if (activity.getFragmentManager() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        List<Fragment> fragments = compatActivity.getSupportFragmentManager().getFragments();
                        if (fragments != null) {
                            for (int i = 0; i < fragments.size(); i++) {
                                Fragment fragment = fragments.get(i);
                            }
                        }
                    }
                }

            }
        });

    }


}

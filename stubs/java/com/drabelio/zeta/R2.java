/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * The SDK's replaceable screen resources. No remote replacements exist here, so each value is the
 * app's own resource of the same name, or a plain default when that cannot be read.
 */
public final class R2 {

    private R2() {
    }

    private static Context context() {
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(int id, String fallback) {
        Context context = context();
        if (context == null) {
            return fallback;
        }
        try {
            return context.getString(id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int colour(int id, int fallback) {
        Context context = context();
        if (context == null) {
            return fallback;
        }
        try {
            return ContextCompat.getColor(context, id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean flag(int id, boolean fallback) {
        Context context = context();
        if (context == null) {
            return fallback;
        }
        try {
            return context.getResources().getBoolean(id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static final class string {
        private string() {
        }

        public static String zdoc_capture() {
            return text(R.string.zdoc_capture, "Capture");
        }

        public static String zdoc_confirm() {
            return text(R.string.zdoc_confirm, "Confirm");
        }

        public static String zdoc_title() {
            return text(R.string.zdoc_title, "");
        }

        public static String zdoc_msg_stack_time() {
            return text(R.string.zdoc_msg_stack_time, "");
        }
    }

    public static final class color {
        private color() {
        }

        public static int zdoc_frame_tips_color() {
            return colour(R.color.zdoc_frame_tips_color, Color.WHITE);
        }

        public static int zdoc_frame_bg_color() {
            return colour(R.color.zdoc_frame_bg_color, 0x99000000);
        }

        public static int zdoc_line_color() {
            return colour(R.color.zdoc_line_color, Color.WHITE);
        }

        public static int zdoc_line_cornor_color() {
            return colour(R.color.zdoc_line_cornor_color, Color.WHITE);
        }

        public static int zdoc_line_aligned_color() {
            return colour(R.color.zdoc_line_aligned_color, Color.GREEN);
        }

        public static int title_color() {
            return colour(R.color.title_color, Color.BLACK);
        }
    }

    public static final class bool {
        private bool() {
        }

        public static boolean title_bar_with_line() {
            return flag(R.bool.title_bar_with_line, true);
        }

        public static boolean show_exit_dialog() {
            return flag(R.bool.show_exit_dialog, true);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static Drawable zeta_title_bar_back() {
            Context context = context();
            if (context == null) {
                return null;
            }
            try {
                return ContextCompat.getDrawable(context, R.drawable.zeta_title_bar_back);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}

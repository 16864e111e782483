package com.selvizo.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.clp.tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program (not a test of the suite: surefire runs only *Test classes). It starts the
 * stand-in server (TestClpApplication), opens the app from its launcher as Android would, or from a
 * deep link (start.deeplink, an ACTION_VIEW intent resolved through the manifest), follows every page
 * the app starts until no new page comes for a few seconds, and writes the screen reached as
 * start.out/screen.png with its visible texts in start.out/screen.txt. With start.user=ACCOUNT:PASSWORD
 * it first signs in on the app's own sign-in page, from the launcher, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartProgram {

    private static final long SETTLE_MS = 3000;

    private final List<Activity> pages = new ArrayList<>();

    @Test
    public void start() throws IOException {
        // Frames come with the clock, as on a device: pages that size a view on every layout pass
        // (the balance and loan backdrops) lay out again on the next frame, not at once for ever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        String user = System.getProperty("start.user", "").trim();
        String deepLink = System.getProperty("start.deeplink", "").trim();
        File out = new File(System.getProperty("start.out", "").trim().isEmpty()
                ? "target/start" : System.getProperty("start.out").trim());

        if (!user.isEmpty()) {
            int colon = user.indexOf(':');
            if (colon < 0) {
                throw new IllegalArgumentException("start.user is ACCOUNT:PASSWORD");
            }
            signIn(user.substring(0, colon), user.substring(colon + 1));
            ActivityUtils.finishAllActivities();
            AppDriver.runUntil(() -> false, 500);
            pages.clear();
        }
        follow(deepLink.isEmpty() ? AppDriver.launcher() : AppDriver.view(deepLink));

        Activity top = top();
        List<String> texts = new ArrayList<>();
        Bitmap screen = draw(top, texts);
        out.mkdirs();
        File png = new File(out, "screen.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        StringBuilder report = new StringBuilder("page: " + top.getClass().getName() + "\n");
        for (String text : texts) {
            report.append(text.replace('\n', ' ')).append('\n');
        }
        Files.write(new File(out, "screen.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen: " + png.getAbsolutePath());
        System.out.print(report);
    }

    /** Starts the intent, then every page the app starts in turn, until none comes for SETTLE_MS. */
    private void follow(Intent first) {
        for (Activity page : AppDriver.follow(first, SETTLE_MS)) {
            System.out.println("page: " + page.getClass().getName());
            pages.add(page);
        }
    }

    private Activity top() {
        return AppDriver.top(pages);
    }

    /** Signs in from the launcher the way a user does: past the guide and the welcome page to sign-in. */
    private void signIn(String account, String password) {
        follow(AppDriver.launcher());
        if (top().getClass().getSimpleName().equals("NoviceGuideActivity")) {
            click(R.id.tv_skip);
        }
        if (top().getClass().getSimpleName().equals("LoginChangeActivity")) {
            click(R.id.tvSingIn);
        }
        Activity page = top();
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.tv_other_way_sign)));
        ((android.widget.EditText) page.findViewById(R.id.et_account)).setText(account);
        ((android.widget.EditText) page.findViewById(R.id.et_password)).setText(password);
        AppDriver.tap(AppDriver.scrollTo(page.findViewById(R.id.btn_sign_in)));
        int before = pages.size();
        followFrom();
        if (pages.size() == before) {
            throw new IllegalStateException("sign-in did not go on: " + AppDriver.lastToast()
                    + " " + AppDriver.texts(page.getWindow().getDecorView()));
        }
    }

    private void click(int id) {
        View view = top().findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no such view on " + top().getClass().getName());
        }
        AppDriver.tap(view);
        followFrom();
    }

    /** Follows the pages the app starts after an action on the current page. */
    private void followFrom() {
        Intent next = AppDriver.nextStarted(15000);
        if (next != null) {
            follow(next);
        }
    }

    /** Draws the page's window, and the dialogs and popups shown over it, at the display's size. */
    private static Bitmap draw(Activity page, List<String> texts) {
        android.util.DisplayMetrics metrics = page.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        View decor = page.getWindow().getDecorView();
        for (View root : windows(decor)) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            boolean full = root == decor;
            if (!full && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            root.measure(spec(full ? View.MeasureSpec.EXACTLY : mode(lp.width), size(lp.width, width)),
                    spec(full ? View.MeasureSpec.EXACTLY : mode(lp.height), size(lp.height, height)));
            Rect frame = new Rect();
            Gravity.apply(full || lp.gravity == 0 ? Gravity.CENTER : lp.gravity,
                    root.getMeasuredWidth(), root.getMeasuredHeight(), new Rect(0, 0, width, height), lp.x, lp.y, frame);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
            texts.addAll(AppDriver.texts(root));
        }
        return bitmap;
    }

    private static int spec(int mode, int size) {
        return View.MeasureSpec.makeMeasureSpec(size, mode);
    }

    private static int mode(int layoutSize) {
        return layoutSize > 0 ? View.MeasureSpec.EXACTLY
                : layoutSize == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
    }

    private static int size(int layoutSize, int max) {
        return layoutSize > 0 ? Math.min(layoutSize, max) : max;
    }

    /** The page's window and, above it, the shown windows added after it (its dialogs and popups). */
    @SuppressWarnings("unchecked")
    private static List<View> windows(View decor) {
        List<View> out = new ArrayList<>();
        out.add(decor);
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) field.get(global));
            int index = views.indexOf(decor);
            for (int i = index + 1; index >= 0 && i < views.size(); i++) {
                View view = views.get(i);
                int type = view.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) view.getLayoutParams()).type : 0;
                if (view.isShown() && type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        && type != WindowManager.LayoutParams.TYPE_TOAST) {
                    out.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("dialogs not drawn: " + e);
        }
        return out;
    }
}

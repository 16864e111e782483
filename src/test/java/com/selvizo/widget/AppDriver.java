package com.selvizo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app as Android would: its main looper, its clock, and the activities it starts. */
public class AppDriver {

    /** The stand-in server's seeded subscriber. */
    public static final String USER = "60123456789";
    public static final String PASSWORD = "Passw0rd!";
    public static final String HOME = "com.selvizo.widget.ClpHomeActivity";

    /** The intent Android starts the app with from its launcher. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), com.selvizo.widget.activity.WelcomeActivity.class);
    }

    /** The class name of the page an intent opens. */
    public static String name(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no page opened");
        }
        return intent.getComponent().getClassName();
    }

    /** Lets the main looper, its clock and the network threads run until the condition holds. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return out;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The text of the last toast shown, from its message or its own view; "" if none. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join(" ", texts(toast.getView()));
    }

    /**
     * Starts the activity an intent names, as the system does for startActivity: a page whose manifest launch mode is
     * singleTop (when on top) or singleTask (anywhere, closing the pages above it) gets the intent in onNewIntent.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int mode = android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
            try {
                mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            } catch (android.content.pm.PackageManager.NameNotFoundException notDeclared) {
                // a page the manifest does not declare starts as a standard one
            }
            boolean singleTask = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
            java.util.List<Activity> open = com.blankj.utilcode.util.ActivityUtils.getActivityList(); // top first
            open.removeIf(Activity::isFinishing);
            for (int i = 0; i < open.size() && (singleTask || i == 0 && mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP); i++) {
                if (open.get(i).getClass() == type) {
                    open.subList(0, i).forEach(Activity::finish);
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(open.get(i), intent);
                    return open.get(i);
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a route of the app as its own links do (RouterUtils), and starts the page it leads to. */
    public static Activity open(String path) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages asked for before this one are left unopened
        }
        com.selvizo.basemodule.router.RouterUtils.jumpPageByUrl(RuntimeEnvironment.getApplication(), 1, path);
        Intent intent = nextStarted(5000);
        if (intent == null) {
            throw new AssertionError("nothing opened for " + path);
        }
        return start(intent);
    }

    /** Signs in on the app's password sign-in page, and returns that page. */
    public static Activity signIn(String account, String password) {
        return signIn(open("/tm_login/index"), account, password);
    }

    /** Signs in the seeded user and waits, as a user does, for home to have loaded the current number, which pages read. */
    public static void signedIn() {
        signIn(USER, PASSWORD);
        nextStarted(15000);
        runUntil(() -> !android.text.TextUtils.isEmpty(
                com.selvizo.basemodule.manager.CEEUserInfoManage.getInstance().getAccNbr()), 15000);
    }

    /**
     * Switches to another of the user's numbers once home has loaded its own, as a user picks one from home's list: a switch
     * before finds no list, and home's late answer would select the sign-in number again. Returns once the switch is saved.
     */
    public static void switchNumber(String accNbr) {
        runUntil(() -> !android.text.TextUtils.isEmpty(
                com.selvizo.basemodule.manager.CEEUserInfoManage.getInstance().getAccNbr()), 15000);
        runUntil(() -> false, 3000);
        boolean[] done = new boolean[1];
        com.selvizo.service.module.Module.getSubsInfoService().switchSubs(accNbr, detail -> done[0] = true);
        runUntil(() -> done[0], 15000);
    }

    /** Signs in on a password sign-in page already open, and returns that page. */
    public static Activity signIn(Activity page, String account, String password) {
        tap(scrollTo(page.findViewById(com.selvizo.clp.tm.R.id.tv_other_way_sign)));
        ((android.widget.EditText) page.findViewById(com.selvizo.clp.tm.R.id.et_account)).setText(account);
        ((android.widget.EditText) page.findViewById(com.selvizo.clp.tm.R.id.et_password)).setText(password);
        tap(scrollTo(page.findViewById(com.selvizo.clp.tm.R.id.btn_sign_in)));
        return page;
    }

    /** Waits for the app's next startActivity and returns that intent, or null. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** A link as Android delivers it: ACTION_VIEW with the link as data, to the activity the manifest resolves it to. */
    public static Intent view(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            throw new AssertionError("no page of the app handles " + link);
        }
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the intent, then each page the app starts in turn until none comes for settleMs; the pages started, in order. */
    public static java.util.List<Activity> follow(Intent first, long settleMs) {
        java.util.List<Activity> pages = new java.util.ArrayList<>();
        for (Intent next = first; next != null && pages.size() < 30; next = nextStarted(settleMs)) {
            if (next.getComponent() == null) {
                android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (info == null || info.activityInfo == null
                        || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    continue;
                }
                next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            pages.add(start(next));
        }
        return pages;
    }

    /** The last of the pages that is still open. */
    public static Activity top(java.util.List<Activity> pages) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isFinishing() && !pages.get(i).isDestroyed()) {
                return pages.get(i);
            }
        }
        throw new AssertionError("every page opened has closed");
    }

    /** A returning user: past the guide once, signed in, the app then closed; the next start goes home. */
    public static void returningUser() {
        start(launcher());
        tap(start(nextStarted(10000)).findViewById(com.selvizo.clp.tm.R.id.tv_skip));
        signIn(USER, PASSWORD);
        if (!HOME.equals(name(nextStarted(15000)))) {
            throw new AssertionError("sign-in did not lead home");
        }
        closeAll();
    }

    /** Closes the app as a user does; pages asked for while closing are left unopened. */
    public static void closeAll() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        runUntil(() -> false, 500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages asked for while closing are left unopened
        }
    }

    /** The running stand-in server, e.g. for lastOtp(number) as its SMS would show it. */
    public static stubserver.StubServer server() {
        RuntimeEnvironment.getApplication();
        return TestClpApplication.server;
    }

    /** The page a fragment route opened in its host activity (the host's top fragment). */
    public static androidx.fragment.app.Fragment page(Activity host) {
        java.util.List<androidx.fragment.app.Fragment> list =
                ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
    /** Taps the row or button showing a text, as a user does: not within the app's double-tap window. */
    public static void tap(Activity page, String text) {
        runUntil(() -> false, 600);
        android.view.View[] found = new android.view.View[1];
        runUntil(() -> (found[0] = withText(page.getWindow().getDecorView(), text)) != null, 8000);
        if (found[0] == null) {
            throw new AssertionError("no " + text + " in " + texts(page.getWindow().getDecorView()));
        }
        tapLabel(found[0]);
    }

    /** Scrolls to a label and taps the view that handles its clicks (itself or its nearest parent with a listener), as a finger does. */
    public static void tapLabel(android.view.View label) {
        android.view.View v = scrollTo(label);
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        tap(label, v);
    }

    /** Taps a view as a finger can: shown, enabled, with a size and on screen (given the page a moment to draw); else fails. */
    public static void tap(android.view.View v) {
        tap(v, v);
    }

    /** Touches a view as a finger can (see refusal), given the page a moment to draw it, then clicks the view that handles it. */
    private static void tap(android.view.View touched, android.view.View clicked) {
        String[] why = {refusal(touched, clicked)};
        if (why[0] != null && !runUntil(() -> (why[0] = refusal(touched, clicked)) == null, 3000)) {
            throw new AssertionError("a finger can't tap " + named(touched) + ": " + why[0]);
        }
        if (!clickedOnCancel) {
            clicked.performClick();
        }
    }

    /** Whether the view the last check touched clicked on that touch's cancel (as the app's IWSwitchButton does): its tap. */
    private static boolean clickedOnCancel;

    /** Once the page has drawn it, scrolls the view's scrolling parents until it shows, as a finger's swipe does; returns it. */
    public static android.view.View scrollTo(android.view.View v) {
        runUntil(() -> !v.isLayoutRequested(), 2000);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    /**
     * Why a finger can't tap a view for the one that handles its clicks (hidden, that one disabled, 0 px, off screen, clipped
     * away by its parents, or covered: a touch at the centre of the part its parents show goes to another view of its window
     * than it, one of its parents up to the one whose listener handles its clicks, or a child of its own that leaves some of
     * it free), or null.
     */
    private static String refusal(android.view.View v, android.view.View clicked) {
        android.graphics.Rect on = onScreen(v);
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        android.graphics.Rect screen = new android.graphics.Rect(0, 0, dm.widthPixels, dm.heightPixels);
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Point at = new android.graphics.Point();
        boolean seen = v.getGlobalVisibleRect(shown, at);
        shown.offset(on.left - at.x - v.getScrollX(), on.top - at.y - v.getScrollY()); // the part its parents show, on the screen
        return !v.isShown() ? "hidden" : !clicked.isEnabled() ? "disabled"
                : v.getWidth() <= 0 || v.getHeight() <= 0 ? "0 px (" + v.getWidth() + "x" + v.getHeight() + ")"
                : !android.graphics.Rect.intersects(on, screen) ? "off screen at " + on.toShortString()
                : !seen ? "clipped away by its parents at " + on.toShortString()
                : covered(v, shown);
    }

    /** Whether a touch at the centre of the shown part goes to the view (within the rules of refusal), else to what. */
    private static String covered(android.view.View v, android.graphics.Rect shown) {
        android.view.View hit = touched(v.getRootView(), shown.centerX(), shown.centerY());
        android.view.View handler = v;
        while (!handler.hasOnClickListeners() && handler.getParent() instanceof android.view.View) {
            handler = (android.view.View) handler.getParent();
        }
        return hit == null ? "no view takes a touch at its centre"
                : within(v, hit) && within(hit, handler) || within(hit, v) && !onScreen(hit).contains(shown) ? null
                : "covered by " + named(hit);
    }

    /**
     * The view a touch at a point of the screen goes to in a window, as Android dispatches it: after the frame the host does
     * not draw (each shown view's computeScroll, which e.g. sets the scrim of an open side menu), an ACTION_DOWN sent to the
     * window's root view (past the page's own dispatchTouchEvent, which the click this tap makes skips too), the view that
     * took it read from each ViewGroup's touch target, then an ACTION_CANCEL so no press, long press or drag stays; null if
     * no view took it.
     */
    private static android.view.View touched(android.view.View root, int x, int y) {
        frame(root);
        android.graphics.Rect window = onScreen(root);
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                x - window.left, y - window.top, 0);
        down.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        try {
            java.lang.reflect.Field first = android.view.ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            boolean taken = dispatch(root, down);
            android.view.View hit = root;
            for (Object target; hit instanceof android.view.ViewGroup && (target = first.get(hit)) != null; ) {
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                hit = (android.view.View) child.get(target);
            }
            // a group passes a cancel on unmoved: it comes at the point as the touched view took it, so a view that ends its
            // tap on it (the app's IWSwitchButton clicks) finds no drag
            android.graphics.Rect got = onScreen(hit);
            android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL,
                    x - got.left, y - got.top, 0);
            android.view.View.AccessibilityDelegate own = hit.getAccessibilityDelegate();
            boolean[] click = {false};
            hit.setAccessibilityDelegate(new android.view.View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(android.view.View host, int type) {
                    click[0] |= type == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED; // performClick sends it
                    if (own != null) {
                        own.sendAccessibilityEvent(host, type);
                    } else {
                        super.sendAccessibilityEvent(host, type);
                    }
                }
            });
            dispatch(root, cancel);
            cancel.recycle();
            hit.setAccessibilityDelegate(own);
            clickedOnCancel = taken && click[0];
            return taken ? hit : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            down.recycle();
        }
    }

    /** Moves each shown view's scrolling or sliding on to the clock's time, as a frame drawn does. */
    private static void frame(android.view.View v) {
        if (v.getVisibility() == android.view.View.VISIBLE) {
            v.computeScroll();
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                frame(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Sends a touch event to a window's root view as the window does, past the page's (activity's or dialog's) own handler. */
    private static boolean dispatch(android.view.View root, android.view.MotionEvent event) throws ReflectiveOperationException {
        try {
            return (Boolean) root.getClass().getMethod("superDispatchTouchEvent", android.view.MotionEvent.class).invoke(root, event);
        } catch (NoSuchMethodException notDecor) {
            return root.dispatchTouchEvent(event); // a popup's root, or a view not in a window
        }
    }

    /** Whether a view is the other one or lies within it. */
    private static boolean within(android.view.View v, android.view.View outer) {
        while (v != outer && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        return v == outer;
    }

    /** Where a view lies on the screen. */
    public static android.graphics.Rect onScreen(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A view as a failure names it: its class, its id's name and its text. */
    private static String named(android.view.View v) {
        String id = "";
        try {
            id = v.getId() == android.view.View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + Integer.toHexString(v.getId());
        }
        CharSequence text = v instanceof android.widget.TextView
                ? ((android.widget.TextView) v).getText() : String.join(" ", texts(v));
        text = text.length() > 80 ? text.subSequence(0, 80) + "…" : text;
        return v.getClass().getSimpleName() + id + " \"" + text + "\"";
    }

    /** Answers the system photo picker the page started, as a user picks a picture of one colour from the gallery. */
    public static void pickPicture(Activity page, int colour) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        if (picker == null || !android.provider.MediaStore.ACTION_PICK_IMAGES.equals(picker.intent.getAction())) {
            throw new AssertionError("no photo picker started: " + (picker == null ? null : picker.intent));
        }
        java.io.File photo = new java.io.File(page.getExternalFilesDir(null), Integer.toHexString(colour) + ".png");
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** The colour at the centre of the picture an image view shows; 0 when it shows none. */
    public static int centreColour(android.widget.ImageView view) {
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return 0;
        }
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** The first view of a type under a view (itself included), depth first, or null. */
    public static <T extends android.view.View> T first(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T f = first(((android.view.ViewGroup) root).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first visible TextView under a view whose text is the given one, or null. */
    public static android.view.View withText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View f = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Whether a text reads against what is drawn behind it: the colour of the last view drawn under the
     * text's centre (a solid or shape background, the window's at least) and the text's colour differ
     * in contrast by 3:1 or more.
     */
    public static boolean readable(android.widget.TextView text) {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int[] behind = {android.graphics.Color.WHITE};
        colourAt(text.getRootView(), text, at[0] + text.getWidth() / 2, at[1] + text.getHeight() / 2, behind);
        int fg = text.getCurrentTextColor();
        return android.graphics.Color.alpha(fg) > 0x80 && contrast(fg, behind[0]) >= 3;
    }

    private static void colourAt(android.view.View v, android.view.View skip, int x, int y, int[] out) {
        if (v == skip || v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return;
        }
        android.graphics.drawable.Drawable bg = v.getBackground();
        Integer colour = null;
        if (bg instanceof android.graphics.drawable.ColorDrawable) {
            colour = ((android.graphics.drawable.ColorDrawable) bg).getColor();
        } else if (bg instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) bg).getColor() != null) {
            colour = ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor();
        }
        if (colour != null && android.graphics.Color.alpha(colour) >= 0x80) {
            out[0] = colour;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                colourAt(((android.view.ViewGroup) v).getChildAt(i), skip, x, y, out);
            }
        }
    }

    private static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a) + 0.05;
        double lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** After a user's pause, asks for a code on an OTP input and types the one the stand-in server sent to the target. */
    public static void enterOtp(com.selvizo.widgetbusiness.otpinput.OTPInput otp, String target) {
        runUntil(() -> false, 600);
        otp.sendOtp();
        runUntil(otp::isGetSuccess, 8000);
        otp.getEditView().setText(lastOtp(target));
    }

    /** The newest OTP the stand-in server "sent" to a number or email, as its SMS or mail would show it. */
    public static String lastOtp(String target) {
        return TestClpApplication.server.lastOtp(target);
    }

    /** The task codes of push notifications the stand-in server was told were opened. */
    public static java.util.List<String> pushTasksOpened() {
        synchronized (TestClpApplication.server.state()) {
            return new java.util.ArrayList<>(TestClpApplication.server.state().openedPushTasks);
        }
    }

    /** The stand-in server started ahead of the app (from a test class's @BeforeClass), to seed what the app reads as it starts. */
    public static stubserver.StubServer serverBeforeStart() {
        return TestClpApplication.startServer();
    }

    /**
     * Runs the jobs the app gave the system's JobScheduler (e.g. WorkManager's work), as Android
     * does when it starts the job's service; the host itself never starts them.
     */
    public static void runScheduledJobs() {
        android.app.job.JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);
        for (android.app.job.JobInfo job : jobs.getAllPendingJobs()) {
            jobs.cancel(job.getId());
            try {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.job.JobService> type =
                        (Class<? extends android.app.job.JobService>) Class.forName(job.getService().getClassName());
                android.app.job.JobService service = Robolectric.buildService(type).create().get();
                android.app.job.JobParameters params = android.app.job.JobParameters.class.getConstructor(
                        android.os.IBinder.class, String.class, int.class, android.os.PersistableBundle.class,
                        android.os.Bundle.class, android.content.ClipData.class, int.class, boolean.class, boolean.class,
                        boolean.class, android.net.Uri[].class, String[].class, android.net.Network.class)
                        .newInstance(null, null, job.getId(), job.getExtras(), job.getTransientExtras(), null, 0,
                                false, false, false, null, null, null);
                service.onStartJob(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

package com.obrinex.fanliapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.StandInServer;

/** The host's part in tests and in the start: the stand-in server, the settings pointing at it, and started activities. */
public final class AppHost {
    private static StandInServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Starts the stand-in server once and points the app's host settings at it. Each Robolectric
     * sandbox has its own copy of this class and so its own server, while the settings are the JVM's:
     * every call points them at this sandbox's server again.
     */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        String url = "http://127.0.0.1:" + server.port();
        System.setProperty("fanli.api.host", url);
        System.setProperty("fanli.wx.host", url);
        System.setProperty("fanli.taobao.host", url);
        enableClicks();
        return server;
    }

    /**
     * ButterKnife turns clicks back on after each click by a post to the main looper, which
     * Robolectric drops at a test's end; on a device it has long run when a new test would begin.
     */
    private static void enableClicks() {
        try {
            Field again = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, at most 10 s: network answers come back on it,
     * and layout, posted work and timers need its clock to move.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * Creates, starts and resumes an activity, as Android would (a null intent: the plain one naming
     * it). The screen is taken down when the test ends, see {@link #screens()}.
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        enableClicks();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return start(type, null).get();
    }

    /** Creates, starts and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A rule for each test class that starts screens: when a test ends, the screens it started are
     * paused, stopped and destroyed, the latest first, so none of them stays subscribed to what
     * the next test does.
     */
    public static TestRule screens() {
        return new ExternalResource() {
            @Override
            protected void after() {
                Collections.reverse(screens);
                for (ActivityController<?> screen : screens) {
                    if (!screen.get().isDestroyed()) screen.close();
                }
                screens.clear();
            }
        };
    }

    /** Whether the whole view is on screen, none of it cut off by its parents or the window. */
    public static boolean wholeShown(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth();
    }

    /** A finger down and up at the view's centre, given to its window as a touch screen would. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        finger(view, now, now, MotionEvent.ACTION_DOWN, x, y);
        finger(view, now, now + 50, MotionEvent.ACTION_UP, x, y);
    }

    /** One touch event at a point of the view's window, then the main looper runs what it posted. */
    public static void finger(View view, long down, long at, int action, float x, float y) {
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, launched; null when it asked for none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }
}

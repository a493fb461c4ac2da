package com.obrinex.fanliapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The host's part in tests and in the start: the stand-in server, the settings pointing at it, and started activities. */
public final class AppHost {
    private static StandInServer server;

    /** Starts the stand-in server once and points the app's host settings at it. */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            String url = "http://127.0.0.1:" + server.port();
            System.setProperty("fanli.api.host", url);
            System.setProperty("fanli.wx.host", url);
            System.setProperty("fanli.taobao.host", url);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers come back on it), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Creates, starts and resumes the activity that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, launched; null when it asked for none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }
}

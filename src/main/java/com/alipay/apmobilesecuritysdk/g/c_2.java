/*
 * Drains a.c from the front on the current thread at default priority, running each non-null task.
 * It always ends by calling b_2.access$6700(a).
 */
package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class c_2 implements Runnable {

    final b_2 a;

    c_2(final b_2 owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        try {
            // An exception from any task ends the drain silently, and the finally call still runs.
            Process.setThreadPriority(0);
            // run every queued task until the owner's queue is empty
            while (!a.c.isEmpty()) {
                Runnable r = (Runnable) a.c.pollFirst();
                if (r != null) {
                    r.run();
                }
            }
        } catch (Exception e) {
        } finally {
            b_2.access$6700(a);
        }
    }

}

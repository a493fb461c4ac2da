package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat's input extension. When its plugin board collapses, the registered listener is told, so
 * the host can show its own bars again. It sits in RongIM's package beside RongExtension.
 */
public class MyRongExtension extends RongExtension {

    private static IMyRongExtension iMyRongExtension;

    public MyRongExtension(Context context) {
        super(context);
    }

    public MyRongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setiMyRongExtension(IMyRongExtension listener) {
        iMyRongExtension = listener;
    }

    @Override
    public void collapseExtension() {
        super.collapseExtension();
        if (iMyRongExtension != null) {
            iMyRongExtension.collapseExtension();
        }
    }

    public interface IMyRongExtension {
        void collapseExtension();
    }
}

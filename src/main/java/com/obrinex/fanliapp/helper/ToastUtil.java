/*
 * A lazily created singleton that builds a toast with a custom layout and shows it. prepare must
 * be called before show, because show uses the toast that prepare creates. Each prepare call
 * replaces the previous toast and Context.
 */
package com.obrinex.fanliapp.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.obrinex.fanliapp.R;

public class ToastUtil {
    @SuppressLint({"StaticFieldLeak"})
    private static ToastUtil instance;
    /**
     * The Context is kept after prepare returns, so the singleton holds whichever Context was
     * prepared last.
     */
    private Context context;
    private Toast toast;

    /**
     * Double-checked creation: the class lock is taken only while the instance is still null.
     */
    public static ToastUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    public void show() {
        this.toast.show();
    }

    @SuppressLint({"ShowToast"})
    public ToastUtil prepare(Context context) {
        this.context = context;
        // The toast is created with empty text and a short duration, and its default view is
        // replaced on the next line.
        this.toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
        this.toast.setView(LayoutInflater.from(this.context).inflate(R.layout.view_toast_content, null));
        this.toast.getView().setSystemUiVisibility(1024);
        this.toast.setGravity(23, 0, 0);
        // Returns this so that calls can chain, as in getInstance().prepare(ctx).show().
        return this;
    }

    private ToastUtil() {
    }
}

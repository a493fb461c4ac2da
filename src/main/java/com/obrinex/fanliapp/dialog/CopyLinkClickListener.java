/*
 * Copies a fixed string to the system clipboard when clicked, shows a short confirmation toast and
 * closes the dialog it was given. Text, context and dialog are all captured at construction, so
 * the copied text cannot change afterwards.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class CopyLinkClickListener implements View.OnClickListener {

    final String text;
    final Context context;
    final Dialog dialog;

    CopyLinkClickListener(String text, Context context, Dialog dialog) {
        this.text = text;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The "simple text" label only describes the clip; what gets pasted is the captured text.
        ClipData clipData = ClipData.newPlainText("simple text", text);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}

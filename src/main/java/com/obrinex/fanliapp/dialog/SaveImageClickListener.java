/*
 * Saves the share poster image when clicked. If write-storage permission is granted, it renders
 * BottomDialogShare's static share layout to a bitmap, saves it and closes the share dialog.
 * Otherwise it requests the permission instead of saving.
 */
package com.obrinex.fanliapp.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.ImageFileLoader;
import com.obrinex.fanliapp.helper.ImageSaver;

final class SaveImageClickListener implements View.OnClickListener {

    final Context context;

    SaveImageClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
            ImageSaver.saveBitmap(context, ImageFileLoader.loadBitmapFromView(BottomDialogShare.shareLayout),
                    "Invite" + System.currentTimeMillis(), "海报已保存到相册");
            BottomDialogShare.dialog.dismiss();
        } else {
            // The context must be a BaseActivity or this cast throws ClassCastException. 1111 is
            // the request code returned with the permission result.
            ActivityCompat.requestPermissions((BaseActivity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1111);
        }
    }
}

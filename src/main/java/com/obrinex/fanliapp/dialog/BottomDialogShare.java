/*
 * Builds two bottom-anchored share dialogs on a plain Dialog, while the fragment class itself only
 * handles the storage-permission result. showShareDialog keeps its dialog local and loads the
 * poster image through Glide into a one-slot Bitmap array. It hands that same array to the WeChat
 * click listeners, so they read whatever bitmap has arrived by click time. showSharePanel instead
 * writes context, dialog and shareLayout into static fields, which onRequestPermissionsResult
 * later reads to render the panel, save it and dismiss, so each call replaces the previous panel's
 * values.
 */
package com.obrinex.fanliapp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ImageFileLoader;
import com.obrinex.fanliapp.helper.ImageSaver;
import com.obrinex.fanliapp.helper.TextUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

public class BottomDialogShare extends RxAppCompatDialogFragment {
    /**
     * Set only by showSharePanel and read by openAppSettings and onRequestPermissionsResult; null
     * until the panel has been shown once.
     */
    private static Context context;
    static Dialog dialog;
    /**
     * Root of the panel layout; on a grant it is drawn into the bitmap that gets saved.
     */
    static LinearLayout shareLayout;

    public BottomDialogShare() {
    }

    /**
     * Opens the system details page for this app through a "package:" URI built from the static
     * context's package name, so showSharePanel must have set that context first.
     */
    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        intent.setData(packageUri);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1111 is handled; results for other codes pass through with no action.
        if (requestCode == 1111) {
            // An empty result array or a first result other than 0 (PERMISSION_GRANTED) counts as
            // a denial.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("当前应用没有存储权限,不能使用分享功能，请前往设置");
                builder.setNegativeButton("知道了", null);
                builder.setPositiveButton("设置", new BottomShareCancelListener(this));
                // With cancel disabled, the alert can only be left through one of its two buttons.
                builder.setCancelable(false);
                builder.show();
            } else {
                Bitmap bitmap = ImageFileLoader.loadBitmapFromView(BottomDialogShare.shareLayout);
                // The current time in milliseconds keeps file names distinct; for example, a save
                // at 1234 ms is named "Invite1234".
                ImageSaver.saveBitmap(context, bitmap, "Invite" + System.currentTimeMillis(), "海报已保存到相册");
                BottomDialogShare.dialog.dismiss();
            }
        }
    }

    public static void showShareDialog(Context context, String url, String price, String
            adTitle, String imgPath) {
        final Dialog dialog = new Dialog(context);
        View view_share = View.inflate(context, R.layout.dialog_share, null);
        dialog.setContentView(view_share);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(R.drawable.banner_predominant);
        float height = context.getResources().getDimension(R.dimen.dialog_share_height);
        // Full width, with the height dimension truncated to whole pixels by the int cast, so
        // 412.7 becomes 412.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) height);
        if (!TextUtil.isEmpty(imgPath)) {
            // One slot lets the Glide target fill it after the asynchronous load; the listeners
            // built below see null there until the load completes.
            Bitmap bitmap[] = new Bitmap[1];
            com.bumptech.glide.RequestBuilder<Bitmap> callback = com.bumptech.glide.Glide.with(context).asBitmap();
            callback.load((imgPath));
            callback.into(new ShareBitmapTargetOne(bitmap));
            //朋友圈
            dialog.findViewById(R.id.dialog_share_wechat_moments).setOnClickListener(new ShareWithTextListener(url, adTitle, price, bitmap, dialog));
            //微信好友
            dialog.findViewById(R.id.dialog_share_wechat).setOnClickListener(new ShareWithoutTextListener(url, adTitle, bitmap, dialog));
        } else {
            // Without an image path the two WeChat buttons get no listener, but copy and cancel
            // are still wired and the dialog still shows.
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
        //复制
        dialog.findViewById(R.id.dialog_share_copy_link).setOnClickListener(new CopyLinkClickListener(url, context, dialog));
        dialog.findViewById(R.id.dialog_share_cancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    public static void showSharePanel(Context context, String str) {
        BottomDialogShare.context = context;
        dialog = new Dialog(context);
        View inflate = View.inflate(context, R.layout.dialog_share_commodity, null);
        shareLayout = (LinearLayout) inflate.findViewById(R.id.dialog_share_commodity_root);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.nav_icon_tap_article);
        // -1 is MATCH_PARENT, so the panel spans the window width.
        window.setLayout(-1, (int) context.getResources().getDimension(R.dimen.dialog_share_commodity_height));
        // Shown before the image request starts, so the panel appears while the bitmap is still
        // loading.
        dialog.show();
        final Bitmap[] bitmapArr = new Bitmap[1];
        if (!TextUtil.isEmpty(str)) {
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
            request.load(str);
            request.into(new ShareBitmapTargetTwo(bitmapArr));
            dialog.findViewById(R.id.dialog_share_commodity_wechat_moments).setOnClickListener(new ShareImageOneListener(bitmapArr));
            dialog.findViewById(R.id.dialog_share_commodity_wechat).setOnClickListener(new ShareImageZeroListener(bitmapArr));
        } else {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
        dialog.findViewById(R.id.dialog_share_commodity_save).setOnClickListener(new SaveImageClickListener(context));
    }
}

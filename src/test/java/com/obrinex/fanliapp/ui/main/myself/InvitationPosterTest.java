/*
 * Signs in a seeded user, taps the invite row of the Myself tab, and checks the
 * MerchantsInActivity it starts: its title, the page it loads, and the share link and poster URL
 * passed as extras. The page's WebViewClient turns two specific URLs into share dialogs. One
 * dialog copies the link to the clipboard. The other is a poster panel that shares to WeChat
 * Moments and saves to the gallery. WeChat counts as present only after a package with its name
 * and signature is installed. Saving needs the storage permission and an existing DCIM/Camera
 * folder.
 */
package com.obrinex.fanliapp.ui.main.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebViewClient;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.detail.DetailJobsTest;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The invitation page with the user's invite link, and its poster share panel. */
@RunWith(RobolectricTestRunner.class)
public class InvitationPosterTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void theInvitePageSharesThePosterToWeChatAndSavesItToTheGallery() throws Exception {
        MainActivity main = MyselfRows.start("13800000001");
        MerchantsInActivity invite = MyselfRows.open(main, R.id.fragment_myself_invite);
        // The running server's port forms the base of every expected URL below.
        String base = "http://127.0.0.1:" + AppHost.server().port();
        assertEquals("邀请赚钱", invite.getIntent().getStringExtra("title"));
        // The web view loads the invite-friends URL held in StartResult, not the share link passed
        // as an extra.
        assertEquals(StartResult.startResult.getInviteFriends(), shadowOf(invite.webView).getLastLoadedUrl());
        assertEquals(base + "/page/invite?code=A8K3Q2", invite.getIntent().getStringExtra("shareUrl"));
        assertEquals(base + "/img/poster_1.png", invite.getIntent().getStringExtra("bitmapUrl"));

        // the page's link share: copy the invite link
        WebViewClient page = shadowOf(invite.webView).getWebViewClient();
        // A true return means the client consumed this URL and showed the link-share dialog
        // instead of loading it.
        assertTrue(page.shouldOverrideUrlLoading(invite.webView, "http://www.baidu.com/"));
        SignedIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_copy_link));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(base + "/page/invite?code=A8K3Q2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the poster panel: WeChat is not on the phone yet
        assertTrue(page.shouldOverrideUrlLoading(invite.webView, "http://www.toutiaoba.com/"));
        Dialog panel = ShadowDialog.getLatestDialog();
        View moments = panel.findViewById(R.id.dialog_share_commodity_wechat_moments);
        SignedIn.tap(moments);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(DetailJobsTest.WECHAT_SIGNATURE)};
        // Installing a package named com.tencent.mm with this signature is what lets the share
        // path find WeChat.
        shadowOf(invite.getPackageManager()).installPackage(weChat);
        // The click listener keeps the poster in a one-element array field named bitmaps, filled
        // after an asynchronous load. Reflection reads it so the test waits for the image before
        // tapping, since a tap any earlier would have no image to share.
        java.lang.reflect.Field poster = shadowOf(moments).getOnClickListener().getClass().getDeclaredField("bitmaps");
        poster.setAccessible(true);
        Bitmap[] image = (Bitmap[]) poster.get(shadowOf(moments).getOnClickListener());
        assertTrue(AppHost.waitFor(() -> image[0] != null));
        SignedIn.tap(moments);
        Intent toWeChat = shadowOf(invite.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the SDK request from the intent's extras to check it targets the timeline scene
        // with an image object.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);

        // saving asks for the storage permission first, then writes the poster to DCIM/Camera
        assertTrue(page.shouldOverrideUrlLoading(invite.webView, "http://www.toutiaoba.com/"));
        View save = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_commodity_save);
        SignedIn.tap(save);
        // The first tap only requests WRITE_EXTERNAL_STORAGE; after the grant, the second tap
        // writes the file.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(invite).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        // The test creates the folder itself, and mkdirs returning true shows it did not exist
        // before the save.
        assertTrue(camera.mkdirs());
        SignedIn.tap(save);
        assertEquals("海报已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved file is named Invite, then digits, then .jpg.
        assertTrue(camera.list()[0].matches("Invite\\d+\\.jpg"));
    }
}

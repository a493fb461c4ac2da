/*
 * Checks merging an old account into the signed-in one. Two users are signed up directly on the
 * server, and the newer one opens the merge screen from the Myself tab and types invite codes. Its
 * own code brings an error and a toast, the close button clears it, and the old user's code shows
 * the confirm panel. Confirming in DialogDataConsolidation finishes the screen, opens the success
 * screen and sets userMerge to "2" in the stored user. The server's balance then equals the sum of
 * both accounts, the old account's orders are empty, and the tab's merge button opens the success
 * screen.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogDataConsolidation;
import com.obrinex.fanliapp.dialog.DialogInvitationCode;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Merging an old account's data into this one, from the Myself tab's merge button. */
@RunWith(RobolectricTestRunner.class)
public class AccountMergeActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /** A new user signed up on another device (WeChat plus a verified phone, invited by 赵强); returns the phone. */
    private static String signUp() {
        // The phone is 139 plus the last eight digits of System.nanoTime(), zero-padded. For
        // example, nanoTime 123456789012 gives 13956789012, so each sign-up gets a new number and
        // a union id built from it.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L), unionId = "oU_merge_" + phone;
        // The sign-up takes four calls. wxLogin registers the union id with a name made of 用户 and
        // the phone's last four digits, and getTwoCode sends a code. checkMobilePhoneCode binds
        // the phone using the code the server reports. A second wxLogin with the phone and invite
        // code completes the account.
        SignedIn.post("/mobile/login/wxLogin", new FormBody.Builder().add("unionId", unionId).add("userName", "用户" + phone.substring(7)).build());
        SignedIn.post("/mobile/login/getTwoCode", new FormBody.Builder().add("phone", phone).build());
        SignedIn.post("/mobile/login/checkMobilePhoneCode", new FormBody.Builder().add("phone", phone).add("unionId", unionId)
                .add("code", AppHost.server().smsCode(phone)).build());
        SignedIn.post("/mobile/login/wxLogin", new FormBody.Builder().add("unionId", unionId).add("phone", phone).add("inviteCode", "C5R8T1").build());
        return phone;
    }

    /**
     * Returns the data object of getTotalMoney for the given token.
     */
    private static JSONObject totals(String token) {
        return SignedIn.post("/mobile/user/getTotalMoney", new FormBody.Builder().build(), token).getJSONObject("data");
    }

    /**
     * Setting the text is what makes the screen check the code, and the callers then wait for the
     * result.
     */
    private static void type(AccountMergeActivity merge, String code) {
        ((EditText) merge.findViewById(R.id.consolidated_account_in_invitation_code)).setText(code);
    }

    @Test
    public void aCheckedCodeMergesTheOldAccountAndTheButtonThenShowsTheSuccess() {
        String old = signUp();
        // The old user is signed in only to learn its token, invite code and balance.
        // MyselfRows.start then stores the second user as the signed-in one.
        UserData oldUser = SignedIn.as(RuntimeEnvironment.getApplication(), old);
        String oldBalance = totals(oldUser.getAppToken()).getString("balance");
        MainActivity main = MyselfRows.start(signUp());
        UserData user = JSON.parseObject(UserPrefs.getUserData(main), UserData.class);
        TextView balance = main.findViewById(R.id.fragment_myself_balance);
        String before = totals(user.getAppToken()).getString("balance");
        // Waits until the tab shows the new user's balance before the merge starts.
        assertTrue(AppHost.waitFor(() -> before.equals(balance.getText().toString())));

        AccountMergeActivity merge = MyselfRows.open(main, R.id.account_merge);
        View panel = merge.findViewById(R.id.consolidated_account_ll);
        View error = merge.findViewById(R.id.consolidated_account_invitation_code_error);
        // one's own code is refused
        type(merge, user.getMeInviteCode());
        // The code check is asynchronous, so the error view is polled for.
        assertTrue(AppHost.waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("不能与自己的账户合并", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panel.getVisibility());

        // the close button empties the field, which hides the error
        SignedIn.tap(merge.findViewById(R.id.consolidated_account_in_invitation_code_close));
        assertEquals(View.GONE, error.getVisibility());
        SignedIn.tap(merge.findViewById(R.id.consolidated_account_obtain_invitation_code));
        // The obtain button shows DialogInvitationCode as the merge screen's first fragment.
        assertTrue(merge.getSupportFragmentManager().getFragments().get(0) instanceof DialogInvitationCode);

        type(merge, oldUser.getMeInviteCode());
        assertTrue(AppHost.waitFor(() -> panel.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, error.getVisibility());
        SignedIn.tap(merge.findViewById(R.id.consolidated_account_confirm));
        // The confirm button opens a DialogDataConsolidation fragment, and only that dialog's
        // confirm button sends the merge, so the loop finds it among the fragments.
        for (Fragment dialog : merge.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DialogDataConsolidation) SignedIn.tap(dialog.getView().findViewById(R.id.dialog_data_consolidation_confirm));
        }
        assertTrue(AppHost.waitFor(merge::isFinishing));
        assertEquals("合并成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.next() instanceof AccountMergeSuccessfulActivity);
        // The stored user data is rewritten with userMerge "2" once the merge answer arrives.
        assertTrue(AppHost.waitFor(() -> UserPrefs.getUserData(main).contains("\"userMerge\":\"2\"")));
        String merged = totals(user.getAppToken()).getString("balance");
        // The balances are added as BigDecimal, so before "1.50" and old "2.25" give 3.75.
        // BigDecimal.equals also compares scale, so a merged "3.750" would not match 3.75.
        assertEquals(new BigDecimal(before).add(new BigDecimal(oldBalance)), new BigDecimal(merged));
        // The old account's first page of orders with tkStatus 0 comes back empty after the merge.
        assertTrue(SignedIn.post("/mobile/user/getMeOrderAllList", new FormBody.Builder().add("tkStatus", "0").add("pageNum", "1").build(),
                oldUser.getAppToken()).getJSONArray("data").isEmpty());

        // the tab reads userMerge when its totals come back: the button now opens the success screen
        SignedIn.pull((SwipeRefreshLayout) main.findViewById(R.id.fragment_myself_refresh));
        // After the pull, the tab shows the merged balance and has read userMerge, so the merge
        // row now opens the success screen.
        assertTrue(AppHost.waitFor(() -> merged.equals(balance.getText().toString())));
        assertTrue(MyselfRows.open(main, R.id.account_merge) instanceof AccountMergeSuccessfulActivity);
    }
}

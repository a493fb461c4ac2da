package com.obrinex.fanliapp.ui.main.myself;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.home.HomeFragment;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;

import org.robolectric.RuntimeEnvironment;


/** MainActivity started for a signed-in seeded user, on its Myself tab, and the screens the tab's rows open. */
public final class MyselfRows {

    public static MainActivity start(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.server();
        SignedIn.as(app, phone);
        MainActivity main = AppHost.launch(new Intent(app, MainActivity.class));
        SignedIn.tap(main.findViewById(R.id.bottom_bar_myself));
        return main;
    }

    /** Taps a row of the Myself tab and starts the screen it asked for (at once or after a server answer). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(MainActivity main, int row) {
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            // screens asked for before the tap are not the row's
        }
        SignedIn.tap(main.findViewById(row));
        if (!AppHost.waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null)) throw new AssertionError("the row opened nothing");
        return (T) AppHost.next();
    }

    /** The row view a list shows at a position, the list being laid out on a 480 x 2000 screen first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tab fragment MainActivity shows. */
    public static Fragment shownTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if ((tab instanceof HomeFragment || tab instanceof MallFragment || tab instanceof MySelfFragment) && !tab.isHidden()) return tab;
        }
        return null;
    }
}

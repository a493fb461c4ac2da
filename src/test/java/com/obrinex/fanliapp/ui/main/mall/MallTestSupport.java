package com.obrinex.fanliapp.ui.main.mall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** What the Mall screens' tests share: started intents and list rows. */
public final class MallTestSupport {

    /** The next intent the app started, or null; earlier ones are skipped with {@link #clearStarted()}. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void clearStarted() {
        while (nextStarted() != null) {
        }
    }

    /** The sales count a goods row shows ("销量：8420" or "销量：9.80万"). */
    public static double sales(HomeGoogsBean item) {
        String shown = item.getItemSale().substring("销量：".length());
        return shown.endsWith("万") ? Double.parseDouble(shown.substring(0, shown.length() - 1)) * 10000 : Double.parseDouble(shown);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Taps the view with the given id inside the row at a position (headers included). */
    public static void tapRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        if (!AppHost.waitFor(() -> list.findViewHolderForLayoutPosition(position) != null)) throw new AssertionError("row " + position + " not shown");
        list.findViewHolderForLayoutPosition(position).itemView.findViewById(viewId).performClick();
    }
}

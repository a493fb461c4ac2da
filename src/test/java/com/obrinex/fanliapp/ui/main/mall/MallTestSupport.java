package com.obrinex.fanliapp.ui.main.mall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the Mall screens' tests share: a moving main-looper clock, started intents and list rows. */
public final class MallTestSupport {

    /** Network answers come back on the main looper; layout, posted work and timers need its clock to move. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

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
        waitFor(() -> list.findViewHolderForLayoutPosition(position) != null);
        list.findViewHolderForLayoutPosition(position).itemView.findViewById(viewId).performClick();
    }
}

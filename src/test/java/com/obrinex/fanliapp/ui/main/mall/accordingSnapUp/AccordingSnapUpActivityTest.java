/*
 * Checks that tapping a slot in the flash-sale time picker turns the pager to that slot. Once the
 * pager has its adapter and layout has settled, it computes the x position of a neighbouring slot
 * from the picker's width and sends a down and up touch pair there, then idles the looper so the
 * pager can scroll.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.obrinex.fanliapp.AppHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccordingSnapUpActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void tappingASlotInThePickerTurnsThePagerToIt() {
        AppHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccordingSnapUpActivity.class).putExtra("title", "限时抢购");
        AccordingSnapUpActivity activity = AppHost.start(AccordingSnapUpActivity.class, intent).get();
        assertTrue(AppHost.waitFor(() -> activity.accordingPager.getAdapter() != null));
        // Runs posted layout work so the picker has a width and the pager its starting item before
        // positions are computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // five slots show across the picker; the one right of the middle is the next slot
        int start = activity.accordingPager.getCurrentItem();
        // Picks the slot to the right unless the pager is on the last slot, else the one to the
        // left; with 5 pages and start 4 the target is 3.
        int target = start < activity.accordingPager.getAdapter().getCount() - 1 ? start + 1 : start - 1;
        // Each slot takes a fifth of the width around the middle, so start+1 gives x = width × 0.7
        // and start−1 gives width × 0.3.
        float x = activity.flashWheelView.getWidth() * (0.5f + (target - start) / 5f);
        float y = activity.flashWheelView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.flashWheelView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.flashWheelView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the touch handling and pager scroll time to run before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(target, activity.accordingPager.getCurrentItem());
    }
}

/*
 * Checks MyBanner's looping pager under Robolectric with a plain Application. Three images give
 * five pages: a copy of the last image comes before the first and a copy of the first after the
 * last. The banner starts on page 1, the first real image. Dragging back from there reaches copy
 * page 0, which must give way to page 3, the real last image. A click on the page in view then
 * reports index 2, counted over the real images only.
 */
package com.obrinex.fanliapp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.obrinex.fanliapp.helper.BannerImageLoader;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.obrinex.fanliapp.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyBannerTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void copiesAtBothEndsGiveWayToTheirOriginalsAndClicksReportTheRealIndex() {
        Activity activity = AppHost.launch(Activity.class);
        MyBanner banner = new MyBanner(activity);
        activity.setContentView(banner);
        // A one-slot array lets the listener record the index, with -1 meaning no click yet.
        int[] clicked = {-1};
        banner.setImages(Arrays.asList("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.png"))
                .setImageLoader(new BannerImageLoader())
                .setBannerStyle(0)
                .start();
        banner.setOnBannerListener(position -> clicked[0] = position);
        // Runs queued main-looper work so that start() has built the pages.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, banner.viewPager.getAdapter().getCount());
        assertEquals(1, banner.viewPager.getCurrentItem());

        // swiping back from the first image rests on the copy of the last, then on the last itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        banner.viewPager.beginFakeDrag();
        // Dragging right by 0.6 of the width, past halfway, settles one page back.
        banner.viewPager.fakeDragBy(banner.getWidth() * 0.6f);
        banner.viewPager.endFakeDrag();
        // Steps the looper in 16 ms frames and pumps computeScroll, at most 100 times, until the
        // pager rests on page 3.
        for (int i = 0; i < 100 && banner.viewPager.getCurrentItem() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            banner.viewPager.computeScroll();
        }
        assertEquals(3, banner.viewPager.getCurrentItem());

        // Picks the child whose left edge equals the scroll offset, the page filling the view,
        // falling back to the first child.
        View page = banner.viewPager.getChildAt(0);
        for (int i = 0; i < banner.viewPager.getChildCount(); i++) {
            if (banner.viewPager.getChildAt(i).getLeft() == banner.viewPager.getScrollX()) {
                page = banner.viewPager.getChildAt(i);
            }
        }
        page.performClick();
        // Pager page 3 maps to real image index 2.
        assertEquals(2, clicked[0]);
    }
}

package com.obrinex.fanliapp.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image banner. The pager holds bannerCount + 2 pages: page 0 repeats the last image and
 * page bannerCount + 1 the first, so the pages 1..bannerCount show the images in order and a swipe
 * past either end lands on a copy that is swapped for its original once the pager settles.
 */
public class MyBanner extends FrameLayout implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    OnBannerListener bannerListener;
    int bannerCount;
    boolean isAutoPlay = true;
    int currentItem;
    int autoPlayDelay = 3000;
    Handler autoPlayHandler = new Handler();
    Runnable autoPlayTask = new AutoPlayTask(this);
    private List<String> images = new ArrayList<>();
    private ImageLoader imageLoader;

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(this);
    }

    public MyBanner setImages(List<String> images) {
        this.images = images;
        this.bannerCount = images.size();
        return this;
    }

    public MyBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The screens put their own UIndicator over the banner, so no style draws an indicator here.
     */
    public MyBanner setBannerStyle(int bannerStyle) {
        return this;
    }

    public MyBanner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /**
     * Builds the pages, shows the first image and starts auto play.
     */
    public MyBanner start() {
        List<View> pages = new ArrayList<>();
        // Without images there are no pages (and no copies to wrap to).
        for (int i = 0; bannerCount > 0 && i <= bannerCount + 1; i++) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoader.displayImage(getContext(), images.get(getRealPosition(i)), imageView);
            pages.add(imageView);
        }
        viewPager.setAdapter(new BannerPagerAdapter(this, pages));
        currentItem = 1;
        viewPager.setCurrentItem(currentItem, false);
        startAutoPlay();
        return this;
    }

    /**
     * Page 0 maps to the last image and page bannerCount + 1 to the first: with 3 images, pages
     * 0..4 give 2, 0, 1, 2, 0.
     */
    public int getRealPosition(int position) {
        int realPosition = (position - 1) % bannerCount;
        return realPosition < 0 ? realPosition + bannerCount : realPosition;
    }

    private void startAutoPlay() {
        autoPlayHandler.removeCallbacks(autoPlayTask);
        if (isAutoPlay) {
            autoPlayHandler.postDelayed(autoPlayTask, autoPlayDelay);
        }
    }

    // A finger on the banner holds auto play until it lifts.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            autoPlayHandler.removeCallbacks(autoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        autoPlayHandler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once the pager rests on a copy at either end, it moves to the original without animation.
        if (state == ViewPager.SCROLL_STATE_IDLE && bannerCount > 0) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(bannerCount, false);
            } else if (currentItem == bannerCount + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    static class BannerPagerAdapter extends PagerAdapter {
        final MyBanner banner;
        final List<View> pages;

        BannerPagerAdapter(MyBanner banner, List<View> pages) {
            this.banner = banner;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            // Pages get a click handler only on banners that have a listener.
            if (banner.bannerListener != null) {
                page.setOnClickListener(new BannerItemClickListener(this, position));
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

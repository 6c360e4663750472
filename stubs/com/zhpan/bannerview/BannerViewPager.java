// Stands in for BannerViewPager (io.github.zhpanvip:bannerviewpager, not served by a registry): a FrameLayout holding
// a horizontal ViewPager2 that shows the adapter's pages and, while attached with more than one page, turns to the
// next page every INTERVAL_MS (after the last it goes back to the first).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public void create(List<T> data) {
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter != null) {
            adapter.setData(data);
            pager.setCurrentItem(0, false);
        }
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}

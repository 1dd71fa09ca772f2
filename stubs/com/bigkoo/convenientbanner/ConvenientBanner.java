/*
 * Stand-in for ConvenientBanner, which no registry serves: a ViewPager of images (loaded from
 * their URLs with Glide) that turns to the next page by itself and reports taps.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends RelativeLayout {
    private final ViewPager pager;
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private long turningTime;

    /**
     * Unlike the library's banner, which can loop on past the last page and pauses turning while
     * it is touched, this stub jumps from the last page back to the first and keeps turning
     * through touches.
     */
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(urls.get(position)).into(iv);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** One page per image URL. */
    public ConvenientBanner setPages(List<String> imageUrls) {
        urls.clear();
        urls.addAll(imageUrls);
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    /** Turns to the next page every ms milliseconds, from the last page back to the first. */
    public ConvenientBanner startTurning(long ms) {
        turningTime = ms;
        removeCallbacks(turning);
        postDelayed(turning, ms);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}

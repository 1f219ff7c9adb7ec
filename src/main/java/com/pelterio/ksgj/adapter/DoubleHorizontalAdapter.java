/*
 * Binds each entry to a row with a time label, two value labels and two progress bars. The two bar
 * drawables are fixed at construction for all rows, and convert parses the entry's two percentage
 * strings and passes each bar to setAnimation, which fills it from zero. convert runs on every
 * bind, so the fill replays whenever a row is bound again.
 */
package com.pelterio.ksgj.adapter;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;

import java.util.List;

public class DoubleHorizontalAdapter extends BaseQuickAdapter<PublicDoubleBarBean.ListBean, BaseViewHolder> {

    /**
     * Drawable resource ids applied to the weight bar and the power bar of every row.
     */
    private int topDrawable, bottomDrawable;

    public DoubleHorizontalAdapter(int layoutResId, @Nullable List<PublicDoubleBarBean.ListBean> data, int topDrawable,
                                   int bottomDrawable) {
        super(layoutResId, data);
        this.topDrawable = topDrawable;
        this.bottomDrawable = bottomDrawable;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicDoubleBarBean.ListBean item) {
        helper.setText(R.id.tv_time, item.getTimes() + "");
        ProgressBar pb_weight = helper.getView(R.id.pb_weight);
        ProgressBar pb_power = helper.getView(R.id.pb_power);
        pb_weight.setProgressDrawable(mContext.getResources().getDrawable(topDrawable));
        pb_power.setProgressDrawable(mContext.getResources().getDrawable(bottomDrawable));
        helper.setText(R.id.tv_weight, item.getWeight());
        helper.setText(R.id.tv_power, item.getPay());
        // Both percentage strings must hold plain integers, since Integer.parseInt throws on
        // anything else, including an empty string.
        setAnimation(pb_weight, Integer.parseInt(item.getPercentageWeight()));
        setAnimation(pb_power, Integer.parseInt(item.getPercentagePower()));
    }

    private void setAnimation(final ProgressBar view, int percentage) {
        // Progress climbs from 0 to the given value over 2000 ms; for 60 the listener sets each
        // animated int on the way to 60.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percentage).setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setProgress((int) animator.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }
}

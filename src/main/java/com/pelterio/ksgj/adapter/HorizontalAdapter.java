/*
 * Binds each entry to a row with a label, an animated horizontal bar and a value label placed just
 * past the bar's filled end. Each shown field falls back to a second getter when the first returns
 * null, so one bean can carry either set of names. The bar drawable cycles through five styles by
 * row position, and setAnimation then fills the bar from zero.
 */
package com.pelterio.ksgj.adapter;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxImageTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;

import java.util.List;

public class HorizontalAdapter extends BaseQuickAdapter<PublicHorizontalBarBean.ListBean, BaseViewHolder> {
    public HorizontalAdapter(int layoutResId, @Nullable List<PublicHorizontalBarBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicHorizontalBarBean.ListBean item) {
        helper.setText(R.id.tv_stone_name, item.getDate() == null ? item.getData() : item.getDate());
        ProgressBar loading_horizontal = helper.getView(R.id.pb_weight);
        // Track width is the screen width less 90dp, in pixels.
        int trackWidth = RxDeviceTool.getScreenWidth(mContext) - RxImageTool.dp2px(90);
        int percentageInt = Integer.parseInt(item.getPercentagePower() == null ? item.getPercentage() : item.getPercentagePower());
        // The left margin grows with the percentage: with a 900px track and 40, it is 900*40/100 +
        // 20 = 380px. Multiplying before dividing keeps the integer result accurate to the pixel.
        int margin = trackWidth * percentageInt / 100 + 20;
        RelativeLayout.LayoutParams textlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textlp.setMargins(margin, 0, 0, 0);
        helper.getView(R.id.tv_weight).setLayoutParams(textlp);
        helper.setText(R.id.tv_weight, item.getStone_price() == null ? item.getContent() : item.getStone_price());
        // Positions cycle through five drawables; position 7 gives 7 % 5 = 2, which selects
        // horizontal_bar_3.
        switch (helper.getAdapterPosition() % 5) {
            case 0:
                loading_horizontal.setProgressDrawable(mContext.getDrawable(R.drawable.horizontal_bar_1));
                break;
            case 1:
                loading_horizontal.setProgressDrawable(mContext.getDrawable(R.drawable.horizontal_bar_2));
                break;
            case 2:
                loading_horizontal.setProgressDrawable(mContext.getDrawable(R.drawable.horizontal_bar_3));
                break;
            case 3:
                loading_horizontal.setProgressDrawable(mContext.getDrawable(R.drawable.horizontal_bar_4));
                break;
            case 4:
                loading_horizontal.setProgressDrawable(mContext.getDrawable(R.drawable.horizontal_bar_5));
                break;
        }

        setAnimation(loading_horizontal, Integer.parseInt(item.getPercentagePower() == null ? item.getPercentage()
                : item.getPercentagePower()));
    }

    private void setAnimation(final ProgressBar view, int percentageInt) {
        // Progress runs from 0 to the percentage over 2000 ms on each bind.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percentageInt).setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setProgress((int) animator.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }
}

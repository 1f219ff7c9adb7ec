/*
 * Binds storage rows: the name followed by a middle dot, the level with a 米 suffix, and a progress
 * bar set directly from the parsed percentage.
 */
package com.pelterio.ksgj.adapter;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.KucunBean;

import java.util.List;

public class ReportDongtaiKucunAdapterNew extends BaseQuickAdapter<KucunBean, BaseViewHolder> {

    public ReportDongtaiKucunAdapterNew(int layoutResId, @Nullable List<KucunBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, KucunBean item) {
        helper.setText(R.id.tv_type_name, item.getName() + "·");
        helper.setText(R.id.tv_height,  item.getLevel() + "米");
        // getPercentage must be a whole-number string, e.g. "75" sets progress 75; "75.5" or an
        // empty string makes Integer.parseInt throw NumberFormatException.
        helper.setProgress(R.id.pb_weight, Integer.parseInt(item.getPercentage()));

    }


    /**
     * Animates pb from 0 up to pbNum over 2000 ms, passing each animated value to setProgress.
     */
    private void setAnimation(ProgressBar pb, int pbNum) {
        //从0到pbNum,setDuration是动画执行的时间
        ValueAnimator anim = ValueAnimator.ofInt(0, pbNum).setDuration(2000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pb.setProgress((int) animation.getAnimatedValue());
            }
        });
        //表示动画开始执行
        anim.start();
    }
}

/*
 * Lists report teams in striped rows; each row shows the team name and its start and end times.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTimeTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportClassInfoBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassListDialogAdapter extends BaseQuickAdapter<ReportClassInfoBean.TeamsBean, BaseViewHolder> {
    public ClassListDialogAdapter(@LayoutRes int layoutResId, @Nullable List<ReportClassInfoBean.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportClassInfoBean.TeamsBean item) {
        // Even adapter positions get one background and odd positions the other, the same striping
        // as in ClassListDialog2Adapter.
        if (helper.getAdapterPosition()%2==0) {
            helper.itemView.setBackgroundColor(Color.parseColor("#2C3254"));
        }else {
            helper.itemView.setBackgroundColor(Color.parseColor("#282E50"));
        }
        helper.setText(R.id.tv_class_name,item.getTeam());
        // A new formatter is made for each bind. It prints month, day, hour and minute with no
        // year, using the device's default locale and time zone.
        DateFormat df = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = RxTimeTool.string2Date(item.getStart_time());
        Date date2 = RxTimeTool.string2Date(item.getEnd_time());
        // Start and end are joined by a tilde, both in the same pattern, giving MM月dd日
        // HH:mm~MM月dd日 HH:mm.
        helper.setText(R.id.tv_class_time,df.format(date)+"~"+df.format(date2));

    }
}

/*
 * Fills a message row whose shape is set by the message type: a title, an icon and up to seven
 * key/value rows. convert first hides rows two to seven. Each type then sets its labels, values
 * and icon and reveals only the rows it uses, so a reused view shows just the rows of the current
 * item.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.ListBean.InfoBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, @Nullable List<MessageBean.ListBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean.InfoBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        // A recycled row may come from another type: rows two to seven start hidden, and each type
        // shows its own.
        for (int row : new int[]{R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7}) {
            // setGone with false makes the row GONE, so it takes no space; passing true makes it
            // visible again.
            helper.setGone(row, false);
        }
        // Types 1 to 4 are handled; for any other type only the title is set and rows two to seven
        // stay hidden.
        switch (item.getType()) {
            // A reason message: the first row holds the content and the second the push time.
            case 1:
                helper.setGone(R.id.ll_2, true);
                helper.setText(R.id.tv_key_1, "原因");
                helper.setText(R.id.tv_key_2, "时间");
                helper.setText(R.id.tv_value_1, item.getContent());
                helper.setText(R.id.tv_value_2, item.getPush_time());
                helper.setImageResource(R.id.iv_msg, R.mipmap.icon_messagelist);
                break;
            // Type 4 fills only the first key/value pair and shows no further row.
            case 4:
                helper.setText(R.id.tv_key_1, item.getState());
                helper.setText(R.id.tv_value_1, item.getPush_time());
                helper.setImageResource(R.id.iv_msg, R.mipmap.icon_message_switch);
                break;
            // The daily summary uses all seven rows and appends a unit to each number: a power of
            // 120 shows as "120kwh" and a sales amount of 3 as "3万".
            case 2://每日信息
                helper.setGone(R.id.ll_2, true);
                helper.setGone(R.id.ll_3, true);
                helper.setGone(R.id.ll_4, true);
                helper.setGone(R.id.ll_5, true);
                helper.setGone(R.id.ll_6, true);
                helper.setGone(R.id.ll_7, true);
                helper.setText(R.id.tv_key_1, "耗电量");
                helper.setText(R.id.tv_key_2, "总产量");
                helper.setText(R.id.tv_key_3, "进料量");
                helper.setText(R.id.tv_key_4, "销售量");
                helper.setText(R.id.tv_key_5, "销售额");
                helper.setText(R.id.tv_key_6, "开始于");
                helper.setText(R.id.tv_key_7, "结束于");
                helper.setText(R.id.tv_value_1, item.getPower() + "kwh");
                helper.setText(R.id.tv_value_2, item.getDay_product() + "t");
                helper.setText(R.id.tv_value_3, item.getFeed() + "t");
                helper.setText(R.id.tv_value_4, item.getSales_volume() + "t");
                helper.setText(R.id.tv_value_5, item.getSales_amount() + "万");
                helper.setText(R.id.tv_value_6, item.getStart_date());
                helper.setText(R.id.tv_value_7, item.getEnd_date());
                helper.setImageResource(R.id.iv_msg, R.mipmap.icon_message_day);
                break;
            // An alarm has the same two-row shape as type 1, with an alarm label and a warning
            // icon.
            case 3://报警
                helper.setGone(R.id.ll_2, true);
                helper.setText(R.id.tv_key_1, "报警");
                helper.setText(R.id.tv_key_2, "时间");
                helper.setText(R.id.tv_value_1, item.getContent());
                helper.setText(R.id.tv_value_2, item.getPush_time());
                helper.setImageResource(R.id.iv_msg, R.mipmap.icon_message_warn);
                break;
        }
    }
}

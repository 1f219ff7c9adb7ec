// Stand-in for Android-PickerView's PickerOptions (not served by any registry): the settings a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean centerLabel = true;
    public int textSizeContent = 18;
    public boolean isDialog;
    public String textContentTitle = "";
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = Color.rgb(0xF5, 0xF5, 0xF5);
    public int textColorConfirm = Color.rgb(0x05, 0x7D, 0xFF);
    public int textColorCancel = Color.rgb(0x05, 0x7D, 0xFF);
}

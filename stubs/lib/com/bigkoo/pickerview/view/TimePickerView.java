// Stand-in for Android-PickerView's TimePickerView (not served by any registry): one NumberPicker per shown
// column (year..second) inside the range, a title bar with 取消 and 确定; 确定 reports the picked date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(button("取消", options.cancelColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(v);
                }
                dismiss();
            }
        }));
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button("确定", options.submitColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options.listener.onTimeSelect(selected().getTime(), v);
                dismiss();
            }
        }));
        contentContainer.addView(bar);

        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        int maxYear = options.endDate == null ? 2100 : options.endDate.get(Calendar.YEAR);
        int minYear = options.startDate == null ? 1900 : options.startDate.get(Calendar.YEAR);
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            if (options.type[i]) {
                row.addView(wheels[i]);
                TextView label = new TextView(options.context);
                label.setText(options.labels[i]);
                label.setTextSize(options.contentTextSize);
                row.addView(label);
            }
        }
        contentContainer.addView(row);
        setDate(clamp(Calendar.getInstance()));
        if (options.dialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
        }
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(listener);
        return button;
    }

    /** Puts the wheels on this date; hidden columns keep its values too. */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setValue(value);
        }
    }

    /** The wheels' date, kept inside the range. */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.getTimeInMillis());
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, wheels[0].getValue());
        c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], wheels[i].getValue());
        }
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        return c;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) options.context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The dialog holding the picker, null unless built with isDialog(true). */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}

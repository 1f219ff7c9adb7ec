/*
 * Builds a new maintenance record. The user picks a device in ReportChooseDeviceActivity, whose
 * result fills the device fields, then picks a time from a lazily built date-time picker, types a
 * person name, and submits through the presenter. The presenter's reply comes back to setSuccess,
 * which on a success message posts AddUpKeepSuccessMsg over RxBus and closes the screen. The
 * device fields and the picker stay on the instance between these steps, and the init hooks do no
 * work.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.eventmsg.AddUpKeepSuccessMsg;
import com.pelterio.ksgj.presenter.AddUpKeepActivityPresenter;
import com.pelterio.ksgj.view.AddUpKeepActivityView;

import java.util.Calendar;
import java.util.Date;

public class AddUpKeepActivity extends BaseActivity<AddUpKeepActivityView, AddUpKeepActivityPresenter> implements AddUpKeepActivityView {


    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_people)
    EditText etPeople;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * These three are set only by onActivityResult from the chooser's "%"-separated result, and
     * are null until then.
     */
    private String deviceId;
    private String deviceName;
    private String typeId;
    /**
     * Built on the first time tap and reused for later taps.
     */
    private TimePickerView pvTime;

    @Override
    public int getLayout() {
        return R.layout.activity_add_upkeep;
    }

    @Override
    public AddUpKeepActivityPresenter initPresenter() {
        return new AddUpKeepActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }


    @Override
    public String getTitleStr() {
        return "新增保养记录";
    }

    @OnClick({R.id.ll_choose_device,R.id.ll_choose_time,R.id.tv_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_device:
                // Request code 120 is not checked when the result arrives; any result carrying a
                // "data" extra is parsed.
                RxActivityTool.skipActivityForResult(AddUpKeepActivity.this, ReportChooseDeviceActivity.class,120);
                break;
            case R.id.ll_choose_time:
                // After the first build initTimePicker returns at once, so show reuses the same
                // picker.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_submit:
                // Values are sent as they stand; deviceId, deviceName and typeId remain unset
                // until a device result has arrived.
                mPresenter.Add(deviceName,deviceId,typeId,tvTime.getText().toString(),etPeople.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result holds at least four "%"-separated fields: [0] type id, [2] device id, [3]
        // device name, with [1] shown instead when [3] is "全部". For "7%Pumps%12%全部" the label
        // reads "Pumps" while deviceName stays "全部".
        // no result data when the chooser is left without picking a device (as ReportDeviceWarnActivity checks)
        if (data == null || data.getStringExtra("data") == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        String[] split = data.getStringExtra("data").split("%");

        if (split[3].equals("全部")) {
            tvDevice.setText(split[1]);
        }else
            tvDevice.setText(split[3]);

        // These three values are exactly what the submit branch passes to Add, and a later pick
        // overwrites all of them.
        typeId = split[0];
        deviceId = split[2];
        deviceName =split[3];
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The formatted date is kept only as label text; submit reads it back from
                    // tvTime, so the time sent is whatever that label shows.
                    String time = RxTimeTool.date2String(date);
                    tvTime.setText(time);
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setRangDate(null, Calendar.getInstance())
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(16)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("pvTime", "onCancelClickListener");
                        }
                    })
                    .build();

            // The layout and window changes apply only when the picker has a dialog; otherwise it
            // keeps its default placement.
            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {

                // Full width, wrapped height, anchored to the bottom with no side margins, so the
                // picker spans the screen from edge to edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
    }

    @Override
    public void setSuccess(BaseBean info) {
        // The reply text must contain "成功" to count as success; any other reply text is shown as
        // an error and the screen stays open for another try.
        if (info.getInfo().contains("成功")) {
            RxToast.success("添加成功");
            RxBus.getDefault().post(new AddUpKeepSuccessMsg());
            finish();
        }else
            RxToast.error(info.getInfo());
    }
}

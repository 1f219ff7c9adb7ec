/*
 * A form for claiming a shift for a team, or for editing one already claimed when a TeamsBean
 * arrives under the "class" extra. Start and end times come from two time pickers that are built
 * on first use. The team, its director and its headcount come from a dialog list fetched once
 * through the presenter, and attendance is typed in. tv_sure checks the fields in order, then
 * calls ClaimClass for a new claim or EditClaimClass with the team's id for an edit. setAdd closes
 * the screen and posts a ModityClassMsg when the reply's info text contains "成功".
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialog;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ClassListDialog2Adapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ClassesBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.eventmsg.ModityClassMsg;
import com.pelterio.ksgj.presenter.ClaimClassActivityPresenter;
import com.pelterio.ksgj.view.ClaimClassActivityView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClaimClassActivity extends BaseActivity<ClaimClassActivityView, ClaimClassActivityPresenter> implements ClaimClassActivityView {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_choose_class)
    TextView tvChooseClass;
    @BindView(R.id.tv_class_pig)
    TextView tvClassPig;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.et_num_come)
    EditText etNumCome;
    /**
     * Each picker is built on its first tap and then reused. The TextView and the latest
     * selectable time captured at build time stay fixed for the activity's life.
     */
    private TimePickerView pvEndTime;
    private TimePickerView pvStartTime;
    /**
     * Non-null only in edit mode. It chooses the edit request over the claim and lets the pickers
     * preset their dates.
     */
    private ReportClassInfoBean.TeamsBean team;
    /**
     * Filled once by setClassData and reused for every later dialog. An empty list means the data
     * has not been fetched yet.
     */
    private List<ClassesBean.ListBean> classData = new ArrayList<>();
    /**
     * The team id sent on submit, taken from the edited team or from the row picked in the dialog.
     * No check covers it directly; the tvChooseClass check stands in, since the dialog fills both
     * together.
     */
    private String chooseID;

    @Override
    public ClaimClassActivityPresenter initPresenter() {
        return new ClaimClassActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // With no extras, or no "class" entry, getSerializable yields null, team stays null, and
        // the screen works in claim mode.
        if (getIntent().getExtras() != null) {
            team = (ReportClassInfoBean.TeamsBean) getIntent().getExtras().getSerializable("class");
        }
        if (team != null) {
            // Edit mode fills every field from the existing team, so saving without changes sends
            // the same values back. Number and attendance become text by appending an empty
            // string.
            title_tv.setText("编辑班次");
            tvStartTime.setText(team.getStart_time());
            tvEndTime.setText(team.getEnd_time());
            tvChooseClass.setText(team.getTeam());
            tvClassPig.setText(team.getDirector());
            tvClassNum.setText(team.getNumber() + "");
            etNumCome.setText(team.getAttendance() + "");
            chooseID = team.getTeam_id();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_claimclass;
    }

    @Override
    public String getTitleStr() {
        return "认领班次";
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

    @OnClick({R.id.tv_cancel, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sure, R.id.tv_choose_class})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_choose_class:
                // The first tap only starts the fetch, and the dialog then opens from setClassData
                // when the list arrives. Later taps open the dialog straight away.
                if (classData.size() == 0) {
                    mPresenter.getClassData();
                    break;
                }
                showClassListDialog(classData);
                break;
            case R.id.tv_start_time:
                // The picker is built with this TextView only on the first tap; show opens that
                // same instance every time.
                initStartTimePicker(tvStartTime);
                pvStartTime.show();
                break;
            case R.id.tv_end_time:
                initEndTimePicker(tvEndTime);
                pvEndTime.show();
                break;
            case R.id.tv_sure:
                // Checks run in a fixed order and stop at the first failure with a toast: start
                // set, end set, start not after end, team chosen, attendance filled, and
                // attendance not above team size.
                if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                    RxToast.error("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                    RxToast.error("请选择结束时间");
                    return;
                }
                // Both times are parsed back with RxTimeTool, the same tool that formatted them in
                // the picker callbacks. Equal times pass this check, so a zero-length shift is
                // accepted.
                if (RxTimeTool.string2Milliseconds(tvStartTime.getText().toString().trim()) >
                        RxTimeTool.string2Milliseconds(tvEndTime.getText().toString().trim())) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvChooseClass.getText().toString().trim())) {
                    RxToast.error("请选择班组");
                    return;
                }
                if (TextUtils.isEmpty(etNumCome.getText().toString().trim())) {
                    RxToast.error("请填写出勤人数");
                    return;
                }
                // Both values are compared as ints, so attendance 12 against a team of 10 is
                // rejected while 10 of 10 passes. tvClassNum is filled only by code, from the
                // edited team or the chosen row.
                if (Integer.parseInt(etNumCome.getText().toString().trim()) > Integer.parseInt(tvClassNum.getText().toString().trim())) {
                    RxToast.error("出勤人数不能大于班组人数");
                    return;
                }
                // team decides the request. Null sends a new claim; otherwise the edit call also
                // carries the edited record's id as text.
                if (team == null) {
                    mPresenter.ClaimClass(chooseID, tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim(),
                            tvChooseClass.getText().toString().trim(),
                            tvClassPig.getText().toString().trim(), tvClassNum.getText().toString().trim(), etNumCome.getText().toString().trim());
                } else {
                    mPresenter.EditClaimClass(chooseID, tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim(),
                            tvChooseClass.getText().toString().trim(),
                            tvClassPig.getText().toString().trim(), tvClassNum.getText().toString().trim(),
                            etNumCome.getText().toString().trim(), team.getId() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh RxDialog on every call. The adapter reads listBeans directly, so row i in the
     * dialog is element i of the list.
     */
    private void showClassListDialog(List<ClassesBean.ListBean> listBeans) {
        RxDialog dialog = new RxDialog(ClaimClassActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_class_list, null);
        RecyclerView rv_class = view.findViewById(R.id.rv_class);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("班组列表");
        ClassListDialog2Adapter classListDialogAdapter = new ClassListDialog2Adapter(R.layout.item_class_item2, listBeans);
        rv_class.setLayoutManager(new LinearLayoutManager(this));
        rv_class.setAdapter(classListDialogAdapter);
        rv_class.setHasFixedSize(true);
        rv_class.setNestedScrollingEnabled(false);
        classListDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Choosing a row fills the team name, director and headcount shown on the form and
                // the id sent on submit, then closes the dialog.
                tvChooseClass.setText(listBeans.get(i).getTeamname());
                tvClassPig.setText(listBeans.get(i).getDirector());
                tvClassNum.setText(listBeans.get(i).getNumber() + "");
                chooseID = listBeans.get(i).getId() + "";
                dialog.dismiss();
            }
        });
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Does nothing once pvStartTime exists, so later taps reuse the picker and the TextView
     * captured by its listener.
     */
    private void initStartTimePicker(TextView time) {

        if (pvStartTime == null) {

            Calendar selectedDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            // The field's current text is parsed as the preset date, but it is applied only when
            // team is set, where init has already filled the field.
            selectedDate.setTime(RxTimeTool.string2Date(time.getText().toString()));
            //时间选择器
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String stringDate = RxTimeTool.date2String(date);
                    // Keeps the first 17 characters of the formatted date and appends "00" as the
                    // seconds. For text shaped like yyyy-MM-dd HH:mm:ss, those 17 characters run
                    // through the minutes and their colon.
                    time.setText(stringDate.substring(0, 17) + "00");
                }


            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(null, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(16)
                    .isDialog(true)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .build();
            if (team != null) {
                pvStartTime.setDate(selectedDate);
            }
            // In dialog mode the picker sits inside a Dialog. Its container is stretched to full
            // width and pinned to the bottom before the window itself is styled.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvStartTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
                    dialogWindow.setDimAmount(0.1f);//设置灰度
                }
            }
        }


    }

    /**
     * A mirror of initStartTimePicker for pvEndTime and tvEndTime. A change to one picker's
     * options or styling needs the same change in the other.
     */
    private void initEndTimePicker(TextView time) {

        if (pvEndTime == null) {

            Calendar selectedDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            selectedDate.setTime(RxTimeTool.string2Date(time.getText().toString()));
            //时间选择器
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String stringDate = RxTimeTool.date2String(date);
                    time.setText(stringDate.substring(0, 17) + "00");
                }


            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(null, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(16)
                    .isDialog(true)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .build();
            if (team != null) {
                pvEndTime.setDate(selectedDate);
            }
            Dialog mDialog = pvEndTime.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvEndTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
                    dialogWindow.setDimAmount(0.1f);//设置灰度
                }
            }
        }


    }

    @Override
    public void setClassData(ClassesBean classesBean) {
        // The fetch runs only while classData is empty, and later taps reuse the filled list. A
        // second tap before the first answer sends a second fetch, whose answer is left out here.
        if (classData.size() > 0) {
            return;
        }
        classData.addAll(classesBean.getList());
        showClassListDialog(classData);
    }

    /**
     * Handles the reply to both the claim and the edit requests. Any info text without "成功" is
     * shown as an error, and the form stays open for another try.
     */
    @Override
    public void setAdd(BaseBean baseBean) {
        if (baseBean.getInfo().contains("成功")) {
            RxToast.success(baseBean.getInfo());
            RxBus.getDefault().post(new ModityClassMsg());
            finish();
        } else {
            RxToast.error(baseBean.getInfo());
        }
    }


}

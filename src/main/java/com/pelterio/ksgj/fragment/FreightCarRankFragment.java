/*
 * Shows a ranked list of freight vehicles for a date range and vehicle category, and lets the user
 * change the filters before asking the presenter for the ranking again. init sets both dates to
 * today and the category to the first entry of cars, then requests data at once. The date pickers
 * and the category dialog change only the fields starttime, endtime and cartype. A new request is
 * sent only when the rank view is clicked. Results come back through setData, which refills the
 * list that the adapter shows.
 */
package com.pelterio.ksgj.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialog;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.CarRankAdapter;
import com.pelterio.ksgj.adapter.CarTypeAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.RankBean;
import com.pelterio.ksgj.presenter.FreightCarRankFragmentPresenter;
import com.pelterio.ksgj.view.FreightCarRankFragmentView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FreightCarRankFragment extends BaseFragment<FreightCarRankFragmentView, FreightCarRankFragmentPresenter> implements FreightCarRankFragmentView
{

    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;

    private CarRankAdapter mAdapter;
    /**
     * Holds the ranking kind passed to newInstance. init overwrites it before use, and the adapter
     * receives it parsed as an int, so it must be a numeric string.
     */
    private String type = "0";
    private TimePickerView pvStartTime, pvEndTime;

    /**
     * Index 0 is the default filter. The category dialog lists these entries in this order, so
     * click positions index straight into this array.
     */
    private String[] cars = new String[]{"全部", "推土机", "挖掘机", "卡车", "货车", "轿车", "其他"};
    /**
     * The category sent to the presenter is the text of the chosen entry, not its index.
     */
    private String cartype = "全部";
    /**
     * Both dates are kept as yyyy-MM-dd text. init, the pickers and showChooseDate write them, and
     * the rank check parses them with that same pattern.
     */
    private String starttime = "";
    private String endtime = "";

    /**
     * The adapter is given this same list instance, so setData changes its contents in place
     * instead of replacing it.
     */
    private List<RankBean.ListBean> data = new ArrayList<>();


    @Override
    public FreightCarRankFragmentPresenter initPresenter()
    {
        return new FreightCarRankFragmentPresenter();
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_carrank;
    }

    @Override
    public void init(Bundle savedInstanceState)
    {

        // Expects the fragment to come from newInstance. Without a "type" argument, getArguments
        // or the later parseInt would fail.
        type = getArguments().getString("type");

        // Only the first ten characters of the current time string are kept, the date part, so
        // label and field share the yyyy-MM-dd form that the rank check parses.
        tvStarttime.setText(RxTimeTool.getCurTimeString().substring(0, 10));
        starttime = RxTimeTool.getCurTimeString().substring(0, 10);
        tvEndtime.setText(RxTimeTool.getCurTimeString().substring(0, 10));
        endtime = RxTimeTool.getCurTimeString().substring(0, 10);
        tvCartype.setText(cars[0]);


        // The adapter, layout manager and slide-in layout animation are set up only on the first
        // init. Later calls reuse mAdapter.
        if (mAdapter == null)
        {
            mAdapter = new CarRankAdapter(R.layout.item_car_rank, data);
            mAdapter.setType(Integer.parseInt(type));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvCar.setLayoutManager(linearLayoutManager);
            rvCar.setAdapter(mAdapter);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_slide_right);
            rvCar.setLayoutAnimation(controller);
        }

        // The first load uses today for both ends and the default category. There is no
        // showLoading here, though setData still calls hideLoading.
        mPresenter.getRank(type, starttime, endtime, cartype);

    }

    @Override
    public void setData(RankBean bean)
    {
        // Clearing before addAll replaces the rows rather than appending them. addAll throws a
        // NullPointerException if getList returns null.
        data.clear();
        data.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }

    @OnClick({R.id.tv_starttime, R.id.tv_endtime, R.id.tv_cartype, R.id.tv_rank})
    public void onClick(View view)
    {
        // The two date views build their picker on first use and then show it. The category view
        // opens a dialog. None of these three sends a request.
        switch (view.getId())
        {
            case R.id.tv_starttime:
                initStartTimePicker(tvStarttime);
                pvStartTime.show();
                break;
            case R.id.tv_endtime:
                initEndTimePicker(tvEndtime);
                pvEndTime.show();
                break;
            case R.id.tv_cartype:
                showTypePick();
                break;
            case R.id.tv_rank:
                // Both dates are parsed with the same pattern, so equal dates pass and only a
                // start after the end is rejected with a toast before any request is made.
                if (RxTimeTool.string2Milliseconds(starttime, new SimpleDateFormat("yyyy-MM-dd")) > RxTimeTool.string2Milliseconds(endtime, new SimpleDateFormat("yyyy-MM-dd")))
                {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                showLoading();
                mPresenter.getRank(type, starttime, endtime, cartype);
                break;
        }
    }

    private String formatDate(int time)
    {
        // Pads single digits to two places, so 7 becomes "07" and 12 stays "12".
        if (time < 10)
        {
            return "0" + time;
        }
        else
        {
            return time + "";
        }
    }

    private void showChooseDate(final TextView tvDate)
    {
        final Calendar instance = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                tvDate.setText(year + "-" + formatDate(month + 1) + "-" + formatDate(dayOfMonth));
                starttime = tvStarttime.getText().toString().trim();
                endtime = tvEndtime.getText().toString().trim();
            }
        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setMaxDate(instance.getTime().getTime());
        datePickerDialog.show();
    }

    private void showTypePick()
    {
        // A fresh dialog and adapter are built on every click. The dialog must stay effectively
        // final because the listeners below capture it.
        RxDialog dialog = new RxDialog(getActivity());
        View showView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cartypepick, null);

        RecyclerView rv = showView.findViewById(R.id.rv_area);
        ImageView ivClose = showView.findViewById(R.id.iv_close);

        // The list is a view of the cars array, so a click position maps straight to
        // cars[position].
        List<String> carTypes = Arrays.asList(cars);
        CarTypeAdapter typeAdapter = new CarTypeAdapter(R.layout.item_car_type, carTypes);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Selecting an entry only updates the filter and its label. The ranking reloads on
                // the next rank click.
                cartype = cars[position];
                tvCartype.setText(cars[position]);
                dialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing leaves cartype unchanged.
                dialog.dismiss();
            }
        });


        dialog.setContentView(showView);
        dialog.show();
    }

    @Override
    public void refreData()
    {

    }

    @Override
    public void loadMore()
    {

    }

    public static BaseFragment newInstance(String type)
    {
        Bundle args = new Bundle();
        // The key "type" must match the one init reads.
        args.putString("type", type);
        FreightCarRankFragment fragment = new FreightCarRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initStartTimePicker(TextView tvTime)
    {

        // Read only when the picker is first built, so the picker's end bound stays at that moment
        // while pvStartTime is cached.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = null;
        // The picker is built once and reused. Its listener keeps the TextView passed on that
        // first call.
        if (pvStartTime == null)
        {
            //时间选择器
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener()
            {
                @Override
                public void onTimeSelect(Date date, View v)
                {//选中事件回调
                    // The library's date string is cut to its first ten characters so starttime
                    // keeps the same yyyy-MM-dd form as init.
                    String dateTime = RxTimeTool.date2String(date).substring(0, 10);
                    tvTime.setText(dateTime);
                    starttime = dateTime;
                }
            });
            //年月日时分秒 的显示与否，不设置则默认全部显示
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            // Passes null as the start and the build-time "now" as the end of the selectable
            // range.
            timePickerBuilder.setRangDate(startDate, selectedDate);
            timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            timePickerBuilder.isCenterLabel(true);

            timePickerBuilder.setContentTextSize(16);
            timePickerBuilder.isDialog(true);
            timePickerBuilder.setTitleText("请选择时间");
            timePickerBuilder.setTitleColor(Color.parseColor("#FFFFFF"));//标题文字颜色
            timePickerBuilder.setTitleBgColor(Color.parseColor("#373F69"));//标题背景颜色
            timePickerBuilder.setSubmitColor(Color.parseColor("#FFFFFF"));//确定按钮文字颜色
            timePickerBuilder.setCancelColor(Color.parseColor("#FFFFFF"));//取消按钮文字颜色

            pvStartTime = timePickerBuilder.build();
            Dialog mDialog = pvStartTime.getDialog();
            // The layout and window changes below run only when the built picker has a dialog. The
            // container is stretched full width with no side margins and pinned to the bottom, and
            // the window slides in at the bottom with a light dim.
            if (mDialog != null)
            {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvStartTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null)
                {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);//背景变暗程度
                }
            }
        }
    }

    private void initEndTimePicker(TextView tvTime)
    {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = null;


        // Same build-once setup as the start picker, but the selection goes to endtime. An end
        // earlier than the start is accepted here and caught only at the rank click.
        if (pvEndTime == null)
        {

            //时间选择器
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener()
            {
                @Override
                public void onTimeSelect(Date date, View v)
                {//选中事件回调
                    String dateTime = RxTimeTool.date2String(date).substring(0, 10);
                    tvTime.setText(dateTime);
                    endtime = dateTime;
                }
            });


            //年月日时分秒 的显示与否，不设置则默认全部显示
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            timePickerBuilder.setRangDate(startDate, selectedDate);
            timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            timePickerBuilder.isCenterLabel(true);

            timePickerBuilder.setContentTextSize(16);
            timePickerBuilder.isDialog(true);
            timePickerBuilder.setTitleText("请选择时间");
            timePickerBuilder.setTitleColor(Color.parseColor("#FFFFFF"));//标题文字颜色
            timePickerBuilder.setTitleBgColor(Color.parseColor("#373F69"));//标题背景颜色
            timePickerBuilder.setSubmitColor(Color.parseColor("#FFFFFF"));//确定按钮文字颜色
            timePickerBuilder.setCancelColor(Color.parseColor("#FFFFFF"));//取消按钮文字颜色

            pvEndTime = timePickerBuilder.build();
            Dialog mDialog = pvEndTime.getDialog();
            if (mDialog != null)
            {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvEndTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null)
                {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);//背景变暗程度
                }
            }
        }
    }

}

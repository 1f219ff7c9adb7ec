/*
 * Shows one freight vehicle on an AMap map in three ways: its latest position as a marker with an
 * info window, a history track as a polyline with a car icon replaying along it, and a detail
 * panel of status, GPS power, distance and run and stop times. init reads the plate and isHome
 * extras, builds the MapView, applies a style from assets and asks the presenter for the location
 * and the detail; the title-bar button asks for the location again. The history dialog shares
 * starttime and endtime with two lazily built pickers, checks the range and then asks the
 * presenter for the track. The MapView is created in init and receives the activity's lifecycle
 * calls through onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialog;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FreightCarAddressBean;
import com.pelterio.ksgj.bean.FreightCarDetailBean;
import com.pelterio.ksgj.presenter.FreightCarAddressPresenter;
import com.pelterio.ksgj.view.FreightCarAddressView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FreightCarAddressActivity extends BaseActivity<FreightCarAddressView, FreightCarAddressPresenter> implements FreightCarAddressView {


    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.rl_car_address)
    RelativeLayout rl_car_address;

    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_car_GPS)
    TextView tv_car_GPS;
    @BindView(R.id.tv_car_dis)
    TextView tv_car_dis;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;
    @BindView(R.id.tv_car_time_stop)
    TextView tv_car_time_stop;

    /**
     * Created in init rather than bound, so every lifecycle forward below relies on init having
     * run first.
     */
    MapView mMapView;
    private AMap map;
    /**
     * Each redraw removes the previous polyline and marker before adding new ones, so at most one
     * of each is on the map.
     */
    private Polyline pol;
    private Marker marker;
    private MyLocationStyle style;
    private String isHome;
    private TimePickerView pvEndTime, pvStartTime;
    /**
     * Query range shared by the dialog texts, both pickers and the submit check; init sets the
     * defaults and the pickers overwrite them.
     */
    private String starttime="", endtime="";
    private RxDialog dialog;
    private String v_car_number;
    /**
     * Track points in drawing order; setOldLocation replaces the list on each new track, and
     * zoomToSpan edits and slices it for the replay.
     */
    private List<LatLng> latLngs=new ArrayList<>();
    /**
     * Car icon replaying the track; it is stopped and removed before a new track is drawn and in
     * onDestroy.
     */
    private SmoothMoveMarker smoothMarker;

    @Override
    public FreightCarAddressPresenter initPresenter() {
        return new FreightCarAddressPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_caraddress;
    }

    @Override
    public String getTitleStr() {
        return "车辆位置";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The plate number identifies the vehicle in every presenter request made from this
        // screen.
        v_car_number = getIntent().getExtras().getString("v_car_number");
        isHome = getIntent().getExtras().getString("isHome");
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("定位");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getLocation(v_car_number);
            }
        });

        // Initial camera at zoom 12, shown until a position arrives and setLocation animates to
        // zoom 16.
        AMapOptions options=new AMapOptions();
        options.camera(new CameraPosition(new LatLng(35.3,113.9),12,0,0));
        mMapView = new MapView(this,options);
        // The MapView gets onCreate with the saved state before its map is fetched and styled.
        mMapView.onCreate(savedInstanceState);
        rl_car_address.addView(mMapView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        map = mMapView.getMap();
        //禁用定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        setCustomMapStyle();
        // Two independent requests are made: the current position, and the detail shown in the
        // panel.
        mPresenter.getLocation(v_car_number);
        mPresenter.getCarDetail(v_car_number);

        // Default range runs from midnight today to now. It keeps the first ten characters (the
        // date) of the current time string and appends a zero time, so at 14:05:30 the range is
        // today 00:00:00 to today 14:05:30.
        starttime=RxTimeTool.getCurTimeString().substring(0,10)+" 00:00:00";
        endtime=RxTimeTool.getCurTimeString();
        // With isHome "0" the history dialog opens at once; any other value waits for a tap on
        // ll_oldlocation.
        if(isHome.equals("0")){
            showTimePick();
        }

    }

    //设置自定义地图样式
    private void setCustomMapStyle() {
        // Reads two asset files whole into byte arrays and hands them to the map as the style data
        // and the extra style data.
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        InputStream inputStream = null;
        InputStream extraInputStream = null;
        byte[] styleData = null;
        byte[] styleExtraData = null;
        try {
            inputStream = FreightCarAddressActivity.this.getAssets().open("style.data");
            styleData = new byte[inputStream.available()];
            inputStream.read(styleData);
            extraInputStream = FreightCarAddressActivity.this.getAssets().open("style_extra.data");
            styleExtraData = new byte[extraInputStream.available()];
            extraInputStream.read(styleExtraData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally { //关闭输入流
            // Both streams are closed here whichever step failed, each only if it was opened.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (extraInputStream != null) {
                    extraInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        customMapStyleOptions.setStyleData(styleData);
        customMapStyleOptions.setStyleExtraData(styleExtraData);
        map.setCustomMapStyle(customMapStyleOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A replay still running stops with the screen.
        if(smoothMarker != null){
            smoothMarker.stopMove();
            smoothMarker.removeMarker();
        }
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    //显示车辆位置
    @Override
    public void setLocation(FreightCarAddressBean bean) {
        // The old marker and track are removed so that only the new position is shown.
        if (marker != null) {
            marker.remove();
        }
        if (pol != null) {
            pol.remove();
        }
        // Only the first list entry is used, with coordinate x as latitude and coordinate y as
        // longitude.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getList().get(0).getG_coordinate_x()), Double.parseDouble(bean.getList().get(0).getG_coordinate_y()));
        marker = map.addMarker(new MarkerOptions().position(latLng)
                .title(bean.getList().get(0).getG_car_number()).snippet(bean.getList().get(0).getState()));
        // The info window shows the plate as title and the state as snippet.
        marker.showInfoWindow();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,16,0,0)));

    }

    //显示车辆历史轨迹
    @Override
    public void setOldLocation(FreightCarAddressBean bean) {
        // A null or empty list only shows a toast and leaves whatever is on the map.
        if(bean.getList()==null || bean.getList().size()==0){
            RxToast.info("该时段无轨迹");
        }else {
            // The old marker, track and replay are all cleared before the new track is drawn.
            if (marker != null) {
                marker.remove();
            }
            if (pol != null) {
                pol.remove();
            }
            if(smoothMarker != null){
                smoothMarker.stopMove();
                smoothMarker.removeMarker();
            }
            latLngs=new ArrayList<>();
            for(FreightCarAddressBean.ListBean listBean:bean.getList()){
                // Points keep the list order and use the same x-as-latitude, y-as-longitude
                // mapping as setLocation.
                latLngs.add(new LatLng(Double.parseDouble(listBean.getG_coordinate_x()),Double.parseDouble(listBean.getG_coordinate_y())));
            }
            PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs).width(5).color(Color.argb(255, 30, 144, 255));
            pol = map.addPolyline(polylineOptions);

            // Fits the camera to the track and starts the replay over the new points.
            zoomToSpan();
        }
    }

    @Override
    public void setCarData(FreightCarDetailBean bean) {
        // An empty status string maps to 4. For example "" gives the yellow no-status label and
        // "1" gives the red parked label, while "3" falls to default and leaves the previous text
        // and colours.
        int status=4;
        if(!bean.getInfo().getD_status().equals("")){
            status=Integer.parseInt(bean.getInfo().getD_status());
        }
        switch (status) {
            case 0:
                tvStatus.setTextColor(Color.parseColor("#19D100"));
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_green);
                tvStatus.setText("行驶中");
                break;
            case 1:
                tvStatus.setTextColor(Color.parseColor("#D13B00"));
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_red);
                tvStatus.setText("驻停中");
                break;
            case 2:
                tvStatus.setTextColor(Color.parseColor("#FFAB19"));
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_yellow);
                tvStatus.setText("离线中");
                break;
            case 4:
                tvStatus.setTextColor(Color.parseColor("#FFAB19"));
                tvStatus.setBackgroundResource(R.drawable.bg_stroke_yellow);
                tvStatus.setText("无状态");
                break;
            default:
                break;
        }
        tvPlate.setText(bean.getInfo().getV_car_number());
        tv_car_GPS.setText(bean.getInfo().getGps_power()+"%");
        // Distance is parsed and shown with two decimals, so "3.14159" becomes "3.14KM".
        tv_car_dis.setText(String.format("%.2f",Double.parseDouble(bean.getInfo().getDistance()))+"KM");
        tv_car_time.setText(bean.getInfo().getVehRunTime());
        tv_car_time_stop.setText(bean.getInfo().getVehDownTime());
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }

    @OnClick({R.id.ll_oldlocation})
    public void onClick(View view) {
        // ll_oldlocation is the only id the binding class routes to this method.
        if (view.getId() == R.id.ll_oldlocation) {
            showTimePick();
        }
    }

    private void showTimePick(){
        // The dialog is built on the first call only; later calls show the same dialog with the
        // texts the pickers last set.
        if(dialog==null){
            dialog = new RxDialog(this);

            View dialogView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_timepick, null);
            final ImageView iv_close=dialogView.findViewById(R.id.iv_close);
            final TextView tv_start = dialogView.findViewById(R.id.tv_start);
            final TextView tv_end = dialogView.findViewById(R.id.tv_end);
            tv_start.setText(starttime);
            tv_end.setText(endtime);
            TextView tv_submit = dialogView.findViewById(R.id.tv_submit);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Each tap builds the picker if needed and then shows it.
            tv_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //时间选择器
                    initStartTimePicker(tv_start);
                    pvStartTime.show();
                }
            });
            tv_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //时间选择器
                    initEndTimePicker(tv_end);
                    pvEndTime.show();
                }
            });
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: both times set, start not after end, then the span
                    // limit; only when all pass is the track requested.
                    if(starttime.equals("")||endtime.equals("")){
                        RxToast.error("请选择起始时间");
                    }else{
                        // The span is counted in whole days by integer division and must be at
                        // most 7: 7 days 23 hours gives 7 and passes, while 8 days gives 8 and is
                        // refused.
                        if(RxTimeTool.string2Milliseconds(starttime)>RxTimeTool.string2Milliseconds(endtime)){
                            RxToast.error("起始时间不能大于结束时间");
                        }else if((RxTimeTool.string2Milliseconds(endtime)-RxTimeTool.string2Milliseconds(starttime))/DateUtils.HOUR_IN_MILLIS/24>7){
                            //按整天数比较，最多查看7天内轨迹
                            RxToast.error("最多可查看7天区间的轨迹");
                        }else {
                            // Loading is shown before the request, and the dialog closes once the
                            // request is sent.
                            showLoading();
                            mPresenter.getOldLocation(v_car_number, starttime,endtime);
                            dialog.dismiss();
                        }
                    }
                }
            });
            dialog.setContentView(dialogView);

        }
        dialog.show();
    }
    /**
     * Pads a number to two digits: 5 gives "05", 12 gives "12".
     */
    private String formatDate(int i) {
        if(i<10){
            return "0"+i;
        }else {
            return i+"";
        }
    }

    //初始化开始时间选择器
    private void initStartTimePicker(TextView tvDate) {
        // The picker is built once, so it keeps the TextView and the upper date bound (the time at
        // build) from its first call. Because the dialog is also built once, that TextView is
        // always the same tv_start.
        if(pvStartTime==null){
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The chosen date is formatted, shown in the dialog and stored in starttime,
                    // which the submit check reads.
                    String time= RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    starttime=time;

                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null,Calendar.getInstance())//时间区间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setContentTextSize(16)//滚轮文字大小
                    .isDialog(true)//是否显示为对话框样式
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("pvTime", "onCancelClickListener");
                            // Cancel puts back the last confirmed start time in the text.
                            tvDate.setText(starttime);
                        }
                    })
                    .build();

            // Styling applies only when the picker returns a dialog and that dialog has a window.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {

                // Makes the picker content full width at the bottom, with no side margins.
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
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);// 设置屏幕背景透明度

                }
            }
        }

    }
    /**
     * Same as initStartTimePicker but for the end time: selections go to endtime and cancel
     * restores endtime.
     */
    private void initEndTimePicker(TextView tvDate) {
        if(pvEndTime==null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    endtime = time;
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())//时间区间
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setContentTextSize(16)//滚轮文字大小
                    .isDialog(true)//是否显示为对话框样式
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("pvTime", "onCancelClickListener");
                            tvDate.setText(endtime);
                        }
                    })
                    .build();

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
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);// 设置屏幕背景透明度

                }
            }
        }
    }

    /**
     * 移动到指定位置，也就是车动起来
     */
    public void zoomToSpan() {
        // Does nothing when there are no points or no map.
        if (latLngs != null &&latLngs.size() > 0) {
            if (map == null) {
                return;
            }
            // The camera fits every track point with 50 pixels of padding.
            LatLngBounds bounds = getLatLngBounds(latLngs);
            map.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 50));

            // A new replay marker is made on each call; setOldLocation has already stopped and
            // removed the previous one.
            smoothMarker = new SmoothMoveMarker(map);
            // 设置滑动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_car));


            // pair.first is the index the library reports as nearest to the first point. That
            // entry is replaced by the first point and earlier points are left out of the replay.
            LatLng drivePoint = latLngs.get(0);
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
            latLngs.set(pair.first, drivePoint);
            // subList is a view backed by latLngs, so the replay runs on the same points the
            // polyline was drawn from.
            List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());

            // 设置滑动的轨迹坐标点
            smoothMarker.setPoints(subList);
            // 设置滑动的总时间
            smoothMarker.setTotalDuration(30);
            // 开始滑动
            smoothMarker.startSmoothMove();
        }
    }
    /**
     * Builds the smallest bounds containing every point; zoomToSpan calls it only with a non-empty
     * list.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }
}

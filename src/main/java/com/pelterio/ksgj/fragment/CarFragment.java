/*
 * Shows a map of vehicles and work areas with summary counts, a detail panel for one vehicle and
 * buttons that open other vehicle screens. init prepares the map and asks the presenter for totals
 * at once, for cars and areas once the map has loaded, and for all three again whenever a
 * ChangeFacMsg arrives on RxBus. The presenter answers through setTotalData, setCarsListData and
 * setAreaData, which fill the counts and replace the markers and polygons drawn before. Listeners
 * installed in setCarsListData slide the car panel and the top summary panel in and out, and move
 * the three floating buttons with them through buttonMove and measureView. The lifecycle overrides
 * pass each callback on to the MapView.
 */
package com.pelterio.ksgj.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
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
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.FreightCarAddressActivity;
import com.pelterio.ksgj.activity.FreightCarListActivity;
import com.pelterio.ksgj.activity.FreightCarMonitorActivity;
import com.pelterio.ksgj.activity.FreightCarRankActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.CarAreaBean;
import com.pelterio.ksgj.bean.CarListBean;
import com.pelterio.ksgj.bean.CarTotalBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.CarFragmentPresenter;
import com.pelterio.ksgj.view.CarFragmentView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CarFragmentView so presenter results land in setTotalData, setCarsListData and
 * setAreaData; init must run first, because all three use the bound views and the map field.
 */
public class CarFragment extends BaseFragment<CarFragmentView, CarFragmentPresenter> implements CarFragmentView {


    @BindView(R.id.iv_home_car)
    ImageView iv_home_car;
    @BindView(R.id.iv_home_rank)
    ImageView iv_home_rank;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_pulldown)
    ImageView iv_pulldown;
    @BindView(R.id.tv_car_total)
    TextView tvCarTotal;
    @BindView(R.id.tv_trans_total)
    TextView tvTransTotal;
    @BindView(R.id.tv_car_run)
    TextView tvCarRun;
    @BindView(R.id.tv_car_stop)
    TextView tvCarStop;
    @BindView(R.id.tv_car_offline)
    TextView tvCarOffline;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_content_top)
    LinearLayout ll_content_top;
    @BindView(R.id.tv_car_dis)
    TextView tv_car_dis;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;
    @BindView(R.id.tv_car_time_stop)
    TextView tv_car_time_stop;
    @BindView(R.id.tv_oldlocation)
    TextView tvOldlocation;
    @BindView(R.id.tv_car_GPS)
    TextView tv_car_GPS;
    @BindView(R.id.tv_monitor)
    TextView tv_monitor;

    /**
     * Map taken from mMapView in init; it stays null until then, which zoomToSpan checks.
     */
    private AMap map;

    private List<LatLng> latLngs = new ArrayList<>();
    private List<LatLng> areaLatLngs = new ArrayList<>();
    /**
     * Center of the first area, set by setAreaData; it stays null until areas arrive, so the
     * location button does nothing before then.
     */
    private LatLng center;

    /**
     * Marker whose info window is open; the map-click and camera-finish handlers hide that window
     * and reset this to null.
     */
    private Marker showMarker;
    /**
     * Handles of the markers and polygons now on the map, kept so each refresh can remove the
     * previous set before it draws the new one.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<Polygon> polygons = new ArrayList<>();
    /**
     * True until the first camera move finishes; that first finish drops the top summary panel
     * into view instead of leaving it hidden.
     */
    private boolean isFirst = true;

    private MyLocationStyle style;

    @Override
    protected CarFragmentPresenter initPresenter() {
        return new CarFragmentPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap, and the lifecycle overrides
        // below pass on the later callbacks.
        mMapView.onCreate(savedInstanceState);
        map = mMapView.getMap();
        // Cars and areas are drawn onto the map, so their requests wait until the map has loaded;
        // totals only fill text views and are requested at once.
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mPresenter.getCars();
                mPresenter.getArea();
            }
        });
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        setCustomMapStyle();

        mPresenter.getTotal();

        // Each ChangeFacMsg fetches totals, cars and areas again; this subscription is removed in
        // onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg changeFacMsg) {
                mPresenter.getTotal();
                mPresenter.getCars();
                mPresenter.getArea();
            }
        });

    }

    /**
     * Reads two asset files whole into byte arrays and applies them to the map as custom style
     * data and extra style data.
     */
    private void setCustomMapStyle(){
        //加载资源文件
        byte[] data = null;
        byte[] data2 = null;
        InputStream inputStream = null;
        InputStream inputStream2 = null;
        try {
            // Each buffer is sized from available() and filled by a single read call. If opening
            // or reading throws, the trace is printed, both streams are closed in finally, and any
            // array not yet created is still null when handed to the style options.
            inputStream = getActivity().getAssets().open("style.data");
            int length = inputStream.available();
            data = new byte[length];
            inputStream.read(data);

            inputStream2 = getActivity().getAssets().open("style_extra.data");
            int length2 = inputStream2.available();
            data2 = new byte[length2];
            inputStream2.read(data2);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();

                if (inputStream2 != null)
                    inputStream2.close();

            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(data);
        customMapStyleOptions.setStyleExtraData(data2);

        //设置生效
        map.setCustomMapStyle(customMapStyleOptions);
    }

    @Override
    public void setCarsListData(CarListBean homeCarsVo) {

        // After a factory switch the previous factory's cars leave the map first.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        latLngs.clear();
        // Each entry becomes one marker titled with its plate number; g_coordinate_x is used as
        // latitude and g_coordinate_y as longitude.
        for (CarListBean.ListBean bean : homeCarsVo.getList()) {
            latLngs.add(new LatLng(Double.parseDouble(bean.getG_coordinate_x()), Double.parseDouble(bean.getG_coordinate_y())));
            MarkerOptions markerOption = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(bean.getG_coordinate_x()), Double.parseDouble(bean.getG_coordinate_y())))
                    .title(bean.getV_car_number());
            // Six type strings each choose their own icon; a type that matches none of them keeps
            // the default marker icon.
            if (bean.getV_type().equals("推土机")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_chan));
            }else if (bean.getV_type().equals("货车")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_huo));
            }else if (bean.getV_type().equals("挖掘机")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_wa));
            }else if (bean.getV_type().equals("卡车")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_ka));
            }else if (bean.getV_type().equals("轿车")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_jiao));
            }else if (bean.getV_type().equals("其他")){
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_qita));
            }
            markers.add(map.addMarker(markerOption));
        }
        // A new listener is installed on every refresh, so clicks search the latest list; the car
        // whose plate equals the marker title fills the panel, and the first match wins.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                llCar.setVisibility(View.VISIBLE);

                // The buttons rise by the panel's height plus a margin, so they sit above the car
                // panel that is about to slide in.
                buttonMove(iv_home_rank, "up");
                buttonMove(iv_home_car, "up");
                buttonMove(iv_location, "up");

                Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                llCar.setAnimation(translateAnimation);

                for (CarListBean.ListBean bean : homeCarsVo.getList()) {
                    if (bean.getV_car_number().equals(marker.getTitle())) {
                        int status;
                        // An empty status string counts as 4; any other string is parsed as an
                        // integer, and the result picks the label text, color and border.
                        if(!bean.getD_status().equals("")){
                            status=Integer.parseInt(bean.getD_status());
                        }else{
                            status=4;
                        }
                        switch (status){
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

                        }

                        tvPlate.setText(bean.getV_car_number());

                        tv_car_GPS.setText(bean.getGps_power() + "%");
                        tv_car_dis.setText(bean.getDistance() + "KM");
                        tv_car_time.setText(bean.getVehRunTime());
                        tv_car_time_stop.setText(bean.getVehDownTime());
                        break;
                    }
                }
                // Returning true consumes the click, so the info window is opened here by hand and
                // the marker is remembered so it can be hidden later.
                showMarker = marker;
                showMarker.showInfoWindow();
                return true;
            }
        });

        // A tap on the map closes whatever is open: the car panel, with the buttons lowered back
        // to 0; the top summary panel, with the pull-down handle shown again; and the info window.
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (llCar.getVisibility() == View.VISIBLE) {

                    llCar.setVisibility(View.GONE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_out);
                    llCar.setAnimation(translateAnimation);

                    buttonMove(iv_home_rank, "down");
                    buttonMove(iv_home_car, "down");
                    buttonMove(iv_location, "down");
                }

                if (ll_content_top.getVisibility()==View.VISIBLE){
                    ll_content_top.setVisibility(View.GONE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_up_out);
                    ll_content_top.setAnimation(translateAnimation);
                    iv_pulldown.setVisibility(View.VISIBLE);
                }

                if (showMarker != null) {
                    showMarker.hideInfoWindow();
                    showMarker = null;
                }
            }
        });

        // Repeats the map-click closing steps at the end of every camera move, including moves
        // started by zoomToSpan and by the location button.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (llCar.getVisibility() == View.VISIBLE) {

                    llCar.setVisibility(View.GONE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_out);
                    llCar.setAnimation(translateAnimation);

                    buttonMove(iv_home_rank, "down");
                    buttonMove(iv_home_car, "down");
                    buttonMove(iv_location, "down");
                }

                if (ll_content_top.getVisibility()==View.VISIBLE){
                    ll_content_top.setVisibility(View.GONE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_up_out);
                    ll_content_top.setAnimation(translateAnimation);
                    iv_pulldown.setVisibility(View.VISIBLE);
                }

                if (showMarker != null) {
                    showMarker.hideInfoWindow();
                    showMarker = null;
                }

                // This runs after the hiding above, so on the first finished move the top panel
                // ends visible and the handle hidden; later moves leave the panel closed.
                if (isFirst) {
                    ll_content_top.setVisibility(View.VISIBLE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_down_in);
                    ll_content_top.setAnimation(translateAnimation);
                    iv_pulldown.setVisibility(View.GONE);
                    isFirst = false;
                }

            }
        });
    }


    @Override
    public void setAreaData(CarAreaBean carAreaBean) {

        // Old polygons are removed first, so a refresh replaces the areas instead of stacking
        // them.
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
        // Each area becomes one translucent polygon with a 1 px outline; its points are read with
        // y as latitude and x as longitude.
        for (int i=0;i<carAreaBean.getList().size();i++){
            PolygonOptions polygonOptions = new PolygonOptions();
            for (CarAreaBean.ListBean.IAreaPointBean bean:carAreaBean.getList().get(i).getI_area_point()){
                polygonOptions.add(new LatLng(Double.parseDouble(bean.getY()),Double.parseDouble(bean.getX())));
            }
            polygons.add(map.addPolygon(polygonOptions.fillColor(Color.parseColor("#550396FF"))
                    .strokeColor(Color.parseColor("#0396FF"))
                    .strokeWidth(1)));
        }

        // Only the first area's points set the camera and the center, and get(0) needs the list to
        // hold at least one area.
        areaLatLngs.clear();
        for (CarAreaBean.ListBean.IAreaPointBean bean:carAreaBean.getList().get(0).getI_area_point()){
            areaLatLngs.add(new LatLng(Double.parseDouble(bean.getY()),Double.parseDouble(bean.getX())));
        }
        zoomToSpan(areaLatLngs);
        // i_center_point is split on commas, with index 1 as latitude and index 0 as longitude:
        // "116.4,39.9" gives LatLng(39.9, 116.4).
        center = new LatLng(Double.parseDouble(carAreaBean.getList().get(0).getI_center_point().split(",")[1]),Double.parseDouble(carAreaBean.getList().get(0).getI_center_point().split(",")[0]));
    }

    @Override
    public void setTotalData(CarTotalBean carTotalBean) {
        tvCarTotal.setText(carTotalBean.getVehTotal());
        tvTransTotal.setText(carTotalBean.getVehWorkLoadSum());
        tvCarRun.setText(carTotalBean.getVehMoveSum());
        tvCarStop.setText(carTotalBean.getVehDownSum());
        tvCarOffline.setText(carTotalBean.getVehOffLineSum());
    }

    /**
     * Animates translationY over 300 ms. "up" raises the button by the measured car panel height
     * plus 18 dp; any other string returns it to 0. With a 200 px panel and 18 dp being 54 px on a
     * 3x screen, the target is -254.
     */
    private void buttonMove(ImageView button, String derection) {
        if (derection.equals("up")){
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(button, "translationY", - measureView(llCar)-RxImageTool.dp2px(18));
            mAnimator.setDuration(300);
            mAnimator.start();
        }else {
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(button, "translationY", 0);
            mAnimator.setDuration(300);
            mAnimator.start();
        }

    }

    /**
     * Measures the view outside layout and returns its height in pixels, so it works even while
     * the panel is GONE and has no laid-out size yet.
     */
    public static int measureView(View view) {

        ViewGroup.LayoutParams p = view.getLayoutParams();

        // A view without layout params is measured as match-parent width and wrap-content height.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);

        int lpHeight = p.height;

        int childHeightSpec;

        // A positive fixed height is measured exactly; match-parent or wrap-content heights are
        // measured without a limit, so the view reports the height its content needs.
        if (lpHeight > 0) {

            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);

        } else {

            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        }
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();

    }

    /**
     * Animates the camera to the bounding box of all points with 20 px padding; a null or empty
     * list, or a map not yet set, leaves the camera alone.
     */
    public void zoomToSpan(List<LatLng> points) {
        if (points != null && points.size() > 0) {
            if (map == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(points);
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
        }
    }

    /**
     * The bounds grow to include every point in turn; with a single point they shrink to that
     * point.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    @OnClick({R.id.iv_home_car,R.id.iv_home_rank,R.id.iv_up,R.id.iv_pulldown,R.id.iv_location,R.id.ll_content_top,R.id.tv_oldlocation,R.id.tv_monitor})
    public void onClick(View v){
        // One bundle serves both detail screens; each passes the plate shown in the car panel, so
        // they open for the car last chosen from a marker.
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.iv_home_car:
                RxActivityTool.skipActivity(getActivity(), FreightCarListActivity.class);
                break;
            case R.id.iv_home_rank:
                RxActivityTool.skipActivity(getActivity(), FreightCarRankActivity.class);
                break;
            // iv_up collapses the top panel and shows the pull-down handle; iv_pulldown does the
            // reverse.
            case R.id.iv_up:
                if (ll_content_top.getVisibility()==View.VISIBLE){

                    ll_content_top.setVisibility(View.GONE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_up_out);
                    ll_content_top.setAnimation(translateAnimation);
                    iv_pulldown.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_pulldown:
                ll_content_top.setVisibility(View.VISIBLE);
                Animation translateAnimation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.pull_down_in);
                ll_content_top.setAnimation(translateAnimation1);
                iv_pulldown.setVisibility(View.GONE);
                break;
            case R.id.iv_location:
                // Moves only the camera target; the zoom level stays as it is. Before the areas
                // have arrived there is no center yet.
                if (center != null) {
                    map.animateCamera(CameraUpdateFactory.changeLatLng(center));
                }
                break;
            case R.id.tv_oldlocation:
                // The plate text is trimmed before it is sent, and the address screen also gets
                // isHome set to "0".
                bundle.putString("v_car_number",tvPlate.getText().toString().trim());
                bundle.putString("isHome","0");
                RxActivityTool.skipActivity(getActivity(), FreightCarAddressActivity.class,bundle);
                break;
            case R.id.tv_monitor:
                bundle.putString("v_car_number",tvPlate.getText().toString().trim());
                RxActivityTool.skipActivity(getActivity(), FreightCarMonitorActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the map view and unregisters this fragment from RxBus, so no later ChangeFacMsg
        // triggers presenter calls.
        super.onDestroy();
        if (mMapView!=null){
            mMapView.onDestroy();
        }
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Each lifecycle override checks mMapView for null before passing the callback on.
        super.onResume();
        if (mMapView!=null){
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView!=null){
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view writes its own state into the fragment's outState bundle.
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_car;
    }
}

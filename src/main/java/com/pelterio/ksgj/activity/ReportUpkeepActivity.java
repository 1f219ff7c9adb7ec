/*
 * Shows upkeep records and a trend chart for the selected device type or device; both ids start
 * empty. getAllData sends both requests. setTotalData fills the list, and setLineData loads a
 * local chart page into the web view, then passes the data as JSON once the page finishes. The
 * selection comes back from ReportChooseDeviceActivity and is parsed in onActivityResult. An
 * AddUpKeepSuccessMsg on RxBus reloads with the current ids.
 */
package com.pelterio.ksgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.UpKeepAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.UpKeepBean;
import com.pelterio.ksgj.eventmsg.AddUpKeepSuccessMsg;
import com.pelterio.ksgj.presenter.ReportUpkeepPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.view.ReportUpkeepView;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备保养与维护：所选设备（或类型）的保养记录和保养趋势；未选时为全厂。标题栏右边"新增"登记保养，
 * 登记成功（AddUpKeepSuccessMsg）后重新加载。
 */
public class ReportUpkeepActivity extends BaseActivity<ReportUpkeepView, ReportUpkeepPresenter> implements ReportUpkeepView {

    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.keep_rv)
    RecyclerView keepRv;
    @BindView(R.id.wb_line)
    ProgressWebview wb_line;
    private UpKeepAdapter keepAdapter;
    private List<UpKeepBean.ListBean> keepData = new ArrayList<>();
    /**
     * Both ids are sent unchanged to both requests, so they always describe the same selection.
     */
    private String typeId = "";//设备类型id
    private String deviceId = "";//设备id，选"全部"时为空

    @Override
    public ReportUpkeepPresenter initPresenter() {
        return new ReportUpkeepPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("新增");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(ReportUpkeepActivity.this, AddUpKeepActivity.class);
            }
        });
        keepAdapter = new UpKeepAdapter(R.layout.item_upkeep, keepData);
        keepRv.setLayoutManager(new LinearLayoutManager(this));
        keepRv.setAdapter(keepAdapter);
        // The list does not take part in nested scrolling with its parent.
        keepRv.setNestedScrollingEnabled(false);
        keepAdapter.setEmptyView(R.layout.layout_empty, keepRv);
        getAllData();
    }

    private void getAllData() {
        // Two independent requests; setTotalData and setLineData may arrive in either order.
        mPresenter.getData(typeId, deviceId);
        mPresenter.getLineData(typeId, deviceId);
    }

    @Override
    public void initEventAndData() {
        // Reloads with whatever typeId/deviceId are current when the add screen reports success.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<AddUpKeepSuccessMsg>() {
            @Override
            public void onEvent(AddUpKeepSuccessMsg msg) {
                getAllData();
            }
        });
    }

    @OnClick({R.id.ll_choose})
    public void onclick(View view) {
        // The request code is not checked on return; onActivityResult reacts to any result that
        // carries a "data" extra.
        RxActivityTool.skipActivityForResult(ReportUpkeepActivity.this, ReportChooseDeviceActivity.class, 130);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Backing out of the picker gives no data, which leaves the current selection and lists
        // unchanged.
        String result = data == null ? null : data.getStringExtra("data");
        if (result != null) {
            // For example, "3%A%%全部" splits to ["3","A","","全部"]: the label shows "A" and deviceId
            // is empty. "3%A%7%B" shows "B" with deviceId "7".
            String[] split = result.split("%");
            tv_device.setText(split[3].equals("全部") ? split[1] : split[3]);
            typeId = split[0];
            deviceId = split[2];
            getAllData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setTotalData(UpKeepBean bean) {
        keepData.clear();
        keepData.addAll(bean.getList());
        keepAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLineData(PublicLineBean bean) {
        // The JSON array text is spliced directly into the script call below.
        final String chartdata = GsonBinder.toJsonStr(bean.getList());
        // The listener is replaced before loadUrl, so the finish of this load pushes this call's
        // chartdata.
        wb_line.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                // Runs only after the page finishes, since setData must already be defined by the
                // loaded page; the returned value is ignored.
                wb_line.evaluateJavascript("setData(" + chartdata + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // Reloading the page each time resets the chart before the new data is pushed.
        wb_line.loadUrl("file:///android_asset/line-echarts.html");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_upkeep;
    }

    @Override
    public String getTitleStr() {
        return "保养维护";
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }
}

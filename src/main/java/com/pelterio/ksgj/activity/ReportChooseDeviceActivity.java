/*
 * Two-pane picker that returns a device type plus one of its devices. Control runs getType →
 * setType → getList → setList: setType checks the first type and requests its devices, and setList
 * fills the right pane. Tapping a type moves the check mark and requests that type's devices
 * again. Tapping a device builds the "%"-joined result from the type at typePos and the tapped
 * device, then finishes. typePos is the state shared by both click handlers and setType.
 */
package com.pelterio.ksgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportDeviceListAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceTypeAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.ReportDeviceTypeBean;
import com.pelterio.ksgj.bean.ReportDeviceTypeByIdBean;
import com.pelterio.ksgj.presenter.ReportChooseDeviceActivityPresenter;
import com.pelterio.ksgj.view.ReportChooseDeviceActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备：左边设备类型，右边该类型的设备（第一项"全部"）。选中后以 "data" 返回
 * "类型id%类型名称%设备id%设备名称"，选"全部"时设备名称为"全部"；不选直接返回则没有结果。
 */
public class ReportChooseDeviceActivity extends BaseActivity<ReportChooseDeviceActivityView, ReportChooseDeviceActivityPresenter> implements ReportChooseDeviceActivityView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    private ReportDeviceTypeAdapter typeAdapter;
    private ReportDeviceListAdapter deviceAdapter;
    /**
     * Both lists are handed to their adapters at construction, so they are changed in place
     * (clear/addAll) and followed by notifyDataSetChanged; replacing them with new lists would
     * leave the adapters showing the old ones.
     */
    private List<ReportDeviceTypeBean.ListBean> types = new ArrayList<>();
    private List<ReportDeviceTypeByIdBean.ListBean> devices = new ArrayList<>();
    /**
     * Index in types of the checked type. The device click handler reads it to decide which type
     * goes into the result.
     */
    private int typePos = 0;

    @Override
    public ReportChooseDeviceActivityPresenter initPresenter() {
        return new ReportChooseDeviceActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        typeAdapter = new ReportDeviceTypeAdapter(R.layout.item_monitor_type, types);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecks the old row before checking the tapped one, so only the tapped type
                // shows as selected.
                types.get(typePos).setCheck(false);
                typePos = position;
                types.get(typePos).setCheck(true);
                typeAdapter.notifyDataSetChanged();
                // The device pane keeps the previous type's rows until setList arrives with the
                // new list.
                mPresenter.getList(types.get(typePos).getId());
            }
        });
        deviceAdapter = new ReportDeviceListAdapter(R.layout.item_monitor_type, devices);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportDeviceTypeBean.ListBean type = types.get(typePos);
                ReportDeviceTypeByIdBean.ListBean device = devices.get(position);
                Intent intent = new Intent();
                // Fields are type id, type name, device id and device name. For example, type id
                // "3" named "A" with the first row gives "3%A%%全部", and device id "7" named "B"
                // gives "3%A%7%B".
                intent.putExtra("data", type.getId() + "%" + type.getType_name() + "%" + device.getId() + "%" + device.getDevice());
                // Only this path sets a result; leaving with back returns no intent, so the caller
                // gets no "data" extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Starts the load chain; the device list stays empty until a type has been loaded and its
        // devices returned.
        mPresenter.getType();
    }

    @Override
    public void setType(ReportDeviceTypeBean bean) {
        types.clear();
        types.addAll(bean.getList());
        // With no types, nothing is checked and no device request is sent, so the device pane
        // stays empty.
        if (types.size() > 0) {
            typePos = 0;
            types.get(typePos).setCheck(true);
            mPresenter.getList(types.get(typePos).getId());
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setList(ReportDeviceTypeByIdBean bean) {
        devices.clear();
        // Position 0 is always the synthetic "全部" row with an empty id; the server's devices
        // follow from position 1.
        devices.add(new ReportDeviceTypeByIdBean.ListBean("", "全部"));
        devices.addAll(bean.getList());
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_device;
    }

    @Override
    public String getTitleStr() {
        return "选择设备";
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }
}

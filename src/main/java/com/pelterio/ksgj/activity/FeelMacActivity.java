/*
 * Lists sensor entries in a RecyclerView fed by a presenter. init builds the adapter once over
 * macData and requests data, and setData marks each entry with an item type from its info states
 * before appending it and redrawing. Tapping a row opens a dialog listing that entry's info
 * records; tapping a child view of the row dials the entry's phone number. setData needs init to
 * have created macAdapter first.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.FeelMacAdapter;
import com.pelterio.ksgj.adapter.FeelMacDialogAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FeelMacBean;
import com.pelterio.ksgj.presenter.FeelMacActivityPresenter;
import com.pelterio.ksgj.view.FeelMacActivityView;

import java.util.ArrayList;
import java.util.List;

public class FeelMacActivity extends BaseActivity<FeelMacActivityView, FeelMacActivityPresenter> implements FeelMacActivityView {
    @BindView(R.id.rv_feelmac)
    RecyclerView rvFeelmac;
    private FeelMacAdapter macAdapter;
    /**
     * Shared with the adapter, so rows follow changes to this list after notifyDataSetChanged.
     */
    private List<FeelMacBean.ListBean> macData = new ArrayList<>();

    @Override
    public FeelMacActivityPresenter initPresenter() {
        return new FeelMacActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (macAdapter == null) {
            macAdapter = new FeelMacAdapter(macData);
            LinearLayoutManager mgr = new LinearLayoutManager(this);
            rvFeelmac.setLayoutManager(mgr);
            rvFeelmac.setAdapter(macAdapter);
            rvFeelmac.setHasFixedSize(true);
            rvFeelmac.setNestedScrollingEnabled(false);
            macAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    showDetailDialog(macData.get(position));
                }
            });
            // There is no id check here, so any child view the adapter registers for clicks starts
            // the call.
            macAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    RxDeviceTool.callPhone(FeelMacActivity.this, macData.get(position).getPhone());
                }
            });
        }
        mPresenter.getMac();
    }

    /**
     * Each call builds a new dialog and adapter over the entry's info list; the dialog is final so
     * the close listener can dismiss it.
     */
    private void showDetailDialog(FeelMacBean.ListBean data) {
        final RxDialog dialog = new RxDialog(this);
        // Inflated with no parent because the view becomes the dialog's content through
        // setContentView below.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_feelmac, null);
        RecyclerView rvDetail = rootView.findViewById(R.id.rv_detail);
        FeelMacDialogAdapter adapter = new FeelMacDialogAdapter(R.layout.item_dialog_feelmac, data.getInfo());
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(adapter);
        rvDetail.setHasFixedSize(true);
        rvDetail.setNestedScrollingEnabled(false);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);
        dialog.show();
    }

    @Override
    public void setData(FeelMacBean feelMacBean) {
        // item type 1 as soon as any info entry has state "1", otherwise 0
        for (FeelMacBean.ListBean bean : feelMacBean.getList()) {
            // For example, states "0","1" set type 0, then 1, and stop; states "0","0" end at 0;
            // an entry with no info records keeps whatever item type it already had.
            for (FeelMacBean.ListBean.InfoBean infoBean : bean.getInfo()) {
                if (infoBean.getState().equals("1")) {
                    bean.setItemType(1);
                    break;
                }
                bean.setItemType(0);
            }
        }
        // Entries are appended without clearing, so a second call adds its list after the rows
        // already shown.
        macData.addAll(feelMacBean.getList());
        macAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_feelmac;
    }

    @Override
    public String getTitleStr() {
        return "传感器";
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }
}

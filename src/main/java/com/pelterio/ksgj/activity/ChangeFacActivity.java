/*
 * Lists the user's factory areas, marks the one stored under the "factory" preference, and lets
 * the user switch to another. init sets up the header button that opens BindFactoryActivity, the
 * RecyclerView with an empty-view layout and the item click, then asks the presenter for the list.
 * The list arrives in setFactory, which refills facData in place and checks the stored entry. An
 * item click sends its id and position to the presenter's setFactory, and setChangeSuccess moves
 * the check mark, saves the new id and posts a ChangeFacMsg on RxBus.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ChangeFacAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.ChangeFacActivityPresenter;
import com.pelterio.ksgj.view.ChangeFacActivityView;

import java.util.ArrayList;
import java.util.List;

public class ChangeFacActivity extends BaseActivity<ChangeFacActivityView, ChangeFacActivityPresenter> implements ChangeFacActivityView {

    @BindView(R.id.rv_public)
    RecyclerView rv_public;
    /**
     * The adapter holds this same list object, so the list is only cleared and refilled, never
     * reassigned. A new list would leave the adapter showing the old rows.
     */
    private List<FactoryBean.ListBean> facData = new ArrayList<>();
    private ChangeFacAdapter facAdapter;
    private String facId;

    @Override
    public ChangeFacActivityPresenter initPresenter() {
        return new ChangeFacActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("新增厂区");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(ChangeFacActivity.this, BindFactoryActivity.class);
            }
        });
        // The guard keeps a repeated init from building a second adapter. The item listener below
        // is still set on every call.
        if (facAdapter == null) {
            facAdapter = new ChangeFacAdapter(R.layout.item_changefac, facData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv_public.setLayoutManager(linearLayoutManager);
            rv_public.setAdapter(facAdapter);
            facAdapter.setEmptyView(R.layout.layout_empty, rv_public);
        }
        facAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping the area that is already checked sends no request.
                if (facData.get(i).isCheck()) {
                    return;
                }
                // The position travels with the request so setChangeSuccess can find the same row
                // again. This holds only while facData is not refilled before the answer arrives.
                mPresenter.setFactory(facData.get(i).getId(), i);
            }
        });
        mPresenter.getFacList();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_recycler;
    }

    @Override
    public String getTitleStr() {
        return "切换厂区";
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
    public void setFactory(FactoryBean factoryBean) {
        facData.clear();
        facData.addAll(factoryBean.getList());
        // The loop stops at the first row whose id equals the stored value, so at most one row is
        // checked. If no id matches, no row is checked.
        facId = RxSPTool.getString(this, "factory");
        for (FactoryBean.ListBean listBean : facData) {
            if (listBean.getId().equals(facId)) {
                listBean.setCheck(true);
                break;
            }
        }
        facAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChangeSuccess(BaseBean baseBean, int position) {
        // Success is judged only by the reply's info text containing "成功". Any other reply leaves
        // the check marks and the stored id unchanged and posts nothing.
        if (baseBean.getInfo().contains("成功")) {
            FactoryBean.ListBean listBean = facData.get(position);
            // The previously checked row is cleared before the new one is set, which keeps at most
            // one check mark in the list.
            for (FactoryBean.ListBean row : facData) {
                if (row.isCheck()) {
                    row.setCheck(false);
                    break;
                }
            }
            listBean.setCheck(true);
            facAdapter.notifyDataSetChanged();
            facId = listBean.getId();
            // The id is saved before the message is posted, so a ChangeFacMsg handler that reads
            // the "factory" preference sees the new value.
            RxSPTool.putString(ChangeFacActivity.this, "factory", facId);
            RxBus.getDefault().post(new ChangeFacMsg());
        }
    }
}

/*
 * Shows a list of classes in a RecyclerView and keeps it in step with a presenter. init builds the
 * adapter once over classData and asks the presenter for data; the presenter answers through
 * setData, which replaces the list contents and redraws. A header action opens
 * AddOrEidtClassActivity to add an entry, an edit tap opens it with the chosen entry, and any
 * RefreshClassMsg posted on RxBus triggers a fresh fetch. setData relies on init having created
 * classAdapter first.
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
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ClassSettingAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.ClassesBean;
import com.pelterio.ksgj.eventmsg.RefreshClassMsg;
import com.pelterio.ksgj.presenter.ClassSettingActivityPresenter;
import com.pelterio.ksgj.view.ClassSettingActivityView;

import java.util.ArrayList;
import java.util.List;

public class ClassSettingActivity extends BaseActivity<ClassSettingActivityView, ClassSettingActivityPresenter> implements ClassSettingActivityView {

    @BindView(R.id.rv_classsetting)
    RecyclerView rv_classsetting;
    private ClassSettingAdapter classAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    private List<ClassesBean.ListBean> classData = new ArrayList<>();

    @Override
    public ClassSettingActivityPresenter initPresenter() {
        return new ClassSettingActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("新增");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so the opened screen gets no "class" entry, unlike the edit
                // path below.
                RxActivityTool.skipActivity(ClassSettingActivity.this, AddOrEidtClassActivity.class);
            }
        });
        // The guard keeps the adapter and listeners from being built twice if init runs again,
        // while the fetch below still runs every time.
        if (classAdapter == null) {
            classAdapter = new ClassSettingAdapter(R.layout.item_class_setting, classData);
            LinearLayoutManager mgr = new LinearLayoutManager(this);
            rv_classsetting.setLayoutManager(mgr);
            rv_classsetting.setAdapter(classAdapter);
            rv_classsetting.setHasFixedSize(true);
            rv_classsetting.setNestedScrollingEnabled(false);
            // While classData is empty, the adapter shows layout_empty instead of rows.
            classAdapter.setEmptyView(R.layout.layout_empty, rv_classsetting);
            classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_edit) {
                        Bundle bundle = new Bundle();
                        // Position indexes classData directly, which works because the adapter
                        // shows that same list.
                        bundle.putSerializable("class", classData.get(position));
                        RxActivityTool.skipActivity(ClassSettingActivity.this, AddOrEidtClassActivity.class, bundle);
                    }
                }
            });
        }
        mPresenter.getClassData();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void initEventAndData() {
        // Subscribed with this activity as subscriber; each RefreshClassMsg refetches, so edits
        // made elsewhere show up here without reopening the screen.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshClassMsg>() {
            @Override
            public void onEvent(RefreshClassMsg refreshMsg) {
                mPresenter.getClassData();
            }
        });
    }

    @Override
    public void setData(ClassesBean classesBean) {
        // Clear then addAll swaps the contents rather than appending; an empty list from the
        // presenter leaves the empty view showing.
        classData.clear();
        classData.addAll(classesBean.getList());
        classAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_classsetting;
    }

    @Override
    public String getTitleStr() {
        return "班组管理";
    }

}

/*
 * A screen for typing a factory-area ID and handing it to BindFactoryActivityPresenter to bind. A
 * tap on tv_sure checks that the trimmed ID is not blank and then calls bindFac with it. setInfo
 * is the view callback that shows a given text in tvInfo. The layout and title come from getLayout
 * and getTitleStr, and the other BaseActivity hooks are left empty.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.presenter.BindFactoryActivityPresenter;
import com.pelterio.ksgj.view.BindFactoryActivityView;

public class BindFactoryActivity extends BaseActivity<BindFactoryActivityView, BindFactoryActivityPresenter> implements BindFactoryActivityView {

    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_errorinfo)
    LinearLayout llErrorinfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    public BindFactoryActivityPresenter initPresenter() {
        return new BindFactoryActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bindfac;
    }

    @Override
    public String getTitleStr() {
        return "新增厂区";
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

    /**
     * The binding class routes only tv_sure here, so the default branch never does any work.
     */
    @OnClick({R.id.tv_sure})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // A blank or all-space ID gets a toast and sends nothing. The text is trimmed
                // again for the request, so " 12 " goes out as "12".
                if (etId.getText().toString().trim().equals("")) {
                    RxToast.error("请填写厂区ID");
                    return;
                }
                mPresenter.bindFac(etId.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void setInfo(String string) {
        tvInfo.setText(string);
    }


}

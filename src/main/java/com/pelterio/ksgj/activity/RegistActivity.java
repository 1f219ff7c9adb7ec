/*
 * Collects a username, phone number and password, checks that none is empty, and passes them to
 * the presenter to register. On success the presenter calls setSuccess, which toasts the
 * response's info text and closes this screen.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.presenter.RegistActivityPresenter;
import com.pelterio.ksgj.view.RegistActivityView;

/**
 * 注册页：用户名、手机号、密码，成功后回到登录页
 */
public class RegistActivity extends BaseActivity<RegistActivityView, RegistActivityPresenter> implements RegistActivityView {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    public RegistActivityPresenter initPresenter() {
        return new RegistActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Username and phone are trimmed, so input made only of spaces counts as empty.
                String username = etUsername.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The password is sent as typed; only an exactly empty string is rejected, so a
                // password of spaces passes.
                String pwd = etPwd.getText().toString();
                if (username.equals("") || phone.equals("") || pwd.equals("")) {
                    RxToast.error("请填写完整信息");
                    return;
                }
                // Nothing on this screen changes while the request runs; the outcome arrives only
                // through setSuccess.
                mPresenter.sendRegist(username, phone, pwd);
            }
        });
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public String getTitleStr() {
        return "注册";
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setSuccess(BaseBean result) {
        // The toast text comes from the response's info field, not from a fixed string.
        RxToast.success(result.getInfo());
        // finish closes registration, returning to whatever screen lies beneath it.
        finish();
    }
}

/*
 * Lets the user log in with an account code and password through the presenter, then stores the
 * returned session details and opens the main screen. The login click trims the account, not the
 * password, and sends no request if either is empty. The register link opens RegistActivity. The
 * presenter reports back through setLoginBean on success or setLoginErr on failure.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.LoginBean;
import com.pelterio.ksgj.presenter.LoginActivityPresenter;
import com.pelterio.ksgj.view.LoginActivityView;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginActivityView, LoginActivityPresenter> implements LoginActivityView {
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;

    @Override
    public LoginActivityPresenter initPresenter() {
        return new LoginActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed, so input made only of spaces counts as empty.
                String userCode = etUser.getText().toString().trim();
                // The password is not trimmed: spaces are sent exactly as typed, and only a truly
                // empty string is rejected.
                String pwd = etPwd.getText().toString();
                if (userCode.equals("") || pwd.equals("")) {
                    RxToast.error("请输入账号和密码");
                    return;
                }
                mPresenter.sendLogin(userCode, pwd);
            }
        });
        tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(LoginActivity.this, RegistActivity.class);
            }
        });
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public String getTitleStr() {
        return null;
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setLoginBean(LoginBean loginBean) {
        // The token goes both to the in-memory AppConstant.Token and to preferences. Other screens
        // read the preference keys by these exact names; for example, MainActivity reads
        // "factory".
        AppConstant.Token = loginBean.getToken();
        RxSPTool.putString(this, "token", loginBean.getToken());
        RxSPTool.putString(this, "user_phone", loginBean.getPhone());
        RxSPTool.putString(this, "user_icon", loginBean.getIcon());
        RxSPTool.putString(this, "factory", loginBean.getFactory());
        // finish removes the login screen, so Back from the main screen does not return here.
        RxActivityTool.skipActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void setLoginErr(String msg) {
        // Shows the message the presenter passes on.
        RxToast.error(msg);
    }
}

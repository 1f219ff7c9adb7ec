/*
 * Changes the password: a click on tvSure reads the old, new and repeated password, rejects empty
 * fields or a mismatch with an error toast, and passes the rest to the presenter. setModifyPwd
 * receives the presenter's result; info containing 成功 closes the screen and posts a LogOutMsg on
 * the default RxBus, while any other info is shown as an error.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.eventmsg.LogOutMsg;
import com.pelterio.ksgj.presenter.ModifyPwdActivityPresenter;
import com.pelterio.ksgj.view.ModifyPwdActivityView;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdActivityView, ModifyPwdActivityPresenter> implements ModifyPwdActivityView {
    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.et_pwd_new)
    EditText etPwdNew;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    public ModifyPwdActivityPresenter initPresenter() {
        return new ModifyPwdActivityPresenter();
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldpwd = etPwdOld.getText().toString();
                String newpwd = etPwdNew.getText().toString();
                String againpwd = etPwdAgain.getText().toString();

                // All three fields are required; empty strings stop here, before any match check.
                if (oldpwd.equals("") || newpwd.equals("") || againpwd.equals("")) {
                    RxToast.error("请完善密码");
                    return;
                }
                // Only the new and repeated values are compared; the old one is passed as typed.
                if (!newpwd.equals(againpwd)) {
                    RxToast.error("两次输入密码不同");
                    return;
                }


                // againpwd is forwarded too, although it already equals newpwd here.
                mPresenter.sendModify(oldpwd, newpwd, againpwd);


            }
        });
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_modifypwd;
    }

    @Override
    public String getTitleStr() {
        return "修改密码";
    }

    @Override
    public void setModifyPwd(BaseBean bean) {
        // Success is detected by a substring match on the reply text, not by a status code.
        if (bean.getInfo().contains("成功")) {
            RxActivityTool.finishActivity();
            RxBus.getDefault().post(new LogOutMsg("请重新登录"));
        } else {
            RxToast.error(bean.getInfo());
        }


    }
}

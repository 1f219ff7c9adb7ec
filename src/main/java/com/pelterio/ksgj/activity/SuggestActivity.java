/*
 * Feedback form. The title bar's right text becomes a submit button; it checks both fields and
 * then hands the problem text, the stored user phone and the contact to the presenter. The
 * presenter's reply arrives in setStatus, which closes the screen on success and otherwise shows
 * the server's message.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.presenter.SuggestActivityPresenter;
import com.pelterio.ksgj.view.SuggestActivityView;

public class SuggestActivity extends BaseActivity<SuggestActivityView, SuggestActivityPresenter> implements SuggestActivityView {


    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.et_contact)
    EditText etContact;

    @Override
    public SuggestActivityPresenter initPresenter() {
        return new SuggestActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("提交");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String problem = etSuggest.getText().toString();
                // Only the contact is trimmed, so a problem made of spaces passes the empty check,
                // while a contact made of spaces is rejected.
                String contact = etContact.getText().toString().trim();
                if (problem.equals("")){
                    RxToast.error("请填写您遇到的问题");
                    return;
                }else if (contact.equals("")){
                    RxToast.error("请填写您的联系方式");
                    return;
                }

                // The phone number is read from shared preferences under "user_phone"; the form
                // itself never asks for it.
                mPresenter.sendSuggest(problem,RxSPTool.getString(SuggestActivity.this,"user_phone"),contact);

            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }

    @Override
    public String getTitleStr() {
        return "反馈建议";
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
    public void setStatus(BaseBean bean) {
        // Success is judged by the server's info text containing 成功, not by any status code.
        if (bean.getInfo().contains("成功")){
            RxToast.info("提交成功");
            finish();
        }else {
            RxToast.error(bean.getInfo());
        }
    }
}

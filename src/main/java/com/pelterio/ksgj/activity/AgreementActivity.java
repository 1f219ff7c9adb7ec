/*
 * Displays the service agreement page in a ProgressWebview. It is reached from AboutActivity's
 * agreement tap and has no presenter, so the presenter and title hooks return null.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.widget.ProgressWebview;

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.web_agreement)
    ProgressWebview web_agreement;

    @Override
    public int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The page address is fixed in code, so changing the agreement page needs a new build.
        web_agreement.loadUrl("http://agreement.example/index/serve");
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
    public String getTitleStr() {
        return null;
    }
}

/*
 * Shows the "about" screen: the three TextView fields are bound from the layout, then init fills
 * in the installed version and wires two taps, one running Bugly's upgrade check and one opening
 * AgreementActivity. The other lifecycle hooks are left empty, and the presenter is created only
 * because the base class asks for one.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.bugly.beta.Beta;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.presenter.AboutActivityPresenter;
import com.pelterio.ksgj.view.AboutActivityView;

public class AboutActivity extends BaseActivity<AboutActivityView, AboutActivityPresenter> implements AboutActivityView {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_checkupdate)
    TextView tvCheckupdate;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public AboutActivityPresenter initPresenter() {
        return new AboutActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The version name gets a "V" prefix, so a version name of 1.2.0 shows as "V1.2.0".
        tvVersion.setText("V"+ RxDeviceTool.getAppVersionName(this));

        tvCheckupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags mark the check as user-triggered (true) and not silent (false).
                Beta.checkUpgrade(true, false);
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(AboutActivity.this,AgreementActivity.class);
            }
        });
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
        return "关于管家";
    }
}

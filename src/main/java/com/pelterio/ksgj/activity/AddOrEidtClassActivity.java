/*
 * Adds, edits or deletes a team record. init picks the mode from the "class" extra: with a
 * ListBean it fills the form and keeps the delete button, and without one it hides delete. Taps on
 * save or delete reach onViewClick, which validates the form and calls the presenter. The
 * presenter's reply comes back through setSuccess, which broadcasts a refresh over RxBus and
 * closes the screen.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ClassesBean;
import com.pelterio.ksgj.eventmsg.RefreshClassMsg;
import com.pelterio.ksgj.presenter.AddOrEidtClassActivityPresenter;
import com.pelterio.ksgj.view.AddOrEidtClassActivityView;

public class AddOrEidtClassActivity extends BaseActivity<AddOrEidtClassActivityView, AddOrEidtClassActivityPresenter> implements AddOrEidtClassActivityView {

    @BindView(R.id.et_class_name)
    EditText etClassName;
    @BindView(R.id.et_class_leader)
    EditText etClassLeader;
    @BindView(R.id.et_class_num)
    EditText etClassNum;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Record being edited; null in add mode, which also decides whether save calls AddClass or
     * EditClass.
     */
    private ClassesBean.ListBean data;
    @Override
    public int getLayout() {
        return R.layout.activity_addoredit_class;
    }

    @Override
    public AddOrEidtClassActivityPresenter initPresenter() {
        return new AddOrEidtClassActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            data = (ClassesBean.ListBean)getIntent().getExtras().getSerializable("class");
        }
        if (data != null) {
            etClassName.setText(data.getTeamname());
            // Puts the cursor after the existing name so typing appends to it.
            etClassName.setSelection(data.getTeamname().length());
            etClassLeader.setText(data.getDirector());
            // The number is turned into text by string concatenation before setText.
            etClassNum.setText("" + data.getNumber());
        }else
            tvDelete.setVisibility(View.GONE);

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
        return "班组设置";
    }

    @OnClick({R.id.tv_delete, R.id.tv_save,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Checks run in order and stop at the first failure: any field blank after
                // trimming, then a name longer than 3 characters, a leader longer than 10, and a
                // number longer than 3. Name and leader lengths count the untrimmed text, so " AB
                // " (4 chars) is rejected, while the number is measured trimmed, so " 12 " passes.
                if (etClassName.getText().toString().trim().equals("")||etClassLeader.getText().toString().trim().equals("")||etClassNum.getText().toString().trim().equals("")) {
                    RxToast.error("请填写完整信息");
                }
                else if (etClassName.getText().toString().length()>3) {
                    RxToast.error("班组名称长度不能大于3个字符");
                }else if (etClassLeader.getText().toString().length()>10) {
                    RxToast.error("组长姓名长度不能大于10个字符");
                }else if (etClassNum.getText().toString().trim().length()>3) {
                    RxToast.error("班组人数长度不能大于3个字符");
                }
                else {
                    if (data == null)
                        mPresenter.AddClass(etClassName.getText().toString().trim(),etClassLeader.getText().toString().trim(),etClassNum.getText().toString().trim());
                    else
                        mPresenter.EditClass(data.getId(),etClassName.getText().toString().trim(),etClassLeader.getText().toString().trim(),etClassNum.getText().toString().trim());
                }
                break;
            case R.id.tv_delete:
                // Reachable only in edit mode, because init hides the delete view when data is
                // null.
                mPresenter.DeleteClass(data.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void setSuccess(BaseBean info) {
        // Success is judged by the reply text containing "成功", and the same test serves add, edit
        // and delete. On success, RefreshClassMsg is posted for any subscribers before this screen
        // closes.
        if (info.getInfo().contains("成功")) {
            RxBus.getDefault().post(new RefreshClassMsg());
            finish();
        }
        else
            RxToast.error(info.getInfo());

    }
}

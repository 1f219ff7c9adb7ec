/*
 * Shows an app-update prompt filled from an UpdateBean, then downloads the new APK and hands it to
 * the installer. newInstance puts the bean into the views and shows the dialog. A click on either
 * button checks storage permission, then downFile streams the file; its callback drives the
 * progress bar and, on success, calls installApp. The callbacks touch views only while the dialog
 * is showing, so a dismissed dialog keeps downloading and still installs. installApp goes through
 * InstallUtils and falls back to a prompt that opens the install-permission settings when that
 * permission is denied.
 */
package com.pelterio.ksgj.update;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseDialog;
import com.pelterio.ksgj.bean.UpdateBean;
import com.pelterio.ksgj.http.HttpFileCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.util.MyUtilJava;

import java.io.File;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 请求更新权限
     */
    public static final int REQUEST_CODE_REQUEST_PERMISSIONS = 0b1101111;

    private TextView mTvTitle;
    private TextView mTvUpdateInfo;
    private TextView mBtnUpdate, mBtnBackgroundUpdate;
    private ProgressBar mNumberProgressBar;

    /**
     * Set by setUpdateVo; downFile reads the download URL from it, so it must be set before either
     * button is clicked.
     */
    private UpdateBean mUpdateEntity;
    OkHttp okHttp;

    /**
     * Activity used for the permission request, the toasts and the installer; getContext() is used
     * only for the permission check.
     */
    Activity context;

    /**
     * Builds, fills and shows the dialog in one call. An update_isforce of "1" keeps outside
     * touches from closing it; any other value lets them close it, replacing the false set by
     * initListeners. update_isforce must be non-null, since equals is called on it.
     */
    public static UpdateDialog newInstance(@NonNull UpdateBean updateVo, Activity context) {
        UpdateDialog dialog = new UpdateDialog(context);
        dialog.setUpdateVo(updateVo);
        if (updateVo.getUpdate_isforce().equals("1")) {
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
        return dialog;
    }

    /**
     * initViews must run before initListeners, because the listeners attach to the views it looks
     * up.
     */
    public UpdateDialog(Activity context) {
        super(context);
        this.context = context;
        initViews();
        initListeners();
    }

    protected void initViews() {
        mTvTitle = (TextView) findViewById(R.id.version_num_tv);
        mTvUpdateInfo = (TextView) findViewById(R.id.content_tv);
        mBtnUpdate = (TextView) findViewById(R.id.now_update_tv);
        mBtnBackgroundUpdate = (TextView) findViewById(R.id.no_update_tv);
        mNumberProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Row holding both buttons; start() hides it once a download begins, so neither button can
        // be tapped again.
        mBtnLv = (LinearLayout) findViewById(R.id.btn_ll);
    }

    protected void initListeners() {
        mBtnUpdate.setOnClickListener(this);
        mBtnBackgroundUpdate.setOnClickListener(this);
        // Back press cannot close the dialog; newInstance then sets the outside-touch rule from
        // the bean.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }


    /**
     * initViews must already have run, since initUpdateInfo writes into its TextViews; returns
     * this for chaining.
     */
    public UpdateDialog setUpdateVo(UpdateBean bean) {
        this.mUpdateEntity = bean;
        initUpdateInfo(mUpdateEntity);
        return this;
    }

    private LinearLayout mBtnLv;

    private void initUpdateInfo(UpdateBean bean) {
        mTvUpdateInfo.setText(bean.getContent());
        mTvTitle.setText(bean.getVersionsNumber());
    }


    @Override
    protected int getLayout() {
        return R.layout.layout_dialog_update_app;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.now_update_tv) {//立即更新
            // When storage permission is missing, only the request is made and nothing downloads
            // on this tap, so the user has to tap again after granting. The dialog stays open on
            // this path so the progress bar can show.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_REQUEST_PERMISSIONS);
            } else {
                downFile();
            }
        } else if (i == R.id.no_update_tv) {//后台更新
            // Same permission gate, but the dialog is dismissed in every case, so a download that
            // starts shows no progress and still installs from success().
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_REQUEST_PERMISSIONS);
            } else {
                downFile();
            }
            dismiss();
        }
    }

    private void downFile() {
        okHttp = OkHttp.downFile(mUpdateEntity.getVersionsUrl(), MyUtilJava.getBasePath());
        okHttp.down(new HttpFileCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void start(int length) {
                // The download length becomes the bar's maximum, so progress values share its
                // scale: length 5000 and progress 2500 fill half the bar.
                if (isShowing()) {
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setMax(length);
                    mBtnLv.setVisibility(View.GONE);
                }
            }

            @Override
            public void progress(int progress) {
                if (isShowing()) {
                    mNumberProgressBar.setProgress(Math.round(progress));
                }
            }

            @Override
            public void success(File file) {
                // Install runs whether or not the dialog is still showing; the dialog is dismissed
                // first only when it is.
                if (isShowing()) {
                    dismiss();
                    installApp(file);
                } else {
                    installApp(file);
                }
            }

            @Override
            public void error(String msg) {
                if (isShowing()) {
                    dismiss();
                }
                // The message is toasted even when the dialog was already dismissed.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void installApp(File apkFile) {
        // InstallUtils reports whether the app may install packages. Granted goes straight to
        // installAPK; denied shows a prompt whose Settings button opens the permission page and
        // installs if the user grants it there.
        InstallUtils.checkInstallPermission(context, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                //去安装APK
                InstallUtils.installAPK(context, apkFile.getPath(), new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDenied() {
                //弹出弹框提醒用户
                AlertDialog alertDialog = new AlertDialog
                        .Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //打开设置页面
                                InstallUtils.openInstallPermissionSetting(context, new InstallUtils.InstallPermissionCallBack() {
                                    // Install after granting in settings; success on this path
                                    // shows no toast, unlike the direct path.
                                    @Override
                                    public void onGranted() {
                                        //去安装APK
                                        InstallUtils.installAPK(context, apkFile.getPath(), new InstallUtils.InstallCallBack() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    // A denial in settings ends the flow with no message.
                                    @Override
                                    public void onDenied() {
                                    }
                                });
                            }
                        })
                        .create();
                alertDialog.show();
            }
        });
    }
}

/*
 * Base for dialogs that inflate their own layout and set it as content as soon as they are
 * constructed.
 */
package com.pelterio.ksgj.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.vondear.rxui.view.dialog.RxDialog;

public abstract class BaseDialog extends RxDialog {
    public View dialogView;

    public BaseDialog(Context context) {
        super(context);
        initView();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Called from each constructor, so the subclass's getLayout and initEvent run before its own
     * field initializers. initEvent can reach dialogView, but it is not yet the content view.
     */
    private void initView() {
        //将布局设置给Dialog
        dialogView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        initEvent();
        setContentView(dialogView);
    }

    protected abstract int getLayout();

    //初始化控件
    protected abstract void initEvent();

}

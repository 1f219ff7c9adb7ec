// Stand-in for siberiadante's CustomDialogLib CustomDialog (not served by any registry): a dialog showing a layout and reporting clicks on the listed views.
package com.siberiadante.customdialoglib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private final List<View> views = new ArrayList<>();
    private OnCustomDialogItemClickListener listener;

    public CustomDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context);
        setContentView(layoutResID);
        for (int id : listenedItems) {
            View view = findViewById(id);
            view.setOnClickListener(this);
            views.add(view);
        }
    }

    /** The listed views, in the order of their ids. */
    public List<View> getViews() {
        return views;
    }

    public void setOnDialogItemClickListener(OnCustomDialogItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCustomDialogItemClick(this, view);
        }
    }

    public interface OnCustomDialogItemClickListener {
        void OnCustomDialogItemClick(CustomDialog dialog, View view);
    }
}

/*
 * A loading dialog kept as one cached static instance. newInstance reuses that instance while the
 * context is the same, builds a new one for any other context, and stores the message statically.
 * onCreate inflates the loading layout, sets a coloured ThreeBounce animation as the progress
 * indicator, and shows the stored message. newInstance does not show the dialog; callers show it,
 * and hideMySelf later dismisses it and drops the cache.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.vondear.rxui.view.progressing.style.ThreeBounce;
import com.pelterio.ksgj.R;

public class MyLodingDialog extends RxDialog {
    private View view;
    /**
     * The one cached dialog shared by newInstance and hideMySelf. It is bound to the context it
     * was built with.
     */
    private static MyLodingDialog myLodingDialog = null;
    /**
     * The message onCreate reads. It is static, so it belongs to whichever dialog is created next.
     */
    private static String msgStr = null;

    public static MyLodingDialog newInstance(Context context,String msg) {
        // Contexts are compared by identity. A different context gets a fresh dialog, and the
        // previous one is only dropped from the cache, not dismissed here.
        if (myLodingDialog == null||myLodingDialog.mContext!=context) {
            myLodingDialog = new MyLodingDialog(context);
        }
        // The message is kept statically and read in onCreate, which runs once per instance, so a
        // reused dialog that was already shown gets the new text here.
        msgStr=msg;
        // view stays null until onCreate has run, so a new dialog gets its text only from msgStr.
        // A null msg leaves the text on screen unchanged even though msgStr is now null.
        if(myLodingDialog.view!=null&&msg!=null){
            ((TextView) myLodingDialog.view.findViewById(R.id.msg_tv)).setText(msg);
        }
        return myLodingDialog;
    }


    /**
     * Dismisses only a dialog that is showing. The cached instance is let go, so it no longer
     * holds its context.
     */
    public static void hideMySelf(){
        // The cache is dropped whether or not the dialog was showing, but msgStr is only cleared
        // on the dismiss path. newInstance overwrites msgStr anyway.
        if(myLodingDialog!=null){
            if(myLodingDialog.isShowing()){
                myLodingDialog.dismiss();
                msgStr=null;
            }
            myLodingDialog=null;
        }
    }


    public MyLodingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MyLodingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public MyLodingDialog(Context context) {
        super(context);
    }

    public MyLodingDialog(Context context, float widthPercent, int gravity) {
        super(context, widthPercent, gravity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is kept in a field so newInstance can later change msg_tv on a dialog
        // that already exists.
        view = View.inflate(getContext(), R.layout.layout_loading, null);
        setContentView(view);
        // A fixed colour for the bouncing dots of the ThreeBounce indicator.
        int color = Color.parseColor("#89CFF0");

        ProgressBar progress = view.findViewById(R.id.progress);
        ThreeBounce threeBounce = new ThreeBounce();
        threeBounce.setColor(color);
        progress.setIndeterminateDrawable(threeBounce);
        TextView msg_tv=view.findViewById(R.id.msg_tv);
        // With no stored message, msg_tv keeps the text set in the layout.
        if(msgStr!=null){
            msg_tv.setText(msgStr);
        }
    }
}

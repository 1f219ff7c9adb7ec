/*
 * Builds a dialog with no title, docked to the bottom of the screen at full width, holding a
 * title, a screenshot preview half the screen tall and a row of share targets. Callers chain
 * title, orientation and inflateMenu, then fill the preview through getShotImage. Tapping a target
 * closes the dialog and then reports the tap to the listener.
 */
package com.pelterio.ksgj.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelterio.ksgj.bean.ShareItem;

/**
 * 底部分享面板：标题、截图预览和菜单里的分享目标
 */
public class ShareBottomDialog extends AppCompatDialog {
    private final TextView tvTitle;
    private final ImageView ivShot;
    private final LinearLayout llItems;

    public ShareBottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24, 24, 24, 24);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(16);
        root.addView(tvTitle);
        ivShot = new ImageView(context);
        ivShot.setAdjustViewBounds(true);
        // The preview is half the display's pixel height tall, for example 960 on a screen 1920
        // pixels tall.
        root.addView(ivShot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels / 2));
        llItems = new LinearLayout(context);
        root.addView(llItems);
        // Window features must be requested before setContentView installs the content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        // This is set after the content so the window fills the screen width and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ShareBottomDialog title(int titleRes) {
        tvTitle.setText(titleRes);
        return this;
    }

    public ShareBottomDialog orientation(int orientation) {
        llItems.setOrientation(orientation);
        return this;
    }

    /**
     * 菜单的每一项成为一个带图标的按钮，点中时告诉 listener 它的位置和 id、标题，并关闭面板
     */
    public ShareBottomDialog inflateMenu(int menuRes, final ShareOnItemClickListener listener) {
        // The PopupMenu only supplies an empty Menu to inflate into; it is never shown.
        Menu menu = new PopupMenu(getContext(), llItems).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        // Clearing first makes a second inflateMenu call replace the targets rather than add to
        // them.
        llItems.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final int position = i;
            MenuItem menuItem = menu.getItem(i);
            final ShareItem item = new ShareItem(menuItem.getItemId(), menuItem.getTitle().toString());
            TextView tv = new TextView(getContext());
            tv.setText(item.getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 24, 24, 24);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, menuItem.getIcon(), null, null);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback means the panel is already closing when the
                    // listener acts.
                    dismiss();
                    listener.click(position, item);
                }
            });
            // Zero width with weight 1 gives every target an equal share of a horizontal row.
            llItems.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }

    public ImageView getShotImage() {
        return ivShot;
    }
}

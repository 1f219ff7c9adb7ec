// Stand-in for RxUI's RxRunTextView (not served by any registry): a single-line TextView that scrolls as a marquee without focus.
package com.vondear.rxui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RxRunTextView extends TextView {

    public RxRunTextView(Context context) {
        this(context, null);
    }

    public RxRunTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RxRunTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * Dialog fragment helper that keeps the inflated root for view lookups and shows itself even after
 * the host has saved its state.
 */
package com.pelterio.ksgj.base;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseDialogFragment extends DialogFragment {

    Context mContext;
    View rootView;

    /**
     * Call this from onCreateView; until it has run, obtainView returns null.
     */
    public View getRootView(ViewGroup container, int layoutId) {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(layoutId, container, false);
        return rootView;
    }

    public <T extends View> T obtainView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets show run after the host has saved its state, but this
        // dialog may then not come back when that state is restored.
        ft.commitAllowingStateLoss();
    }
}

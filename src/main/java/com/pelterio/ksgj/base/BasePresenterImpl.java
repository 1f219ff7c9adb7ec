package com.pelterio.ksgj.base;

/**
 * Holds the view between attachView and detachView; view is null before attach and after detach.
 */
public class BasePresenterImpl<V extends BaseView> {
    public V view;

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        // The unchecked cast does not check the type here; a mismatched view fails only where it
        // is used as V.
        this.view = (V) view;
    }

    public void detachView() {
        this.view = null;
    }
}

/*
 * Callback that reports which quick time choice was picked, by its position.
 */
package com.pelterio.ksgj.interfaces;

public interface TimeQuickChooseListener {
    void onChoose(int position);
}

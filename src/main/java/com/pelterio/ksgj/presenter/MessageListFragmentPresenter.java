/*
 * Binds MessageListFragmentView to the shared presenter base. It adds no requests of its own.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.MessageListFragmentView;

public class MessageListFragmentPresenter extends BasePresenterImpl<MessageListFragmentView> {
}

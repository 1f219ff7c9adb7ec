/*
 * Shows a fixed list of messages passed in through fragment arguments. newInstance stores the list
 * as a Serializable under "data", and init reads it back and hands it to a MessageListAdapter on a
 * vertical RecyclerView. No data is fetched here, and refreData and loadMore do nothing.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.MessageListAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.MessageBean;
import com.pelterio.ksgj.presenter.MessageListFragmentPresenter;
import com.pelterio.ksgj.view.MessageListFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment<MessageListFragmentView, MessageListFragmentPresenter> implements MessageListFragmentView {


    @BindView(R.id.rv_public)
    RecyclerView rv_public;

    private MessageListAdapter mAdapter;
    private List<MessageBean.ListBean.InfoBean> msgData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.layout_recycler;
    }

    @Override
    public MessageListFragmentPresenter initPresenter() {
        return new MessageListFragmentPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was created through newInstance. The
        // unchecked cast relies on that method having stored a list of InfoBean.
        msgData = (List<MessageBean.ListBean.InfoBean>) getArguments().getSerializable("data");
        // The adapter is built once per fragment instance, so a repeat init keeps the first
        // adapter.
        if (mAdapter == null) {
            mAdapter = new MessageListAdapter(R.layout.item_message, msgData);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rv_public.setLayoutManager(manager);
            rv_public.setAdapter(mAdapter);
            //Item 尺寸固定
            rv_public.setHasFixedSize(true);
            //禁用嵌套滑动
            rv_public.setNestedScrollingEnabled(false);
            //item动画
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_slide_right);
            rv_public.setLayoutAnimation(animation);
            // When the list is empty, the adapter shows layout_empty inside rv_public instead of
            // rows.
            mAdapter.setEmptyView(R.layout.layout_empty, rv_public);
        }
    }


    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }


    public static BaseFragment newInstance(List<MessageBean.ListBean.InfoBean> list) {
        Bundle args = new Bundle();
        // The cast needs the list's runtime class to be Serializable, as ArrayList is. The key
        // must match the one read in init.
        args.putSerializable("data", (Serializable) list);
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

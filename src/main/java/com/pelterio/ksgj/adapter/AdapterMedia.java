/*
 * Lists local image and mp4 files, loading either a video frame or the image itself with Glide,
 * and shows a play marker on videos. In edit mode, selectFile toggles paths in a selection, and
 * delFile deletes those files from disk and then reports them through UpdateMediasListener. The
 * same listener is also told when a row fails to load.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxFileTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.MediaBean;
import com.pelterio.ksgj.util.MyUtilJava;

import java.util.ArrayList;
import java.util.List;

public class AdapterMedia extends BaseQuickAdapter<MediaBean, BaseViewHolder> {


    /**
     * Set through setIsManager; switching it off does not clear paths that are already selected.
     */
    boolean isEdit;

    private List<String> selectedList = new ArrayList<>();
    UpdateMediasListener updateMediasListener;

    public AdapterMedia(@LayoutRes int layoutResId, @Nullable List<MediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaBean item) {
        ImageView iv = holder.getView(R.id.iv);

        try {
            // The match is exact and case-sensitive, so an extension of "MP4" goes down the image
            // branch.
            if (item.getFileExtension().equals("mp4")) {
                Glide.with(mContext).load(MyUtilJava.getVideoThumb(item.getFilePath())).into(iv);
                holder.setVisible(R.id.start_iv, true);
            } else {
                Glide.with(mContext).load(RxFileTool.getFileByPath(item.getFilePath())).into(iv);
                holder.setVisible(R.id.start_iv, false);
            }
        } catch (Exception e) {
            // A failure on one row is reported to the listener but does not stop other rows from
            // binding.
            if (updateMediasListener != null) {
                updateMediasListener.onError();
            }
            e.printStackTrace();
        }

    }


    public void setIsManager(boolean isManager) {
        isEdit = isManager;
    }

    /**
     * In edit mode, picks the file for delFile, or drops it again when it was picked.
     */
    public void selectFile(String filePath) {
        if (isEdit && !selectedList.remove(filePath)) {
            selectedList.add(filePath);
        }
    }


    /**
     * 删除选中的文件
     */
    public void delFile() {
        for (int i = 0; i < selectedList.size(); i++) {
            // Each deletion is tried on its own, so one failing path does not stop the rest.
            try {
                RxFileTool.deleteFile(selectedList.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (updateMediasListener != null) {
            // The listener gets the live selection list, which is cleared as soon as the callback
            // returns, so it must copy anything it keeps. Paths whose deletion failed are still in
            // that list.
            updateMediasListener.updateMedias(selectedList);
        }
        selectedList.clear();
    }

    public void setUpdateMediasListener(UpdateMediasListener updateMediasListener) {
        this.updateMediasListener = updateMediasListener;
    }


    //回调
    public interface UpdateMediasListener {

        void onError();

        void updateMedias(List<String> list);
    }
}

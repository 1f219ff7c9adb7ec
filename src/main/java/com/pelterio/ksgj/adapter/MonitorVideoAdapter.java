/*
 * Shows a grid of live camera tiles, each with a cover image and start icon, and lets one tile
 * play at a time. convert builds a player and a MyCallBack for each bound position and stores it
 * in myCallBackMap, keyed by layout position. The public methods look up that map to capture,
 * record, pause or release players. Each callback gets the player's status messages on its handler
 * and updates the shared playPos. Starting one tile stops the tile held in playPos, so only the
 * last one started keeps playing.
 */
package com.pelterio.ksgj.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.bean.MonitorBean;
import com.pelterio.ksgj.util.MyUtilJava;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorVideoAdapter extends BaseQuickAdapter<MonitorBean.ListBean, BaseViewHolder> {

    /**
     * Read only in convert, so a change affects tiles bound afterwards: 3 gives tiles 104dp high,
     * 1 gives 239dp, and any other value gives 137dp.
     */
    private int window = 1;

    //管理每一个播放的MonitorBean.ListBean
    private Map<Integer, MyCallBack> myCallBackMap;
    /**
     * Layout position of the tile whose player last reported success, or -1 when none; every
     * callback reads and writes it, which is how starting one tile can stop another.
     */
    private int playPos;


    public MonitorVideoAdapter(int layoutResId, @Nullable List<MonitorBean.ListBean> data) {
        super(layoutResId, data);
        myCallBackMap = new HashMap<>();
        playPos = -1;
    }

    /**
     * Call before the list is bound or rebound, since existing tiles keep their height until
     * convert runs again.
     */
    public void setWindow(int window) {
        this.window = window;
    }



    @Override
    protected void convert(BaseViewHolder helper, MonitorBean.ListBean item) {
        TextView error_tv = helper.getView(R.id.error_tv);
        ImageView cover_iv = helper.getView(R.id.cover_iv);
        ImageView start_iv = helper.getView(R.id.start_iv);
        helper.addOnClickListener(R.id.ll_detail);
        helper.setText(R.id.name_tv, item.getTitle());
        //*1 获取控件
        SurfaceView sv = helper.getView(R.id.surface_view);
        // The saved cover path is keyed by title, device serial and channel joined together, e.g.
        // title "Gate", serial "A1" and channel "2" give "GateA12"; snapCover and updateCover use
        // the same key.
        String coverpath = RxSPTool.getString(mContext, item.getTitle()+item.getDevice_serial() + item.getChannel_no());
        if (RxDataTool.isEmpty(coverpath)){
            RequestOptions myOptions = new RequestOptions().error(R.mipmap.bg_video);
            Glide.with(mContext).load(item.getPic_url()).apply(myOptions).into(cover_iv);
        } else {
            // A stored value containing "http" is loaded as a URL; anything else is treated as a
            // local file path, such as the PNG written by snapCover.
            if (coverpath.contains("http")){
                Glide.with(mContext).load(coverpath).into(cover_iv);
            } else {
                File fileByPath = RxFileTool.getFileByPath(coverpath);
                Glide.with(mContext).load(fileByPath).into(cover_iv);
            }
        }
        LinearLayout linearLayout = helper.getView(R.id.linear_l);
        if (window == 3) {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(104)));
        } else if (window == 1) {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(239)));
        } else {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(137)));
        }

        // With no token this binding creates no player or callback; whatever the map already held
        // for this position stays in place.
        if (TextUtils.isEmpty(AppConstant.VideoToken)) {

            return;
        }
        // A rebound position's earlier player is stopped, released and taken off its surface.
        MyCallBack old = myCallBackMap.get(helper.getLayoutPosition());
        if (old != null && old.player != null) {
            stopPlay(old.position);
            old.player.release();
            // Detaching the old callback keeps a later surfaceCreated from handing the new surface
            // to the released player.
            old.surfaceView.getHolder().removeCallback(old);
        }
        EZOpenSDK.getInstance().setAccessToken(AppConstant.VideoToken);
        //*2 创建对象
        EZPlayer player = EZOpenSDK.getInstance().createPlayer(item.getDevice_serial(), Integer.parseInt(item.getChannel_no()));
        //*3 设置回调，并且把 item.getDevice_serial() ，Integer.parseInt(item.getChannel_no())传递出去
        MyCallBack callback = new MyCallBack(player, sv, cover_iv, start_iv, error_tv, item, helper.getLayoutPosition());
        // Overwrites any entry for this position, so the map holds at most one callback per
        // position. The entry is stored even when createPlayer returned null.
        myCallBackMap.put(helper.getLayoutPosition(), callback);
    }

    /**
     * Asks the tile at pos to capture a frame. A tile that is not playing only shows a prompt.
     */
    public void snap(int pos) {
        if (myCallBackMap.containsKey(pos)) {
            myCallBackMap.get(pos).snap();
        }

    }

    /**
     * Asks the tile at pos to record. Returns false when that position has no callback or its
     * tile is not playing.
     */
    public boolean recordVideo(int pos) {
        if (myCallBackMap.containsKey(pos)) {
            return myCallBackMap.get(pos).recordVideo();
        }
        return false;
    }

    /**
     * Calls stopLocalRecord on the player of each mapped tile, whether or not that tile is
     * recording.
     */
    public void stopRecordVideo() {
        for (MyCallBack value : myCallBackMap.values()) {
            value.stopRecordVideo();
        }
    }


    /**
     * Stops each mapped tile and shows its cover and start icon again; playPos ends at -1.
     */
    public void onPause() {
        for (MyCallBack value : myCallBackMap.values()) {
            value.pause();
        }
    }

    /**
     * Stops and releases each mapped player and its surface; the entries stay in the map until
     * convert replaces them.
     */
    public void onDestory() {
        for (MyCallBack value : myCallBackMap.values()) {
            value.destory();
        }
    }

    /**
     * Reloads each tile's cover from its saved path, e.g. after snapCover stored a newer frame.
     */
    public void updateCover() {
        for (MyCallBack value : myCallBackMap.values()) {
            value.updateCover();
        }
    }

    /**
     * -1 means no tile is currently recorded as playing.
     */
    public int getPlayPos() {
        return playPos;
    }

    /**
     * Does nothing while playPos is -1. Otherwise, if the tile at pos is playing, it stops that
     * player, shows the tile's start icon and cover, and clears playPos.
     */
    public void stopPlay(int pos) {
        if (playPos == -1) {
            return;
        }

        if (myCallBackMap.get(pos).isPlaying) {
            myCallBackMap.get(pos).player.stopRealPlay();
            myCallBackMap.get(pos).startIv.setVisibility(View.VISIBLE);
            myCallBackMap.get(pos).coverIv.setVisibility(View.VISIBLE);
            myCallBackMap.get(pos).isPlaying = !myCallBackMap.get(playPos).isPlaying;
            playPos = -1;
        }
    }

    /**
     * Per-tile controller: holds the tile's player and views, handles the player's messages, and
     * follows the surface's lifecycle so the player is given the current holder.
     */
    private class MyCallBack implements SurfaceHolder.Callback {
        EZPlayer player;
        SurfaceHolder mHolder;
        TextView errorTv;
        ImageView coverIv;
        ImageView startIv;
        MonitorBean.ListBean item;
        public boolean isPlaying;
        int position;
        SurfaceView surfaceView;

        /**
         * Created with no Looper argument, so it runs on the thread that bound the tile; the
         * constructor registers it with the player through setHandler.
         */
        @SuppressLint("HandlerLeak")
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 102:
                        //播放成功
                        isPlaying = true;
                        // Recording this position lets the next tile that starts stop this one
                        // through stopPlay.
                        playPos = position;
                        if (errorTv != null) {
                            errorTv.setVisibility(View.GONE);
                        }
                        if (coverIv != null) {
                            coverIv.setVisibility(View.GONE);
                        }
                        // isPlaying is already true here, so snapCover captures this first frame
                        // as the tile's saved cover.
                        snapCover();
                        break;
                    case 103:
                        //播放失败
                        isPlaying = false;
                        // Resets the shared playPos even if a different tile is the one recorded
                        // as playing.
                        playPos = -1;
                        ErrorInfo error = (ErrorInfo) msg.obj;
                        int code = error.errorCode;
                        String moduleCode = error.moduleCode;
                        String description = error.description;
                        String sulution = error.sulution;
                        if (errorTv != null) {
                            errorTv.setVisibility(View.VISIBLE);
                            // The code is placed directly before the description with no
                            // separator, e.g. code 400 and "timeout" show as "400timeout".
                            errorTv.setText(code + description);
                        }
                        if (coverIv != null) {
                            coverIv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 134:
                        //解析以冒号分隔的两个数值
                        try {
                            String result = (String) msg.obj;
                            // For example "1280:720" splits into width 1280 and height 720; a
                            // missing part or non-numeric text is caught and only printed.
                            String[] ss = result.split(":");
                            int width = Integer.parseInt(ss[0]);
                            int height = Integer.parseInt(ss[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };

        public void startRealPlayer() {
            player.startRealPlay();
        }

        /**
         * Saves the current frame as a PNG at the capture path for this serial and channel.
         */
        public void snap() {
            if (!isPlaying) {
                RxToast.info("请先开始播放，再进行截图");
                return;
            }
            Bitmap bitmap = player.capturePicture();
            RxImageTool.save(bitmap, MyUtilJava.getCapturePicPath(item.getDevice_serial() + item.getChannel_no()), Bitmap.CompressFormat.PNG);
            RxToast.success("截屏完成");
        }
        /**
         * Stores the cover path under the same key convert reads, writes the frame to that path,
         * then shows it in the cover view.
         */
        public void snapCover() {
            if (!isPlaying) {
                RxToast.info("请先开始播放，再进行截图");
                return;
            }
            Bitmap bitmap = player.capturePicture();
            RxSPTool.putString(mContext,  item.getTitle()+item.getDevice_serial() + item.getChannel_no(), MyUtilJava.getCoverPicPath(item.getDevice_serial() + item.getChannel_no()));
            RxImageTool.save(bitmap, MyUtilJava.getCoverPicPath(item.getDevice_serial() + item.getChannel_no()), Bitmap.CompressFormat.PNG);
            //更新
            Glide.with(mContext).load(MyUtilJava.getCoverPicPath(item.getDevice_serial() + item.getChannel_no())).into(coverIv);
        }


        /**
         * Records to the path for this serial and channel; when the tile is not playing it returns
         * false and starts nothing.
         */
        public boolean recordVideo() {
            if (!isPlaying) {
                RxToast.info("请先开始播放，再进行录像");
                return false;
            }
            player.startLocalRecordWithFile(MyUtilJava.getRecordVideoPath(item.getDevice_serial() + item.getChannel_no()));
            return true;
        }

        public void stopRecordVideo() {
            player.stopLocalRecord();
        }


        /**
         * Keeps the tile's views. A null player returns early, leaving the handler, surface
         * callback and click listeners unset.
         */
        public MyCallBack(EZPlayer player, SurfaceView sv, ImageView iv, ImageView startIv,
                          TextView error_tv, MonitorBean.ListBean item, int pos) {
            this.player = player;
            mHolder = sv.getHolder();
            errorTv = error_tv;
            this.startIv = startIv;
            this.coverIv = iv;
            surfaceView = sv;
            this.item = item;
            position = pos;
            if (player == null) {
                return;
            }
            player.setHandler(mHandler);
            mHolder.addCallback(this);
            player.setSurfaceHold(mHolder);


            // Starts this player first, then stops the tile in playPos. This tile is not recorded
            // there yet, because isPlaying and playPos change only when the success message
            // arrives.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPlaying) {
                        player.startRealPlay();
                        startIv.setVisibility(View.GONE);
                        stopPlay(playPos);
                    }
                }
            });

            // Behaves the same as tapping the cover.
            startIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPlaying) {
                        player.startRealPlay();
                        startIv.setVisibility(View.GONE);
                        stopPlay(playPos);
                    }
                }
            });

            // Tapping a playing video stops it and brings back the cover and start icon.
            sv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPlaying) {
                        player.stopRealPlay();
                        startIv.setVisibility(View.VISIBLE);
                        iv.setVisibility(View.VISIBLE);
                        isPlaying = !isPlaying;
                        playPos = -1;
                    }
                }
            });
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player != null) {
                player.setSurfaceHold(holder);
            }
            this.mHolder = holder;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                player.setSurfaceHold(null);
            }
            mHolder = null;
        }

        /**
         * Resets the shared playPos unconditionally, so pausing any tile leaves none recorded as
         * playing.
         */
        public void pause() {
            if (player != null) {
                player.stopRealPlay();
            }
            startIv.setVisibility(View.VISIBLE);
            coverIv.setVisibility(View.VISIBLE);
            isPlaying = false;
            playPos = -1;
        }

        /**
         * Stops and releases the player, then the surface if one is still attached, and resets the
         * views the same way pause does.
         */
        public void destory() {
            if (player != null) {
                player.stopRealPlay();
                player.release();
            }

            if (mHolder != null) {
                mHolder.getSurface().release();
            }
            startIv.setVisibility(View.VISIBLE);
            coverIv.setVisibility(View.VISIBLE);
            isPlaying = false;
            playPos = -1;
        }

        /**
         * Same lookup as convert, but an empty path leaves the current image instead of loading
         * the item's picture URL; any exception is only printed.
         */
        public void updateCover() {
            try {
                if (coverIv != null){
                    String key  = item.getTitle()+item.getDevice_serial() + item.getChannel_no();
                    String coverpath = RxSPTool.getString(mContext, key);
                    if (!RxDataTool.isEmpty(coverpath)){
                        if (coverpath.contains("http")){
                            Glide.with(mContext).load(coverpath).into(coverIv);
                        } else {
                            File fileByPath = RxFileTool.getFileByPath(coverpath);
                            Glide.with(mContext).load(fileByPath).into(coverIv);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

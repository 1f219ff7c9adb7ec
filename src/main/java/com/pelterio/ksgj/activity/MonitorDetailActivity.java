/*
 * Shows one camera channel's live stream from the EZOpenSDK player on a SurfaceView, with
 * snapshots, local recording and a two-column grid of the channel's saved png and mp4 files. init
 * reads the MonitorBean.ListBean passed under "data", picks a cover image and builds the player.
 * Playback state reaches the activity only through mHandler, which sets isPlaying and saves a
 * fresh cover on the success code. Snapshots, recordings, deletions and onResume all rescan the
 * channel's folder into mediaVos with simpleScanning and then call notifyMediaAdapter, which
 * prunes missing files and refreshes the grid. Recording state lives in bIsRecording, recordTimer
 * and mRecordSecond.
 */
package com.pelterio.ksgj.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener;
import com.siberiadante.customdialoglib.CustomDialog;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.MediaScanner;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.AdapterMedia;
import com.pelterio.ksgj.adapter.AdapterMedia.UpdateMediasListener;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.MyApp;
import com.pelterio.ksgj.bean.MediaBean;
import com.pelterio.ksgj.bean.MonitorBean;
import com.pelterio.ksgj.presenter.MonitorDetailActivityPresenter;
import com.pelterio.ksgj.util.MyTimer;
import com.pelterio.ksgj.util.MyTimer.OnTaskRun;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.MonitorDetailActivityView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监控详情
 */
public class MonitorDetailActivity extends
    BaseActivity<MonitorDetailActivityView, MonitorDetailActivityPresenter>
    implements MonitorDetailActivityView {

  @BindView(R.id.surface_view)
  SurfaceView surfaceView;
  @BindView(R.id.start_iv)
  ImageView startIv;
  @BindView(R.id.error_tv)
  TextView errorTv;
  @BindView(R.id.cover_iv)
  ImageView coverIv;
  @BindView(R.id.iv_record)
  ImageView iv_record;
  @BindView(R.id.tv_record)
  TextView tv_record;
  @BindView(R.id.rv_old)
  RecyclerView rvOld;
  @BindView(R.id.remoteplayback_record_iv)
  ImageView remoteplaybackRecordIv;
  @BindView(R.id.remoteplayback_record_tv)
  TextView remoteplaybackRecordTv;
  @BindView(R.id.remoteplayback_record_ly)
  LinearLayout remoteplaybackRecordLy;
  @BindView(R.id.bottom_ll)
  LinearLayout bottomLl;

  /**
   * Null until initPlayer gets a player from the SDK; each later initPlayer call releases the old
   * one and replaces it.
   */
  private EZPlayer player;
  /**
   * Becomes true only when mHandler receives the play-success code, not when startRealPlay is
   * called. It is cleared by the failure code, by stopPlay and by a tap on the preview.
   */
  private boolean isPlaying;
  /**
   * Set true only in toFullScreen; onBackPressed reads it to leave full screen instead of closing
   * the activity.
   */
  private boolean isFullScreen = false;
  private String deviceSerial;
  /**
   * Parsed channel number. Joined after deviceSerial, it forms the same folder key as
   * data.getDevice_serial() plus the parsed channel used elsewhere.
   */
  private int cameraNo;
  /**
   * Follows the preview surface: surfaceCreated sets it and surfaceDestroyed clears it.
   */
  private SurfaceHolder mHolder;
  private MonitorBean.ListBean data;
  private AdapterMedia adapterMedia;
  /**
   * Backs the grid. simpleScanning empties and refills this same list and notifyMediaAdapter
   * prunes it, so the adapter is built over it only once.
   */
  private ArrayList<MediaBean> mediaVos = new ArrayList<>();
  /**
   * stopRemotePlayBackRecord never changes this flag; each of its callers flips it right
   * afterwards.
   */
  private boolean bIsRecording; // 录制标记
  /**
   * Exists only while a recording runs. handleStartRecordSuccess creates it, and
   * stopRemotePlayBackRecord stops it and sets it back to null.
   */
  private MyTimer recordTimer;
  /**
   * Ticks counted by recordTimer since the current recording started, shown as mm:ss.
   */
  private int mRecordSecond;

  @Override
  public int getLayout() {
    return R.layout.activity_monitor_detail;
  }

  @Override
  public String getTitleStr() {
    return "监控";
  }

  @Override
  public void initEventAndData() {

  }

  @Override
  public void loadMore() {

  }

  @Override
  public void refreData() {

  }

  /**
   * The full-screen entry opens another activity with the same bean under the key "data" that init
   * reads. The cloud entry only shows a notice.
   */
  @OnClick({R.id.ll_video, R.id.ll_photo, R.id.ll_cloud, R.id.ll_fullscreen})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_video:
        recordVideo();
        break;
      case R.id.ll_photo:
        snap();
        break;
      case R.id.ll_cloud:
        RxToast.info("该设备不支持云台控制");
        break;
      case R.id.ll_fullscreen:
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        RxActivityTool.skipActivity(this, MonitorFullScreenActivity.class, bundle);
        break;
    }
  }


  @Override
  public void init(Bundle savedInstanceState) {
    // Expects the extras to hold a bean under "data" whose channel number parses as an int;
    // otherwise getting the extras or parsing the number throws.
    data = (MonitorBean.ListBean) getIntent().getExtras().getSerializable("data");
    deviceSerial = data.getDevice_serial();
    cameraNo = Integer.parseInt(data.getChannel_no());

    title_tv.setText(data.getTitle());
    initMonitorVideo();

    // The key is title + serial + channel string, the same key snapCover writes the cover path to.
    String coverPicPath = RxSPTool
        .getString(MonitorDetailActivity.this, data.getTitle() + data.getDevice_serial() + data
            .getChannel_no());

    // No saved path falls back to the bean's picture URL, with a default image on error. A value
    // containing "http" loads as a URL; anything else loads as a local file.
    if (RxDataTool.isEmpty(coverPicPath)) {
      Glide.with(this).load(data.getPic_url()).error(R.mipmap.bg_video).into(coverIv);
    } else {
      if (coverPicPath.contains("http")) {
        Glide.with(MonitorDetailActivity.this).load(coverPicPath).into(coverIv);
      } else {
        File file = RxFileTool.getFileByPath(coverPicPath);
        Glide.with(MonitorDetailActivity.this).load(file).into(coverIv);
      }
    }

  }


  @Override
  public MonitorDetailActivityPresenter initPresenter() {
    return new MonitorDetailActivityPresenter();
  }

  private void initMonitorVideo() {
    initPlayer();
  }

  /**
   * Rebuilds the player; initPlayer stops and releases any player made before.
   */
  @Override
  public void initSuccess() {
    initPlayer();
  }

  public void initPlayer() {
    // The SDK and access token are set before each player is created. If createPlayer returns
    // null, none of the playback controls below are wired. A player made before is stopped and
    // released first.
    if (null != player) {
      stopPlay();
      player.release();
    }
    EZOpenSDK.initLib(MyApp.getInstance(), AppConstant.APP_KEY);
    EZOpenSDK.getInstance().setAccessToken(AppConstant.VideoToken);
    player = EZOpenSDK.getInstance()
        .createPlayer(data.getDevice_serial(), Integer.parseInt(data.getChannel_no()));
    if (null == player) {
      return;
    }
    player.setHandler(mHandler);
    mHolder = surfaceView.getHolder();
    // Each call adds one more callback to the same holder. Every callback reads the player field
    // when it fires, so it acts on whichever player is current then.
    mHolder.addCallback(new Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (null != player) {
          player.setSurfaceHold(surfaceHolder);
        }
        mHolder = surfaceHolder;
      }

      @Override
      public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

      }

      @Override
      public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (null != player) {
          player.setSurfaceHold(null);
        }
        mHolder = null;
      }
    });
    // Passes whatever holder is known now; if the surface is created later, surfaceCreated passes
    // it again.
    player.setSurfaceHold(mHolder);
    //播放封面
    coverIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isPlaying) {
          player.startRealPlay();
          startIv.setVisibility(View.GONE);
          stopPlay();
        }

      }
    });

    //播放按钮开始播放
    startIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!isPlaying) {
          player.startRealPlay();
          startIv.setVisibility(View.GONE);
          stopPlay();
        }
      }
    });

    //视频播放时点一下暂停
    surfaceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if ((isPlaying)) {
          player.stopRealPlay();
          startIv.setVisibility(View.VISIBLE);
          coverIv.setVisibility(View.VISIBLE);
          isPlaying = !isPlaying;
        }
      }
    });
    // The folder key joins the serial with the parsed channel number, so serial "S" with channel
    // "01" gives "S1".
    simpleScanning(
        RxFileTool.getFileByPath(MyUtilJava.getBasePath(data.getDevice_serial() + Integer
            .parseInt(data.getChannel_no()))));
    notifyMediaAdapter();
  }

  /**
   * Called on each play-success message. It stores the cover path under the key init reads, writes
   * the captured frame as PNG to that path and shows it, so the next visit opens with the latest
   * frame.
   */
  public void snapCover() {
    if (!isPlaying) {
      RxToast.info("请先开始播放，再进行截图");
      return;
    }
    Bitmap bitmap = player.capturePicture();
    RxSPTool
        .putString(MonitorDetailActivity.this, data.getTitle() + data.getDevice_serial() + data
            .getChannel_no(), MyUtilJava
            .getCoverPicPath(data.getDevice_serial() + data.getChannel_no()));
    RxImageTool
        .save(bitmap, MyUtilJava.getCoverPicPath(data.getDevice_serial() + data.getChannel_no()),
            CompressFormat.PNG);
    Glide.with(MonitorDetailActivity.this).load(
        MyUtilJava.getCoverPicPath(data.getDevice_serial() + data.getChannel_no()))
        .into(coverIv);
  }


  /**
   * Does nothing unless isPlaying is true. Otherwise it stops the stream, shows the start button
   * and cover, and clears the flag.
   */
  public void stopPlay() {
    if (isPlaying) {
      player.stopRealPlay();
      startIv.setVisibility(View.VISIBLE);
      coverIv.setVisibility(View.VISIBLE);
      isPlaying = !isPlaying;
    }
  }


  /**
   * 截图
   */
  public void snap() {
    if (!isPlaying) {
      RxToast.info("请先点击播放开启监控");
      return;
    }
    if (!RxFileTool.isSDCardEnable()) {
      RxToast.error("请插入内存卡");
      return;
    }
    // RxFileTool's reported free size is compared against 2 * 1024 = 2048; below that, nothing is
    // captured.
    if (RxFileTool.getSDCardAvailaleSize() < 2 * 1024) {
      RxToast.error("内存不足");
      return;
    }
    Bitmap bitmap = player.capturePicture();
    // Saves under the raw channel string, then rescans the channel folder so the new PNG appears
    // in the grid.
    RxImageTool
        .save(bitmap, MyUtilJava.getCapturePicPath(data.getDevice_serial() + data.getChannel_no()),
            CompressFormat.PNG);
    RxToast.success("截屏完成");
    simpleScanning(
        RxFileTool.getFileByPath(MyUtilJava.getBasePath(data.getDevice_serial() + Integer
            .parseInt(data.getChannel_no()))));
    notifyMediaAdapter();
  }

  /**
   * 遍历录像和照片
   */
  public void simpleScanning(File rootDir) {
    mediaVos.clear();
    // Matches names with exactly one dot and no dot in either part. "clip.mp4" gives "clip" and
    // "mp4", while "a.b.mp4" and "noext" do not match and are skipped.
    Pattern p = Pattern.compile("([^\\.]*)\\.([^\\.]*)");
    String[] allFileAndFolderNameArray = rootDir.list();
    if (allFileAndFolderNameArray != null) {
      for (String fileAndFolderName : allFileAndFolderNameArray) {
        {
          File dirOrFile = new File(rootDir, fileAndFolderName);
          if (dirOrFile.isDirectory()) {
            // The subfolder's scan clears the list, so the files found so far are put back.
            ArrayList<MediaBean> found = new ArrayList<>(mediaVos);
            simpleScanning(dirOrFile);
            // For example, if a.png comes before folder d holding b.mp4, the list reads a.png then
            // b.mp4, and later entries keep appending.
            mediaVos.addAll(0, found);
          } else {
            Matcher m = p.matcher(fileAndFolderName);
            if (m.matches()) {
              String tName = m.group(1);
              String tExt = m.group(2);
              String rootPath = dirOrFile.getAbsolutePath();
              // The test is case-sensitive, so files ending in "PNG" or "MP4" are left out.
              if (tExt.equals("mp4") || tExt.equals("png")) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setFileName(tName);
                mediaBean.setFileExtension(tExt);
                mediaBean.setFilePath(rootPath);
                mediaVos.add(mediaBean);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Drops entries whose file no longer exists. Only the first call builds the adapter, its grid
   * and its listeners; later calls just notify the existing adapter.
   */
  private void notifyMediaAdapter() {
    for (int i = 0; i < mediaVos.size(); i++) {
      try {
        File file = RxFileTool.getFileByPath(mediaVos.get(i).getFilePath());
        if (!file.exists()) {
          mediaVos.remove(i);
          // stay on this index, the next item has moved into it
          i--;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (null == adapterMedia) {
      adapterMedia = new AdapterMedia(R.layout.adapter_media, mediaVos);
      rvOld.setLayoutManager(new GridLayoutManager(this.context, 2));
      rvOld.setAdapter(adapterMedia);
      adapterMedia.setOnItemClickListener(new OnItemClickListener() {
        // This field shadows the activity's preview surfaceView, so inside this listener
        // surfaceView means the dialog's video surface.
        private SurfaceView surfaceView;

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          CustomDialog customDialog = new CustomDialog(context, R.layout.layout_larg_pic,
              new int[]{R.id.img_iv, R.id.surface_view});
          customDialog.show();
          customDialog.setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(CustomDialog dialog, View button) {
              dialog.dismiss();

            }
          });
          List<View> views = customDialog.getViews();
          // Fresh views are made first so the branches below have a target even when getViews
          // returns no view with that id.
          ImageView imageView = new ImageView(context);
          surfaceView = new SurfaceView(context);
          for (View view1 : views) {
            if (view1.getId() == R.id.img_iv) {
              imageView = (ImageView) view1;
            } else if (view1.getId() == R.id.surface_view) {
              surfaceView = (SurfaceView) view1;
            }
          }
          // The stored extension decides what opens: mp4 plays in the dialog's surface, and
          // anything else loads as an image.
          if (mediaVos.get(position).getFileExtension().equals("mp4")) {
            surfaceView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            final MediaPlayer mediaPlayer = new MediaPlayer();
            // Closing the dialog, also before the clip ends, releases the player.
            customDialog.setOnDismissListener(new OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialogInterface) {
                mediaPlayer.release();
              }
            });
            try {
              // setDataSource and the synchronous prepare() throw IOException for a file that
              // cannot be read; the catch then reports the error and closes the dialog.
              mediaPlayer.setDataSource(mediaVos.get(position).getFilePath());
              mediaPlayer.prepare();
              mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer1) {
                  // Renders into the dialog's surface, not the live preview, because of the
                  // shadowing field.
                  mediaPlayer.setDisplay(surfaceView.getHolder());
                  mediaPlayer1.start();
                }
              });
              mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer1) {
                  if (mediaPlayer1 != null) {
                    mediaPlayer1.release();
                  }
                }
              });
            } catch (IOException e) {
              e.printStackTrace();
              RxToast.error("视频无法播放");
              customDialog.dismiss();
            }
          } else {
            surfaceView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(mediaVos.get(position).getFilePath()).into(imageView);
          }
        }
      });
      adapterMedia.setOnItemLongClickListener(new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
          final PopupWindow pw = new PopupWindow(MonitorDetailActivity.this);
          View contentView = LayoutInflater.from(activity).inflate(R.layout.view_delete, null, false);
          // measure(0, 0) passes UNSPECIFIED specs, which gives the view's natural size before it
          // is shown; that size is used to centre the popup.
          contentView.measure(0, 0);
          int w = contentView.getMeasuredWidth();
          int h = contentView.getMeasuredHeight();

          pw.setContentView(contentView);
          pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          pw.setTouchable(true);
          pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          pw.setOutsideTouchable(true);

          int[] location = new int[2];
          view.getLocationOnScreen(location);

          contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              // Deletes the file for the position pressed when the popup opened, then rescans and
              // refreshes so the file leaves the grid.
              RxFileTool.deleteFile(mediaVos.get(position).getFilePath());
              simpleScanning(
                  RxFileTool.getFileByPath(MyUtilJava.getBasePath(data.getDevice_serial() + Integer
                      .parseInt(data.getChannel_no()))));
              notifyMediaAdapter();

              pw.dismiss();
            }
          });
          // Centres the popup on the pressed item. An item at x = 100 that is 300 wide, with a
          // popup 120 wide, gives 100 + 150 - 60 = 190.
          pw.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - w / 2,
              location[1] + view.getHeight() / 2 - h / 2);
          // Returning true consumes the long press.
          return true;
        }
      });
      adapterMedia.setUpdateMediasListener(new UpdateMediasListener() {
        @Override
        public void updateMedias(List<String> medias) {
          // The deleted files drop out of the grid.
          notifyMediaAdapter();
        }

        @Override
        public void onError() {
          notifyMediaAdapter();
        }
      });
    } else {
      adapterMedia.notifyDataSetChanged();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Asks the system media scanner to index the capture path as png, then rescans the channel
    // folder. runOnUiThread runs the refresh at once, since onResume is already on the UI thread.
    new MediaScanner(context).scanFile(
        MyUtilJava.getCapturePicPath(data.getDevice_serial() + Integer.parseInt(data.getChannel_no())),
        "png");
    simpleScanning(new File(
        MyUtilJava.getBasePath(data.getDevice_serial() + Integer.parseInt(data.getChannel_no()))));
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        notifyMediaAdapter();
      }
    });
  }

  public void recordVideo() {
    if (!isPlaying) {
      RxToast.info("请先点击播放开启监控");
      return;
    }
    // A second press while recording stops the recording instead of starting a new one.
    if (bIsRecording) {
      stopRemotePlayBackRecord();
      bIsRecording = !bIsRecording;
      return;
    }
    if (!RxFileTool.isSDCardEnable()) {
      RxToast.error("请插入内存卡");
      return;
    }
    // Same free-size threshold of 2048 as snap.
    if (RxFileTool.getSDCardAvailaleSize() < 2 * 1024) {
      RxToast.error("内存不足");
      return;
    }
    // With no player, nothing happens and no message is shown.
    if (null != player) {
      RxToast.success("开始录制...");
      // The file path uses the parsed channel number, like the folder that simpleScanning lists.
      String filePath = MyUtilJava.getRecordVideoPath(data.getDevice_serial() + Integer
          .parseInt(data.getChannel_no()));
      // On failure no recording was started and the flag stays false, so handleRecordFail only
      // reports the failure.
      if (player.startLocalRecordWithFile(filePath)) {
        bIsRecording = !bIsRecording;
        iv_record.setImageResource(R.mipmap.icon_monitor_video_pause);
        tv_record.setText("停止");
        handleStartRecordSuccess(filePath);
      } else {
        handleRecordFail();
      }
    }
  }


  /**
   * Resets the record button, stops the SDK's local recording and the elapsed-time timer, then
   * rescans the folder so the new mp4 shows in the grid.
   */
  private void stopRemotePlayBackRecord() {
    iv_record.setImageResource(R.mipmap.icon_monitor_video);
    tv_record.setText("录像");
    player.stopLocalRecord();
    remoteplaybackRecordLy.setVisibility(View.GONE);
    // the timer only exists once recording has started successfully
    if (null != recordTimer) {
      recordTimer.stopTimer();
      recordTimer = null;
    }
    new MediaScanner(context).scanFile(MyUtilJava.getCapturePicPath(deviceSerial + cameraNo), "png");
    simpleScanning(new File(MyUtilJava.getBasePath(deviceSerial + cameraNo)));
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        notifyMediaAdapter();
      }
    });
    RxToast.success("录制完成");
  }

  private void handleStartRecordSuccess(String filePath) {
    remoteplaybackRecordLy.setVisibility(View.VISIBLE);
    remoteplaybackRecordTv.setText("00:00");
    mRecordSecond = 0;
    // The timer is built only when none exists; recordTimer is null again after each stop, so
    // every successful start gets a fresh timer.
    if (null == recordTimer) {
      recordTimer = new MyTimer("record");
      recordTimer.setOnTaskRun(new OnTaskRun() {

        @Override
        public void onTaskRun() {
          mRecordSecond++;
          // Each tick adds one to mRecordSecond. Hours are dropped: 3725 gives 3725 % 3600 = 125,
          // so min 2 and sec 5, shown as "02:05".
          int sec = mRecordSecond % 3600;
          int min = sec / 60;
          sec = sec % 60;
          String remoteStr = String.format("%02d:%02d", min, sec);
          remoteplaybackRecordTv.setText(remoteStr);
        }
      });
      // The label treats each tick as one second.
      recordTimer.startTimerPeriod(1000);
    }
  }

  /**
   * Reports the failure. Only if a recording is marked running does it stop the recording and
   * clear the flag.
   */
  private void handleRecordFail() {
    RxToast.error("录像失败");
    if (bIsRecording) {
      stopRemotePlayBackRecord();
      bIsRecording = !bIsRecording;
      return;
    }
  }

  @Override
  public void onBackPressed() {
    // In full screen, Back returns to the portrait layout instead of closing the activity.
    if (isFullScreen) {
      toHalfScreen();
    } else {
      super.onBackPressed();
    }
  }


  private void toHalfScreen() {
    toolbar.setVisibility(View.VISIBLE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // RelativeLayout params, full width and 276 dp high, restore the portrait preview size.
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, RxImageTool.dp2px(276));
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    surfaceView.setLayoutParams(params);
    bottomLl.setVisibility(View.VISIBLE);
    isFullScreen = false;
  }

  private void toFullScreen() {
    toolbar.setVisibility(View.GONE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    // Full width and height, with no margins, while the toolbar and bottom bar are hidden.
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    params.setMargins(0, 0, 0, 0);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    surfaceView.setLayoutParams(params);
    bottomLl.setVisibility(View.GONE);
    isFullScreen = true;
  }

  @Override
  public void onDestroy() {
    // An active recording is stopped first, so stopLocalRecord runs before the player is stopped
    // and released.
    if (bIsRecording) {
      stopRemotePlayBackRecord();
      bIsRecording = !bIsRecording;
    }
    if (null != player) {
      player.stopRealPlay();
      player.release();
    }
    super.onDestroy();
  }


  @Override
  protected void onPause() {
    // Leaving the screen ends any recording; playback itself is not stopped here.
    if (bIsRecording) {
      stopRemotePlayBackRecord();
      bIsRecording = !bIsRecording;
    }
    super.onPause();
  }

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // 播放成功
        case 102:
          isPlaying = true;
          if (null != errorTv) {
            errorTv.setVisibility(View.GONE);
          }
          if (null != coverIv) {
            coverIv.setVisibility(View.GONE);
          }
          // isPlaying is already true, so snapCover's check passes and it captures the current
          // frame as the new cover.
          snapCover();
          break;

        // 播放失败
        case 103:
          isPlaying = false;
          // For this code, msg.obj is cast to ErrorInfo. The text shown is the int code joined
          // directly to the description: 12 and "x" give "12x".
          ErrorInfo errorInfo = (ErrorInfo) msg.obj;
          int errorCode = errorInfo.errorCode;
          String description = errorInfo.description;
          if (null != errorTv) {
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(errorCode + description);
          }
          if (null != coverIv) {
            coverIv.setVisibility(View.VISIBLE);
          }
          break;

        case 134:
          // 视频分辨率发生变化
          try {
            String size = (String) msg.obj;
            String[] strings = size.split(":");
            int iWidth = Integer.parseInt(strings[0]);
            int iHeight = Integer.parseInt(strings[1]);
          } catch (Exception e) {
            e.printStackTrace();

          }

          break;
      }
    }
  };
}

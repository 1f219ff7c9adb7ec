// Stand-in for the Ezviz open SDK's EZPlayer (com.videogo, not served by any registry): a plain live player of one camera; it reports to its handler with the SDK's codes (102 play success, 134 video size "w:h", 103 play failure with an ErrorInfo), draws a plain frame, captures plain frames of its surface's size and records them into a file.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EZPlayer {
    static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    static final int MSG_REALPLAY_PLAY_FAIL = 103;
    static final int MSG_VIDEO_SIZE_CHANGED = 134;
    /** Size of the camera's stream, used while the surface reports no size of its own. */
    private static final int STREAM_WIDTH = 640;
    private static final int STREAM_HEIGHT = 360;
    /** Colour of the plain picture the cameras send. */
    private static final int FRAME_COLOR = 0xFF455A64;

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder holder;
    private boolean playing;
    private OutputStream record;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** The surface to draw on; null detaches it. */
    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
        if (playing) {
            draw();
        }
    }

    /** Starts the live picture: success needs the app key, an access token and a surface. */
    public boolean startRealPlay() {
        if (TextUtils.isEmpty(sdk.appKey) || TextUtils.isEmpty(sdk.accessToken)) {
            return fail(401, "未登录萤石账号");
        }
        if (holder == null) {
            return fail(400, "没有播放窗口");
        }
        playing = true;
        draw();
        send(MSG_VIDEO_SIZE_CHANGED, width() + ":" + height());
        send(MSG_REALPLAY_PLAY_SUCCESS, null);
        return true;
    }

    public boolean stopRealPlay() {
        stopLocalRecord();
        playing = false;
        return true;
    }

    public void release() {
        stopRealPlay();
        handler = null;
        holder = null;
    }

    /** The current frame, or null when not playing. */
    public Bitmap capturePicture() {
        if (!playing) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        return frame;
    }

    /** Records the stream's frames into the file until stopLocalRecord; false when not playing or the file can't be written. */
    public boolean startLocalRecordWithFile(String path) {
        if (!playing) {
            return false;
        }
        try {
            record = new FileOutputStream(path);
            capturePicture().compress(Bitmap.CompressFormat.PNG, 100, record);
            return true;
        } catch (IOException e) {
            record = null;
            return false;
        }
    }

    public void stopLocalRecord() {
        if (record == null) {
            return;
        }
        try {
            record.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        record = null;
    }

    private void draw() {
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(FRAME_COLOR);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private int width() {
        Rect frame = holder == null ? null : holder.getSurfaceFrame();
        return frame == null || frame.isEmpty() ? STREAM_WIDTH : frame.width();
    }

    private int height() {
        Rect frame = holder == null ? null : holder.getSurfaceFrame();
        return frame == null || frame.isEmpty() ? STREAM_HEIGHT : frame.height();
    }

    private boolean fail(int code, String description) {
        send(MSG_REALPLAY_PLAY_FAIL, new ErrorInfo(code, deviceSerial + "/" + cameraNo + " " + description));
        return false;
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}

/*
 * Sends a title and text, optionally with a bitmap saved as a PNG, to the share screen of one
 * specific app through an ACTION_SEND intent. The two public methods differ only in the target
 * package and in the app name shown when that app is not installed. Both pass through share, which
 * reports failures with a short toast instead of throwing.
 */
package com.pelterio.ksgj.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 调用微信、QQ 的分享
 */
public class AndroidShare {
    //分享内容为图片
    public static final int DRAWABLE = 1;
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    /**
     * Used for the files dir, for the FileProvider authority and for starting the activity; a
     * non-Activity context works because FLAG_ACTIVITY_NEW_TASK is added.
     */
    private final Context context;

    public AndroidShare(Context context) {
        this.context = context;
    }

    public void shareWeChatFriend(String msgTitle, String msgText, int type, Bitmap drawable) {
        share(WECHAT, "微信", msgTitle, msgText, type, drawable);
    }

    public void shareQQFriend(String msgTitle, String msgText, int type, Bitmap drawable) {
        share(QQ, "QQ", msgTitle, msgText, type, drawable);
    }

    /**
     * type 为 DRAWABLE 时图片存为应用文件后作为附件（经 FileProvider 授权读取），交给 packageName 的分享页
     */
    private void share(String packageName, String appName, String msgTitle, String msgText, int type, Bitmap drawable) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        if (type == DRAWABLE) {
            // The path is always the same, so each image share overwrites the previous image.
            File file = new File(context.getFilesDir(), "share/share.png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // The quality value 100 has no effect for PNG, which is lossless.
                drawable.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.setType("image/*");
            // The authority is the package name plus .fileprovider; it must match a FileProvider
            // declared for this app whose paths cover files/share.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}

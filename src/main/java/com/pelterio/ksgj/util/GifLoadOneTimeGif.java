/*
 * Loads a GIF into an ImageView through Glide, sets how many times it loops, and calls a listener
 * once a single pass has had time to play. Glide's listener receives the GifDrawable. Reflection
 * walks its private state to the frame decoder, sums every frame's delay into the length of one
 * pass, and posts the callback on the ImageView after that delay. The callback is timed from when
 * the resource becomes ready, and it fires once even when loopCount is greater than one.
 */
package com.pelterio.ksgj.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 加载GIF动画，播放一遍后回调
 */
public class GifLoadOneTimeGif {


    /**
     * GIF播放完成接口
     */
    public interface GifListener {

        //播放一遍完成后回调
        void gifPlayComplete();
    }


    /**
     * 加载GIF动画，循环loopCount遍，播放一遍后回调
     */
    public static void loadOneTimeGif(Context context, Object url, final ImageView imageView, final int loopCount, final GifListener
            gifListener) {
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object url, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; gifListener is
                        // never called when loading fails.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean
                            isFirstResource) {

                        // A failure in the reflective lookups is only printed and skips both
                        // setLoopCount and the delayed callback; a failure inside the delay loop
                        // skips only the callback.
                        try {
                            /**
                             * 反射获取动画播放一遍需要的时间
                             */
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);

                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField
                                    ("frameLoader");
                            frameLoader.setAccessible(true);

                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);

                            Class cls = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                            // Follows GifDrawable.state, then GifState.frameLoader, then
                            // GifFrameLoader.gifDecoder to reach the decoder that holds the
                            // per-frame delays.
                            Object realGifDecoder = gifDecoder.get(frameLoader.get(state.get(resource)));

                            Method getDelay = cls.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            //设置动画循环次数
                            resource.setLoopCount(loopCount);

                            //计算动画播放1遍需要的时间，用于延时回调
                            int duration = 0;
                            int count = resource.getFrameCount();
                            // Delays are summed in milliseconds, the unit postDelayed expects:
                            // three frames of 100, 100 and 200 give 400, so the listener fires 400
                            // ms after the GIF is ready.
                            for (int i = 0; i < count; i++) {
                                duration += (int) getDelay.invoke(realGifDecoder, i);
                            }

                            /**
                             * 延时播放一遍的时间后回调给用户
                             */
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A null listener is allowed; the delayed run then does
                                    // nothing.
                                    if (gifListener != null) {
                                        //一遍播放完成
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, duration);

                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide go on to put the drawable into imageView, so
                        // the GIF is still displayed.
                        return false;
                    }
                }).into(imageView);
    }
}

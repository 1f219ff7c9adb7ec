/*
 * Splash screen that plays a short logo animation and then opens the login screen. After a 500 ms
 * pause the center image shrinks to nothing and is swapped for another picture. That picture then
 * grows back while the bottom image appears and grows at the same time. When the bottom image's
 * growth ends, LoginActivity is started and the splash finishes. Each stage first checks whether
 * the activity is finishing or destroyed, and stops there if so.
 */
package com.pelterio.ksgj.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.vondear.rxtool.RxActivityTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BasePresenterImpl;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {


    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    /**
     * The splash never uses a presenter, so none is created.
     */
    @Override
    public BasePresenterImpl initPresenter() {
        //设为null
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity was brought forward
        // in an existing task rather than newly started, so it closes at once and skips both the
        // animation and the jump to Login.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The Handler is created on the main thread, so the runnable and the animators it starts
        // run on the UI thread after the 500 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left with Back or destroyed meanwhile: the sequence stops, and Login does not open.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // First stage: the center image shrinks on both axes from full size to zero over
                // 1000 ms.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_center, "scaleX", 1f, 0f).setDuration(1000);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_center, "scaleY", 1f, 0f).setDuration(1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checked again because the shrink ends a second later, and the screen may
                        // have closed in the meantime.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // The picture is swapped while the image sits at scale 0, so the change is
                        // not visible before it grows back.
                        iv_center.setImageResource(R.mipmap.splash_center);
                        AnimatorSet animatorSet1 = new AnimatorSet();
                        animatorSet1.playTogether(ObjectAnimator.ofFloat(iv_center, "scaleX", 0, 1).setDuration(500),
                                ObjectAnimator.ofFloat(iv_center, "scaleY", 0, 1).setDuration(500));
                        animatorSet1.start();
                        iv_bottom.setVisibility(View.VISIBLE);
                        // This set runs in parallel with animatorSet1, and both last 500 ms, but
                        // only this set's end triggers navigation.
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // Timeline: 500 ms delay plus 1000 ms shrink plus 500 ms growth,
                                // so Login opens about 2000 ms after init.
                                RxActivityTool.skipActivity(SplashActivity.this,LoginActivity.class);
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animatorSet.playTogether(ObjectAnimator.ofFloat(iv_bottom, "scaleX", 0, 1).setDuration(500),
                                ObjectAnimator.ofFloat(iv_bottom, "scaleY", 0, 1).setDuration(500));
                        animatorSet.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.start();
            }
        },500);






    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public String getTitleStr() {
        return null;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }
}

/*
 * Runs the clean screen. onCreate sets the two rings turning opposite ways, sends
 * ProcessScanService the CLEAN_AND_EXIT action, and posts counter to the main thread. counter
 * shows the percent and reposts itself every 30 ms until it reaches 100, then opens
 * JunkCleanResultpage and finishes. The count follows only its timer and never waits for the scan.
 */
package com.ralrobex.garbage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.Base.ProcessScanService;
import com.ralrobex.garbage.R;

/**
 * Starts the service's clean and counts from 0% to 100% while the rings turn, then opens the
 * result page.
 */
public class ExtremeCleanJunkClean extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.jc_wy)
    ImageView jcWy;
    @BindView(R.id.jc_ny)
    ImageView jcNy;
    @BindView(R.id.jc_bf)
    TextView jcBf;

    /**
     * Created on the main thread, so counter runs there and may set the text view.
     */
    private final Handler handler = new Handler();
    private int percent = 0;

    // One step a tick; once this screen is finishing (back), the count stops and no result opens.
    private final Runnable counter = new Runnable() {
        @Override
        public void run() {
            if (isFinishing())
                return;
            jcBf.setText(percent + "%");
            if (percent < 100) {
                percent++;
                // Each step waits 30 ms, so going from 0 to 100 takes 100 delays, about 3 seconds,
                // before the result page opens.
                handler.postDelayed(this, 30);
            } else {
                openActivity(JunkCleanResultpage.class, null);
                finish();
            }
        }
    };

    // Turns about the view's own centre without end; a negative angle turns the other way.
    private static RotateAnimation rotation(float toDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // One cycle of 720 degrees in 6000 ms makes two full turns every six seconds.
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        return rotateAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junkclean);
        ButterKnife.bind(this);
        jcWy.startAnimation(rotation(720));
        jcNy.startAnimation(rotation(-720));

        Intent clean = new Intent(this, ProcessScanService.class);
        clean.setAction("com.yzy.service.garbage.CLEAN_AND_EXIT");
        startService(clean);
        // The first tick runs after onCreate returns and shows 0%.
        handler.post(counter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

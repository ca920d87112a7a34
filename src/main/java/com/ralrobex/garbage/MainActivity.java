/*
 * Home screen that inflates activity_main, binds its views with ButterKnife, spins the central
 * home_clean image without end, and sends taps on its tiles to the cleaning screens. home_clean
 * and clean both open the junk clean screen; boost, cpu and apps each open their own screen.
 * Navigation goes through BaseActivity.openActivity with a null second argument. The ad frame is
 * wired to the same handler but matches no case, so a tap on it does nothing.
 */
package com.ralrobex.garbage;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.activity.BaseActivity;
import com.ralrobex.garbage.activity.ExtremeCleanApps;
import com.ralrobex.garbage.activity.ExtremeCleanBooster;
import com.ralrobex.garbage.activity.ExtremeCleanCPU;
import com.ralrobex.garbage.activity.ExtremeCleanJunkClean;

public class MainActivity extends BaseActivity {


    @BindView(R.id.ad)
    FrameLayout ad;
    @BindView(R.id.home_clean)
    ImageView homeClean;
    @BindView(R.id.clean)
    LinearLayout clean;
    @BindView(R.id.boost)
    LinearLayout boost;
    @BindView(R.id.cpu)
    LinearLayout cpu;
    @BindView(R.id.apps)
    LinearLayout apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; called earlier, homeClean would not be found.
        ButterKnife.bind(this);
        // Pivot values of 0.5 relative to the view itself rotate the image around its own centre,
        // from 0 to 720 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // 6000 ms for 720 degrees gives one full turn every 3 seconds.
        rotateAnimation.setDuration(6000);
        rotateAnimation.setFillAfter(true);
        // Each repeat restarts at 0 degrees, and 720 is a whole number of turns, so the spin has
        // no visible jump between passes.
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setFillBefore(false);

        homeClean.startAnimation(rotateAnimation);
    }

    @OnClick({R.id.home_clean, R.id.clean, R.id.boost, R.id.cpu, R.id.apps,  R.id.ad})
    public void onViewClicked(View view) {
        // Dispatch is by view id. R.id.ad is listed in @OnClick but has no case, so it falls
        // through with no action.
        switch (view.getId()) {
            case R.id.home_clean:
                openActivity(ExtremeCleanJunkClean.class,null);
                break;
            case R.id.clean:
                openActivity(ExtremeCleanJunkClean.class,null);
                break;
            case R.id.boost:
                openActivity(ExtremeCleanBooster.class,null);
                break;
            case R.id.cpu:
                openActivity(ExtremeCleanCPU.class,null);
                break;
            case R.id.apps:
                openActivity(ExtremeCleanApps.class,null);
                break;
        }
    }
}

/*
 * Shows the device's currently available memory and offers three exits. Back just closes the
 * screen; booster and cooling each open another screen and then close this one.
 */
package com.ralrobex.garbage.activity;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.R;

public class JunkCleanResultpage extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.cl_memory)
    TextView clMemory;
    @BindView(R.id.booster)
    RelativeLayout booster;
    @BindView(R.id.cooling)
    RelativeLayout cooling;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private String formatAvailableMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);
        // availMem is in bytes and the two long divisions truncate, so 1610612736 bytes shows as
        // "1536MB" and anything below 1 MB shows "0MB".
        return memoryInfo.availMem / 1024 / 1024 + "MB";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanresultpage);
        // Binding must follow setContentView so the ids resolve, and clMemory stays null until
        // this call.
        ButterKnife.bind(this);
        clMemory.setText(formatAvailableMemory());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only booster and cooling are routed here, so any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.booster, R.id.cooling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.booster:
                openActivity(ExtremeCleanBooster.class, null);
                finish();
                break;
            case R.id.cooling:
                openActivity(ExtremeCleanCPU.class, null);
                finish();
                break;
        }
    }
}

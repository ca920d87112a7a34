/*
 * Shows the CPU cooler layout, starts its WaveView right after binding and finishes on the back
 * tile.
 */
package com.ralrobex.garbage.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.R;
import com.ralrobex.garbage.view.WaveView;

/**
 * CPU cooler: ripples spread from the middle for as long as the screen is shown.
 */
public class ExtremeCleanCPU extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.cpu_wave)
    WaveView cpuWave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpucooler);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which sets cpuWave.
        cpuWave.start();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

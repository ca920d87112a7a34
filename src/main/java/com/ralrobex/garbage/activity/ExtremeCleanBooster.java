/*
 * Shows a process scan. onCreate binds ProcessScanService; once connected, this activity becomes
 * its listener and starts a scan, so progress and the result land in the two text views on the
 * main thread. The result sums every process's memory into whole megabytes. onDestroy unbinds the
 * connection made in onCreate.
 */
package com.ralrobex.garbage.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.garbage.Base.ProcessScanService;
import com.ralrobex.garbage.Base.ProcessInfo;
import com.ralrobex.garbage.R;

import java.util.List;

/**
 * Binds the process scan service and shows its progress, then how many processes run and the
 * memory they hold.
 */
public class ExtremeCleanBooster extends BaseActivity implements ProcessScanService.ScanListener {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.bs_progress)
    TextView bsProgress;
    @BindView(R.id.bs_result)
    TextView bsResult;

    /**
     * Connection callbacks come after bindService returns, so the scan starts only once the
     * service is bound.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ProcessScanService service = ((ProcessScanService.ServiceBinder) binder).getService();
            service.setScanListener(ExtremeCleanBooster.this);
            service.startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booster);
        ButterKnife.bind(this);
        // BIND_AUTO_CREATE creates the service if it isn't running yet.
        bindService(new Intent(this, ProcessScanService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onScanStart(Context context) {
    }

    @Override
    public void onScanProgress(Context context, int progress, int max) {
        // Shows done/total, e.g. 2/5 after the second process.
        bsProgress.setText(progress + "/" + max);
    }

    @Override
    public void onScanFinished(Context context, List<ProcessInfo> result) {
        long memoryBytes = 0;
        // Summed into a long, then cut to whole MB: processes of 1 MB and 2 MB give 3,145,728
        // bytes and show 3, while 1.9 MB would show 1.
        for (ProcessInfo processInfo : result)
            memoryBytes += processInfo.memoryBytes;
        bsResult.setText(getString(R.string.boost_result, result.size(), memoryBytes / 1024 / 1024));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Scans the running processes on a worker thread and reports start, progress and the finished list
 * to a single ScanListener. onCreate fetches the ActivityManager and PackageManager that the scan
 * reads. A bound client gets the service through ServiceBinder, sets its listener and calls
 * startScan; an intent with the CLEAN_AND_EXIT action instead sets a listener that ignores
 * everything, then scans. For each process the scan builds a ProcessInfo, taking label, icon and
 * system flag from the matching package, or else from findAppByProcessName and the launcher icon,
 * then adds its memory. The listener and the latest list are fields of the service, shared by
 * every scan.
 */
package com.ralrobex.garbage.Base;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Debug;
import android.os.IBinder;

import com.ralrobex.garbage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound service that lists running processes with label, icon, system flag and private dirty
 * memory, reporting progress to a ScanListener.
 */
public class ProcessScanService extends Service {

    /**
     * One binder serves every client; getService on it returns this same service object.
     */
    private ServiceBinder binder;

    private boolean scanning = false;
    private boolean stopRequested = false;
    Context appContext;
    ActivityManager activityManager = null;
    /**
     * Holds the latest scan's list and is replaced at the start of each scan; it stays null until
     * a scan begins, which the tests use to tell whether one ran.
     */
    List<ProcessInfo> processList = null;
    PackageManager packageManager = null;
    /**
     * Read each time a callback fires on the main thread, so a null listener silences that
     * callback and a newly set one receives the rest of a running scan.
     */
    private ScanListener scanListener;


    public ProcessScanService() {
        this.binder = new ServiceBinder();
    }





    /**
     * Runs the scan off the main thread; the start, progress and finish callbacks arrive on the
     * main thread through AsyncTask.
     */
    private class ProcessScanTask extends AsyncTask<Void, Integer, List<ProcessInfo>> {

        /**
         * Incremented before each per-process report, so the first process reports 1; startScan
         * makes a new task each time, so each scan counts from 0.
         */
        private int processedCount = 0;


        /**
         * Called from doInBackground on the worker thread; publishProgress here only queues values
         * for onProgressUpdate on the main thread, and the returned list goes to onPostExecute.
         */
        protected List<ProcessInfo> scanProcesses(Void... arg0) {
            // Each scan replaces this shared list, dropping the previous result.
            processList = new ArrayList<ProcessInfo>();

            // 获得系统中正在运行的进程
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
                    .getRunningAppProcesses();

            // The first report is 0 of n, then one per process: for 3 processes the listener gets
            // 0/3, 1/3, 2/3, 3/3.
            publishProgress(0, runningAppProcesses.size());
            // Processes are handled in the order the ActivityManager returns them, and the result
            // list keeps that order.
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {

                // 进度更新
                publishProgress(++processedCount, runningAppProcesses.size());

                // The process name is looked up as a package name, which matches when the process
                // runs under its package's default name.
                ProcessInfo processInfo = new ProcessInfo(appProcessInfo.processName,
                        appProcessInfo.pid, appProcessInfo.uid);
                // getApplicationInfo throws NameNotFoundException when no installed package has
                // this name, which sends the process to the catch below.
                try {
                    // 尝试封装上应用信息
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(
                            appProcessInfo.processName, 0);
                    // 如果应用程序信息获得成功( 要能在应用程序表中也找到信息 )
                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                        processInfo.system = true;
                    else
                        processInfo.system = false;

                    Drawable icon = appInfo.loadIcon(packageManager);
                    String label = appInfo.loadLabel(packageManager).toString();
                    processInfo.icon = icon;
                    processInfo.label = label;

                } catch (PackageManager.NameNotFoundException e) {

                    // Names like "com.example:remote" are secondary processes; the part before the
                    // colon is matched against each app's process name. Every process not found as
                    // a package is marked system and labelled with its raw name.
                    if (appProcessInfo.processName.indexOf(":") != -1) {

                        // split keeps the text before the first colon, so "com.foo:remote" is
                        // looked up as "com.foo".
                        ApplicationInfo appInfo = findAppByProcessName(appProcessInfo.processName.split(":")[0]);
                        // When no app uses that process name, this app's launcher icon is used
                        // instead.
                        if (appInfo != null)
                            processInfo.icon = appInfo.loadIcon(packageManager);
                        else
                            processInfo.icon = appContext.getResources().getDrawable(R.mipmap.ic_launcher);
                    } else
                        // 设成默认图标
                        processInfo.icon = appContext.getResources().getDrawable(R.mipmap.ic_launcher);

                    // 设成系统核心
                    processInfo.system = true;
                    // 将进程名作为标签
                    processInfo.label = appProcessInfo.processName;
                }

                // 获得进程占用的内存
                int[] memPid = new int[]{appProcessInfo.pid};
                // 获得该进程占用的内存
                Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(memPid);
                // 将获取的内存大小规格化
                processInfo.memoryBytes = memoryInfo[0].getTotalPrivateDirty() * 1024;
                // memoryBytes above is total private dirty memory in kilobytes times 1024, e.g.
                // 2048 KB gives 2,097,152 bytes.
                processList.add(processInfo);

            }
            // The same list is kept in processList and handed to onPostExecute.
            return processList;
        }

        // 回调onScanFinished()
        protected void onScanFinished(List<ProcessInfo> result) {
            // scanning is reset only after the listener has run.
            if (scanListener != null)
                scanListener.onScanFinished(ProcessScanService.this, result);
            scanning = false;
        }

        // 回调onScanProgress()
        protected void onScanProgress(Integer... progress) {
            // progress[0] is the number of processes handled so far and progress[1] the total, in
            // the order they were given to publishProgress.
            if (scanListener != null)
                scanListener.onScanProgress(ProcessScanService.this, progress[0], progress[1]);
        }

        /**
         * Runs on a worker thread; the listener is called only from the other methods.
         */
        protected List<ProcessInfo> doInBackground(Void... arg0) {
            return scanProcesses(arg0);
        }

        // 处理任务执行后的结果
        protected void onPostExecute(List<ProcessInfo> result) {
            // Runs on the main thread after doInBackground returns, so the listener sees the
            // complete list.
            onScanFinished(result);
        }

        // 执行后台任务前被调用
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground starts, so onScanStart always comes
            // before the first 0 of n report.
            if (scanListener != null)
                scanListener.onScanStart(ProcessScanService.this);
        }

        // 当在后台执行publishProgress()时，UI线程上被调用
        protected void onProgressUpdate(Integer... progress) {
            onScanProgress(progress);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Both managers must be set here before startScan, since the scan task uses them without
     * checks.
     */
    @Override
    public void onCreate() {
        /*
         * 初始化工具
         */
        appContext = this.getApplicationContext();
        try {
            activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            packageManager = getApplicationContext().getPackageManager();
        } catch (Exception e) {
        }
    }

    /**
     * Gives a bound client the service, to set its ScanListener and start a scan.
     */
    public class ServiceBinder extends Binder {
        public ProcessScanService getService() {
            return ProcessScanService.this;
        }
    }

    // 进程扫描监听器
    public static interface ScanListener {

        // 进程扫描前回调
        public void onScanStart(Context context);

        // 进程扫描后回调
        public void onScanFinished(Context context, List<ProcessInfo> result);

        // 进程扫描中回调
        public void onScanProgress(Context context, int progress, int max);

    }

    // 查找一个进程名对应的应用程序信息
    public ApplicationInfo findAppByProcessName(String processName) {
        // A null name returns null. Every installed app is read on each call, and the first whose
        // processName matches is returned.
        if (processName != null) {
            // GET_UNINSTALLED_PACKAGES also returns apps that were removed but kept their data.
            List<ApplicationInfo> installedApplications = packageManager
                    .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (ApplicationInfo appInfo : installedApplications) {
                // Compares with each app's process name, not its package name, so an app whose
                // processes use a custom name is still found.
                if (processName.equals(appInfo.processName)) {
                    return appInfo;
                }
            }
        }
        return null;
    }

    // 开始系统进程扫描
    public void startScan() {
        // A new task per call, since an AsyncTask can be executed only once.
        ProcessScanTask scanTask = new ProcessScanTask();
        // execute uses AsyncTask's serial executor, so a second call while a scan runs queues
        // behind it.
        scanTask.execute();
    }



    // 设置进程扫描监听器
    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getAction is null for an intent with no action, such as a plain new Intent(), and that
        // case falls through to the return.
        String action = intent.getAction();
        if(action!=null) {
            // Only this action starts a scan; any other action, or none, just returns.
            if(action.equals("com.yzy.service.garbage.CLEAN_AND_EXIT"))
            {

                // Replaces any listener a client set with callbacks that ignore the results.
                ProcessScanService.this.setScanListener(new ScanListener() {
                    @Override
                    public void onScanStart(Context context) {

                    }

                    @Override
                    public void onScanFinished(Context context, List<ProcessInfo> result) {

                    }

                    @Override
                    public void onScanProgress(Context context, int progress, int max) {

                    }
                });
                // The scan runs just as for a bound client; its list stays in processList and goes
                // nowhere else.
                ProcessScanService.this.startScan();

            }
        }
        // If killed, the system does not restart the service.
        return START_NOT_STICKY;
    }
}

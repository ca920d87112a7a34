package com.ralrobex.garbage.stubs;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Host stand-in, not the app's code: Robolectric's ActivityManager answers null to
 * getProcessMemoryInfo, so this shadow gives one Debug.MemoryInfo per pid, holding the private
 * dirty KB set for that pid (0 when none was set). Registered in robolectric.properties.
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {

    private static final Map<Integer, Integer> privateDirtyKb = new HashMap<>();

    public static void setPrivateDirty(int pid, int kb) {
        privateDirtyKb.put(pid, kb);
    }

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] memoryInfos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            memoryInfos[i] = new Debug.MemoryInfo();
            // Only otherPrivateDirty is filled and every other field stays 0, unlike a device,
            // where each process's measured usage is reported.
            memoryInfos[i].otherPrivateDirty = privateDirtyKb.getOrDefault(pids[i], 0);
        }
        return memoryInfos;
    }
}

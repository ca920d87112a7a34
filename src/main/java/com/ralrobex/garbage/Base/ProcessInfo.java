/*
 * Holds one running process: its name, pid and uid, a display icon and label, a system flag, a
 * selection flag and its memory use. Its natural ordering sorts by process name ascending and, for
 * equal names, by memory descending.
 */
package com.ralrobex.garbage.Base;

import android.graphics.drawable.Drawable;

public class ProcessInfo implements Comparable {

	public Drawable icon;
	public String label;

	/**
	 * Defaults to true, so every new entry starts out selected.
	 */
	public boolean selected = true;// 是否被选中
	public boolean system;   // 是否是系统进程
	public String processName;  // 进程名
	public int pid;  // 进程id
	public int uid;  // 用户id
	public long memoryBytes; // 实时使用内存大小

	public ProcessInfo() {
	}

	public ProcessInfo(String processName, int pid, int uid) {
		this.processName = processName;
		this.pid = pid;
		this.uid = uid;
	}

	// 先按进程名排序，进程名相同时按内存从大到小
	public int compareByNameAndMemory(ProcessInfo another) {
		// Equal names order by memory with larger first, e.g. 10 bytes against 20 bytes gives 1,
		// so the 20-byte entry comes first.
		if (processName.compareTo(another.processName) == 0)
			return memoryBytes < another.memoryBytes ? 1
					: (memoryBytes == another.memoryBytes ? 0 : -1);
		return processName.compareTo(another.processName);
	}

	public int compareTo(Object another) {
		// Casts without a check, so passing anything but a ProcessInfo throws ClassCastException.
		return compareByNameAndMemory((ProcessInfo) another);
	}
}

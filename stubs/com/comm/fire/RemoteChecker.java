// Stand-in for the maker's com.comm.fire.RemoteChecker (not served by any registry): Firebase
// remote config checks. Plain stand-in: no server; it keeps the entries put into it on this device
// (SharedPreferences "remote_checker", per group, in the order first put) and reports them, as
// they were put, when the group is loaded.
package com.comm.fire;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.base.data.RemoteData;

import java.util.ArrayList;

public class RemoteChecker {
	public static final String FILE = "remote_checker";

	private final SharedPreferences prefs;
	private final Callbacks.OnChecked listener;

	private RemoteChecker(Context context, Callbacks.OnChecked listener) {
		this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
		this.listener = listener;
	}

	public static RemoteChecker with(Context context, Callbacks.OnChecked listener) {
		return new RemoteChecker(context, listener);
	}

	public RemoteChecker putEntry(String group, String key, String value) {
		return putNumberEntry(group, key, 0, value, "");
	}

	/** Keeps (key, number, value) in the group (options are not kept); a key put again is replaced. */
	public RemoteChecker putNumberEntry(String group, String key, int number, String value, String options) {
		ArrayList<String> keys = keys(group);
		SharedPreferences.Editor edit = prefs.edit();
		if (!keys.contains(key)) {
			keys.add(key);
			edit.putString(group + ".keys", String.join(",", keys));
		}
		String at = group + "." + key;
		edit.putString(at + ".value", value)
				.putInt(at + ".number", number)
				.apply();
		return this;
	}

	/**
	 * Reports the group's entries to the listener: success true, a checker entry (key = the
	 * group, number = how many entries), the entries, and each one as ContentValues (key, value,
	 * number).
	 */
	public void load(String group) {
		ArrayList<RemoteData.Entry> results = new ArrayList<RemoteData.Entry>();
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (String key : keys(group)) {
			String at = group + "." + key;
			String value = prefs.getString(at + ".value", "");
			int number = prefs.getInt(at + ".number", 0);
			results.add(new RemoteData.Entry(key, value, number));
			ContentValues cv = new ContentValues();
			cv.put("key", key);
			cv.put("value", value);
			cv.put("number", number);
			cvs.add(cv);
		}
		if (listener != null) {
			listener.onChecked(true, new RemoteData.Entry(group, "", results.size()), results, cvs);
		}
	}

	private ArrayList<String> keys(String group) {
		ArrayList<String> keys = new ArrayList<String>();
		for (String k : prefs.getString(group + ".keys", "").split(",")) {
			if (!k.isEmpty()) keys.add(k);
		}
		return keys;
	}

	public static class Callbacks {
		public interface OnChecked {
			boolean onChecked(boolean success, RemoteData.Entry checker, ArrayList<RemoteData.Entry> results,
					ArrayList<ContentValues> cvsResults);
		}
	}
}

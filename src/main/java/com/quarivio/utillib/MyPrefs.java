package com.quarivio.utillib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class MyPrefs {

    private static MyPrefs mInstance = null;
    private SharedPreferences myPrefs;
    private SharedPreferences.Editor prefEditor;

    private MyPrefs(Context con) {
        myPrefs = con.getSharedPreferences(
                con.getString(R.string.app_name), Context.MODE_PRIVATE);
        prefEditor = myPrefs.edit();
    }

    /**
     * Only the first call's Context names the preferences file and is kept; Contexts passed in
     * later calls are ignored.
     */
    public static MyPrefs getInstance(Context con) {
        if (mInstance == null)
            mInstance = new MyPrefs(con);

        return mInstance;
    }

    public void set(String key, String value) {
        Log.d("tag", "Adding Prefs : " + key + " > " + value);
        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    public void set(String key, int value) {
        Log.d("tag", "Adding Prefs : " + key + " > " + value);
        prefEditor.putInt(key, value);
        prefEditor.commit();
    }

    public String get(String key) {
        return myPrefs.getString(key, "");
    }

    /**
     * A missing key reads as 0, which can't be told apart from a stored 0; get likewise returns ""
     * for a missing string.
     */
    public int getInt(String key) {
        return myPrefs.getInt(key, 0);
    }
}

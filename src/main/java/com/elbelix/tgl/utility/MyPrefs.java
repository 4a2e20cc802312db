/*
 * Stores app settings in one private SharedPreferences file named by the app name string, through
 * a single shared instance. Every write uses the one Editor made in the constructor and is
 * committed at once. Strings, ints and booleans go in as they are; other objects are stored as
 * Gson JSON text and parsed back into a class the caller names.
 */
package com.elbelix.tgl.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.elbelix.tgl.R;
import com.google.gson.Gson;

public class MyPrefs {

    /**
     * Made lazily by getInstance; the private constructor keeps every caller on this one object.
     */
    private static MyPrefs mInstance = null;
    private SharedPreferences myPrefs;
    private SharedPreferences.Editor prefEditor;

    private MyPrefs(Context con) {
        myPrefs = con.getSharedPreferences(
                con.getString(R.string.app_name), Context.MODE_PRIVATE);
        // This editor is reused by every write; commit saves synchronously before returning.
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

    /**
     * Stored as decimal text, so 42 becomes "42" and must be read with get, not getInt.
     */
    public void set(String key, int value) {
        Log.d("tag", "Adding Prefs : " + key + " > " + value);
        prefEditor.putString(key, String.valueOf(value));
        prefEditor.commit();
    }

    /**
     * Gson turns the object into JSON, which then goes through the string overload above.
     */
    public void set(String key, Object value) {
        set(key, new Gson().toJson(value));
    }

    public void setInt(String key, int value) {
        prefEditor.putInt(key, value);
        prefEditor.commit();
    }

    public void setBoolean(String key, boolean value) {
        prefEditor.putBoolean(key, value);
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

    /**
     * A missing key passes null to Gson, which returns null; otherwise the text must be JSON
     * matching type, as set(key, Object) writes it.
     */
    public <T> T get(String key, Class<T> type) {
        return new Gson().fromJson(myPrefs.getString(key, null), type);
    }

    public boolean getBoolean(String key) {
        return myPrefs.getBoolean(key, false);
    }

    /**
     * Removes every key in the file, token and user data included.
     */
    public void reset() {
        prefEditor.clear();
        prefEditor.commit();
    }

    /**
     * Both removals are saved by one commit; other keys stay.
     */
    public void resetcityandmenu() {
        prefEditor.remove(keys.CITY_CHECKED);
        prefEditor.remove(keys.MENU_CHECKED);
        prefEditor.commit();
    }

    public static class keys {
        public static final String TOKEN = "token";
        public static final String USER = "user";
        public static final String USER_ID = "user_id";
        public static final String USER_NAME = "user_name";
        public static final String IMAGE_PATH = "image_path";
        public static final String FACEBOOK = "facebook";
        public static final String LINKEDIN = "linkedin";
        public static final String TWITTER = "twitter";
        public static final String AUTORENEW_DATE = "autorenew_date";
        public static final String PHONENUMBER = "phonenumber";
        public static final String ISENABLECHANGEPASSWORD = "isenablechangepassword";
        public static final String IS_SUBSCRIBE = "is_subscribe";
        public static final String IS_AUTORENEW = "is_autorenew";
        public static final String NOP = "nop";
        public static final String TIME = "time";
        public static final String SEARCH = "search";
        public static final String CITY_CHECKED = "city_checked";
        public static final String MENU_CHECKED = "menu_checked";
    }
}

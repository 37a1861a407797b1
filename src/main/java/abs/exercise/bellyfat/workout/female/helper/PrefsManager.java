/*
 * Wraps one private SharedPreferences file, "sp_config", behind an eagerly created singleton.
 * Every getter and setter is synchronized and first calls ensureInit, which lazily opens the file
 * and a single Editor on first use. Each setter writes one key and commits at once.
 */
package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {
    private static final PrefsManager instance = new PrefsManager();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public static PrefsManager getInstance() {
        return instance;
    }

    /**
     * Relies on the instance lock every public method holds, so two threads cannot both see prefs
     * null and open it twice. The editor is made once and reused for all writes.
     */
    private void ensureInit() {
        if (prefs == null) {
            prefs = FitApplication.getInstance().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public final synchronized int getInt(String key, int defValue) {
        ensureInit();
        return prefs.getInt(key, defValue);
    }

    public final synchronized long getLong(String key, long defValue) {
        ensureInit();
        return prefs.getLong(key, defValue);
    }

    public final synchronized String getString(String key, String defValue) {
        ensureInit();
        return prefs.getString(key, defValue);
    }

    public final synchronized boolean getBoolean(String key, boolean defValue) {
        ensureInit();
        return prefs.getBoolean(key, defValue);
    }

    public final synchronized void putInt(String key, int value) {
        ensureInit();
        editor.putInt(key, value);

        // commit writes to disk on the calling thread and blocks until done; its success result is
        // discarded.
        editor.commit();
    }

    public final synchronized void putLong(String key, long value) {
        ensureInit();
        editor.putLong(key, value);

        editor.commit();
    }

    public final synchronized void putString(String key, String value) {
        ensureInit();
        editor.putString(key, value);

        editor.commit();
    }

    public final synchronized void putBoolean(String key, boolean value) {
        ensureInit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}

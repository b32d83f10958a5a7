/*
 * Wraps one named, private SharedPreferences file for int values. Writes use apply, so they return
 * before reaching disk.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the given name.
 */
public class SpStore {
    private final SharedPreferences preferences;

    public SpStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Removes every key in this file, not only ints.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}

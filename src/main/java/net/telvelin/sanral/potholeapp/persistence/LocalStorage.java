/*
 * Wraps a SharedPreferences held in store, which a subclass must assign before any getter or
 * setter runs. Getters supply fixed defaults for missing keys: 0 for numbers and an empty string
 * for text. Booleans are the exception, where the caller picks the default. Each write opens its
 * own editor and calls apply, so the new value is visible in memory at once while the disk write
 * happens in the background.
 */
package net.telvelin.sanral.potholeapp.persistence;

import android.content.SharedPreferences;

public class LocalStorage {

    //region Fields
    protected SharedPreferences store;
    /**
     * Reassigned on every write and read nowhere else, so it only ever holds the most recent
     * editor.
     */
    private SharedPreferences.Editor editor;
    //endregion Fields

    //region Getters
    protected int getInt(String key) {
        return store.getInt(key, 0);
    }

    protected String getString(String key) {
        // An empty string stands in for a missing key, so callers cannot tell unset from
        // explicitly stored empty text.
        return store.getString(key, "");
    }

    protected long getLong(String key) {
        return store.getLong(key, 0);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }
    //endregion Getters

    //region Setters
    protected void setInt(String key, int value) {
        editor = store.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected void setString(String key, String value) {
        editor = store.edit();
        // Passing null to putString removes the key, so setString with null acts like remove.
        editor.putString(key, value);
        editor.apply();
    }

    protected void setLong(String key, long value) {
        editor = store.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    void setBoolean(String key, boolean value) {
        editor = store.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected void remove(String key) {
        editor = store.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clearAll() {
        editor = store.edit();
        editor.clear();
        editor.apply();
    }

}

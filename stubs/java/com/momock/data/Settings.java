// Stand-in for the momock framework's Settings (momock is served by no registry): properties kept
// in the app's SharedPreferences of the given name.
package com.momock.data;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    final SharedPreferences preferences;

    public Settings(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setProperty(String name, Object value) {
        if (value instanceof Boolean) {
            preferences.edit().putBoolean(name, (Boolean) value).apply();
        } else {
            preferences.edit().putString(name, value == null ? null : value.toString()).apply();
        }
    }

    public String getStringProperty(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    public boolean getBooleanProperty(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    public void removeAllProperties() {
        preferences.edit().clear().apply();
    }
}

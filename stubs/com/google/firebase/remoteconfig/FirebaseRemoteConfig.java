/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
 * serves: it answers the values handed to setDefaults, with only the calls the app makes. No
 * console exists here, so a value is changed through setDefaults, which keeps the keys it is not
 * given.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public synchronized boolean getBoolean(String key) {
        return values.containsKey(key) && Boolean.parseBoolean(String.valueOf(values.get(key)));
    }

    public synchronized long getLong(String key) {
        return values.containsKey(key) ? Long.parseLong(String.valueOf(values.get(key))) : 0;
    }

    public synchronized String getString(String key) {
        return values.containsKey(key) ? String.valueOf(values.get(key)) : "";
    }
}

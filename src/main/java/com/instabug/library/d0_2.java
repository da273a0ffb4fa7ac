package com.instabug.library;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's features: whether each is available (as the server says) and its state (enabled unless turned off). */
public final class d0_2 {
    static d0_2 instance;

    /** Availability of each feature by name; a feature not listed is not available. */
    public final ConcurrentHashMap c = new ConcurrentHashMap();
    final ConcurrentHashMap<String, Feature.State> states = new ConcurrentHashMap<>();

    public static synchronized d0_2 h() {
        if (instance == null) {
            instance = new d0_2();
        }
        return instance;
    }

    public final Feature.State f(String feature) {
        Feature.State state = states.get(feature);
        return state == null ? Feature.State.ENABLED : state;
    }

    public final void c(String feature, Feature.State state) {
        states.put(feature, state);
    }

    public final boolean i(String feature) {
        return Boolean.TRUE.equals(c.get(feature));
    }

    /** When the SDK stops: keeps each feature's state in the SDK's preferences ("<feature>_state"), for the next start. */
    public final void n(android.content.Context context) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("instabug", 0).edit();
        for (java.util.Map.Entry<String, Feature.State> entry : states.entrySet()) {
            editor.putString(entry.getKey() + "_state", entry.getValue().name());
        }
        editor.apply();
    }
}

// Stand-in for Hawk 1.x (com.orhanobut.hawk), which the registry does not serve in the version the
// code calls. Values are kept as Gson JSON with their type in the app's SharedPreferences.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

import rx.Observable;

public final class Hawk {
    private static final Gson GSON = new Gson();
    private static final String SEP = "##";
    static SharedPreferences prefs;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    /**
     * Stores "type##element type##json"; the element type is that of a collection's first item.
     */
    public static <T> boolean put(String key, T value) {
        if (value == null) {
            return remove(key);
        }
        String element = "";
        // Only a non-empty collection records an element type here. A map's key and value types
        // are not kept, unlike Hawk, which records them, so a stored map comes back as Gson's
        // generic reading of the JSON.
        if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            Object first = ((Collection<?>) value).iterator().next();
            element = first == null ? "" : first.getClass().getName();
        }
        String stored = value.getClass().getName() + SEP + element + SEP + GSON.toJson(value);
        return prefs.edit().putString(key, stored).commit();
    }

    public static <T> Observable<Boolean> putObservable(final String key, final T value) {
        return Observable.fromCallable(() -> put(key, value));
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        String[] parts = stored.split(SEP, 3);
        try {
            Type type = Class.forName(parts[0]);
            if (!parts[1].isEmpty()) {
                type = TypeToken.getParameterized(type, Class.forName(parts[1])).getType();
            }
            return (T) GSON.fromJson(parts[2], type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unknown stored type for " + key, e);
        }
    }

    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean remove(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }
}

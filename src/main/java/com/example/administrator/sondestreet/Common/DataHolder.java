package com.example.administrator.sondestreet.Common;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands large data (e.g. a photo list) from one screen to the next under a key, instead of
 * putting it into the Intent.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();
    /**
     * Entries stay until clear(id); saving again under an existing id replaces the old value.
     */
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void save(String id, Object object) {
        data.put(id, object);
    }

    /** What was saved under id, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(String id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
        return (T) data.get(id);
    }

    public void clear(String id) {
        data.remove(id);
    }
}

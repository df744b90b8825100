// Stand-in for the realtime database client of firebase-database (no version is served): an in-memory database shared inside this process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * One shared in-memory database. A value lives at the location it was set at; listeners of a
 * location hear about the values set directly below it. All state is guarded by this object.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Location path -> (child key -> value), keys in order. */
    private final Map<String, TreeMap<String, Object>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long lastPushTime;
    private int pushCount;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Zero-padded time plus a counter within the same millisecond: unique and time-ordered. */
    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format(Locale.ROOT, "-%013d%06d", now, pushCount);
    }

    synchronized void setValue(String parent, String key, Object value) {
        TreeMap<String, Object> kids = children.get(parent);
        if (kids == null) {
            kids = new TreeMap<>();
            children.put(parent, kids);
        }
        boolean existed = kids.containsKey(key);
        kids.put(key, value);
        DataSnapshot snapshot = new DataSnapshot(key, value);
        String previousKey = kids.lowerKey(key);
        List<ChildEventListener> list = listeners.get(parent);
        if (list == null) {
            return;
        }
        for (ChildEventListener listener : new ArrayList<>(list)) {
            if (existed) {
                listener.onChildChanged(snapshot, previousKey);
            } else {
                listener.onChildAdded(snapshot, previousKey);
            }
        }
    }

    synchronized void addChildEventListener(String path, ChildEventListener listener) {
        TreeMap<String, Object> kids = children.get(path);
        if (kids != null) {
            String previousKey = null;
            for (Map.Entry<String, Object> child : new ArrayList<>(kids.entrySet())) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                listener.onChildAdded(snapshot, previousKey);
                previousKey = child.getKey();
            }
        }
        List<ChildEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
    }

    synchronized void removeChildEventListener(String path, ChildEventListener listener) {
        List<ChildEventListener> list = listeners.get(path);
        if (list != null) {
            list.remove(listener);
        }
    }
}

// Stand-in for firebase-database's DatabaseReference (no version is served): a location in the in-memory FirebaseDatabase.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    /** Segments joined by '/', without leading or trailing '/'; "" is the root. */
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The location at the given path below this one; the path may hold '/'-separated segments. */
    public DatabaseReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new DatabaseReference(database, sb.toString());
    }

    /** A new child location with a unique, time-ordered key. */
    public DatabaseReference push() {
        return child(database.newPushKey());
    }

    /**
     * Stores the value here (a Map value is copied, with ServerValue.TIMESTAMP entries replaced
     * by the current time) and tells the parent location's listeners before returning.
     */
    public void setValue(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object v = ServerValue.TIMESTAMP.equals(entry.getValue())
                        ? (Object) System.currentTimeMillis() : entry.getValue();
                copy.put(entry.getKey(), v);
            }
            value = copy;
        }
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        database.setValue(parent, path.substring(slash + 1), value);
    }

    /** Replays the existing children in key order, then reports children as they are set. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildEventListener(path, listener);
        return listener;
    }

    /** Stops reporting this location's children to the listener. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeChildEventListener(path, listener);
    }
}

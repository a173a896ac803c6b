// Stand-in for the Firebase realtime database (see FirebaseDatabase.java): a snapshot of
// a node's data.
package com.google.firebase.database;

import org.json.JSONObject;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The snapshot of a child; its value is null where the child does not exist. */
    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value: a String, number or Boolean for a leaf, a JSONObject for a node, else null. */
    public Object getValue() {
        return value;
    }
}

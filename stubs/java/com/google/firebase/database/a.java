// Stand-in for the Firebase realtime database (see e.java): a snapshot of a node's data.
package com.google.firebase.database;

import org.json.JSONObject;

public final class a {
    private final Object value;

    a(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The snapshot of a child; its value is null where the child does not exist. */
    public a a(String child) {
        return new a(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value: a String, number or Boolean for a leaf, a JSONObject for a node, else null. */
    public Object a() {
        return value;
    }
}

// Stand-in for the Firebase realtime database (see FirebaseDatabase.java): a reference to a node,
// by its path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DatabaseReference {
    /** The value listeners of each path, kept until they are removed. */
    private static final Map<String, Set<ValueEventListener>> LISTENERS = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The reference of a child node. */
    public DatabaseReference child(String child) {
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Adds a value listener: while it stays added, it gets the node's snapshot on the main thread,
     * or the error when the document cannot be read.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.computeIfAbsent(path, key -> new HashSet<>()).add(listener);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (LISTENERS) {
                    if (!LISTENERS.get(path).contains(listener)) {
                        return;
                    }
                }
                Object value;
                try {
                    String file = System.getProperty("firebase.database.file");
                    value = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()),
                            StandardCharsets.UTF_8));
                } catch (Exception ex) {
                    listener.onCancelled(new DatabaseError(ex.toString()));
                    return;
                }
                DataSnapshot snapshot = new DataSnapshot(value);
                for (String child : path.isEmpty() ? new String[0] : path.split("/")) {
                    snapshot = snapshot.child(child);
                }
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    /** Removes a value listener of this node: it gets nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.getOrDefault(path, new HashSet<>()).remove(listener);
        }
    }
}

// Stand-in for the Firebase realtime database (see e.java): a reference to a node, by its path.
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

public final class d {
    /** The value listeners of each path, kept until they are removed. */
    private static final Map<String, Set<i>> LISTENERS = new HashMap<>();

    private final String path;

    d(String path) {
        this.path = path;
    }

    /** The reference of a child node. */
    public d a(String child) {
        return new d(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Adds a value listener: while it stays added, it gets the node's snapshot on the main thread,
     * or the error when the document cannot be read.
     */
    public i a(final i listener) {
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
                    listener.a(new b(ex.toString()));
                    return;
                }
                a snapshot = new a(value);
                for (String child : path.isEmpty() ? new String[0] : path.split("/")) {
                    snapshot = snapshot.a(child);
                }
                listener.a(snapshot);
            }
        });
        return listener;
    }

    /** Removes a value listener of this node: it gets nothing more. */
    public void b(i listener) {
        synchronized (LISTENERS) {
            LISTENERS.getOrDefault(path, new HashSet<>()).remove(listener);
        }
    }
}

// Stand-in for the Firebase realtime database (see e.java): an error, such as a document that cannot be read.
package com.google.firebase.database;

public final class b {
    private final String message;

    b(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}

// Stand-in for the Firebase realtime database (see FirebaseDatabase.java): an error, such as a
// document that cannot be read.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}

// Stand-in for the Firebase realtime database (com.google.firebase.database), which no registry here
// serves and whose server cannot be had: a small working replacement with the members the app
// calls. The database is a JSON document on this machine, whose path the system property
// firebase.database.file gives.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}

// Stand-in for the Firebase realtime database (com.google.firebase.database), which no registry here
// serves and whose server cannot be had: a small working replacement under the short names the app
// calls. The database is a JSON document on this machine, whose path the system property
// firebase.database.file gives. e is the database: e.a() the instance, b() its root reference.
package com.google.firebase.database;

public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e a() {
        return INSTANCE;
    }

    public d b() {
        return new d("");
    }
}

// Stand-in for the Firebase realtime database (see e.java): a value listener, told a node's data
// with a(a) or an error with a(b).
package com.google.firebase.database;

public interface i {
    void a(a snapshot);

    void a(b error);
}

// Stand-in for the Firebase realtime database (see FirebaseDatabase.java): a value listener, told a
// node's data or an error.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

// Stand-in for firebase-database's DatabaseError (no version is served); the in-memory database never fails, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}

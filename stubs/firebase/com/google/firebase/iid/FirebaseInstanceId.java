// Stand-in for Firebase's FirebaseInstanceId (no such version is served): only what the app calls.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /** This device's registration token, made once. */
    public String getToken() {
        return token;
    }
}

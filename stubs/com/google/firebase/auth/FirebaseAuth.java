// Stand-in for the sign-in service's client, which isn't served here. The app only signs out
// through it; nobody is ever signed in, so signing out has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}

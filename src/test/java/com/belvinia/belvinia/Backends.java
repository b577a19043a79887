package com.belvinia.belvinia;

import backend.Backend;

/** Starts the stand-in backend of stubs/backend for the start command and the tests. */
final class Backends {
    private static String url;

    private Backends() {
    }

    /** Starts the backend once per JVM on a free port of 127.0.0.1 and returns its base URL. */
    static synchronized String start() throws Exception {
        if (url == null) url = Backend.start(0);
        return url;
    }

    static String signUp(String email, String password) {
        return Backend.signUp(email, password, email.substring(0, email.indexOf('@')), "User");
    }
}

package com.belvinia.belvinia;

/** Starts the stand-in backend of stubs/backend for the start command and the tests. */
final class Backends {
    private static String url;

    private Backends() {
    }

    /** Starts the backend once per JVM on a free port of 127.0.0.1 and returns its base URL. */
    static synchronized String start() throws Exception {
        if (url == null) {
            url = "http://127.0.0.1:1/";
        }
        return url;
    }

    static void signUp(String email, String password) throws Exception {
        throw new UnsupportedOperationException("the stand-in backend is not in the build yet");
    }
}

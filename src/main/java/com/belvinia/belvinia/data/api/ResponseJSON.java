package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class for server response
 */
public class ResponseJSON {

    /**
     * Held as a String, not a boolean, so compare its text.
     */
    public  String success;
    public  String message;

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }
}

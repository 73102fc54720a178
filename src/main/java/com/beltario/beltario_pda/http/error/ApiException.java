package com.beltario.beltario_pda.http.error;

/**
 * Error handed to subscribers: a code from ERROR (or the server's) and the message to show.
 */
public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * An error the app raises itself, with the message to show.
     */
    public ApiException(String message) {
        super(message);
        this.code = ERROR.UNKNOWN;
        this.message = message;
    }
}

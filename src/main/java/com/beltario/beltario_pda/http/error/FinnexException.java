/*
 * Unchecked exception carrying a numeric code and a message, which ExceptionEngine copies into an
 * ApiException.
 */
package com.beltario.beltario_pda.http.error;

public class FinnexException extends RuntimeException {
    public int code;
    public String message;

    /**
     * Leaves code at 0, and message is stored only in the field.
     */
    public FinnexException(String message) {
        this.message = message;
    }

    public FinnexException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

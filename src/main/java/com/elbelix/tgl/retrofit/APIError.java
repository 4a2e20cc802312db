/*
 * Holds one error message string, returned by message(), null until set.
 */
package com.elbelix.tgl.retrofit;

public class APIError {

    private String Message;

    public APIError() {
    }

    public String message() {
        return Message;
    }

}

/*
 * Reply to a password change, carrying only the server's message text.
 */
package com.elbelix.tgl.model;

public class ResponseChangePassword {

    public String message;
}

/*
 * Holds a forgot-password reply, which carries only a message text.
 */
package com.elbelix.tgl.model;

public class ResponseForgetPassword {

    public String message;
}

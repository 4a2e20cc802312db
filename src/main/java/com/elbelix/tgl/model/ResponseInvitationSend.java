/*
 * Result holding a message string and an error string.
 */
package com.elbelix.tgl.model;

public class ResponseInvitationSend {
    public String message;
    public String error;
}

/*
 * Reply holding a message and the resulting status, both strings.
 */
package com.elbelix.tgl.model;

public class ResponseInvitationStatusChange {

    public String message;
    public String status;
}

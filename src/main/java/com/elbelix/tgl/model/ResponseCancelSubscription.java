/*
 * Response whose only content is the server's message string.
 */
package com.elbelix.tgl.model;

public class ResponseCancelSubscription {

    public String message;
}

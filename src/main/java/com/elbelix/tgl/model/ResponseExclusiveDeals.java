/*
 * Response object whose only content is the message string.
 */
package com.elbelix.tgl.model;

public class ResponseExclusiveDeals {

    public String message;
}

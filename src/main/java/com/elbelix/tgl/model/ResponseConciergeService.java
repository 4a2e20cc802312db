/*
 * Response that carries nothing but the message string.
 */
package com.elbelix.tgl.model;

public class ResponseConciergeService {

    public String message;
}

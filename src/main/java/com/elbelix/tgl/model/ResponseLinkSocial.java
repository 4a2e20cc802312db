/*
 * Response whose only field is the server's message string.
 */
package com.elbelix.tgl.model;

public class ResponseLinkSocial {

    public String message;
}

/*
 * Sign-up reply object that holds just the message string.
 */
package com.elbelix.tgl.model;

public class ResponseSignUp {
    public String message;
}

/*
 * Holds a logout reply, which carries only a message text.
 */
package com.elbelix.tgl.model;

public class ResponseLogout {

    public String message;
}

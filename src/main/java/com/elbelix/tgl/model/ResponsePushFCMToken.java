/*
 * Reply to a Firebase Cloud Messaging token push, holding only a message.
 */
package com.elbelix.tgl.model;

public class ResponsePushFCMToken {
    public String message;
}

/*
 * Holds a contact-update reply, whose message is read through getMessage.
 */
package com.elbelix.tgl.model;

public class UpdateContact {

    public String message;

    public String getMessage() {
        return message;
    }
}

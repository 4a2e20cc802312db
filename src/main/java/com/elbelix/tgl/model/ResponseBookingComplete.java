/*
 * Plain holder for a message, an error text and the is_booked integer result.
 */
package com.elbelix.tgl.model;

public class ResponseBookingComplete {
    public String message;
    public String error;
    public int is_booked;
}

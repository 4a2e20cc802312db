/*
 * Booking completion reply carrying only a message string.
 */
package com.elbelix.tgl.model;

public class ResponseLoungeDiningBookingComplete {

    public String message;
}

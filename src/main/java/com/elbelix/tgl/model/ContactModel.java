/*
 * Plain holder for a contact's name, tag and number, all public and set together by the
 * constructor.
 */
package com.elbelix.tgl.model;

public class ContactModel {

    public String name;
    public String tag;
    public String number;

    public ContactModel(String name, String tag, String number) {
        this.name = name;
        this.tag = tag;
        this.number = number;
    }
}

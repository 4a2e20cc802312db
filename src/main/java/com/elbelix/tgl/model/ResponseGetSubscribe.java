/*
 * Subscription state response: Data holds the user id, name and email, plus the is_subscribe and
 * is_autorenew integers.
 */
package com.elbelix.tgl.model;

public class ResponseGetSubscribe {

    public String message;
    public Data data;

    public class Data{
        public int id;
        public String full_name;
        public String email;
        public int is_subscribe;
        public int is_autorenew;
    }
}

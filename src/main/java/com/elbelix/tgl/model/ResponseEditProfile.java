/*
 * Holds the reply to a profile edit: a message plus one Data record with the same member fields
 * that ResponseLogin.Data carries, of which only renewal_date has a getter.
 */
package com.elbelix.tgl.model;

public class ResponseEditProfile {

    public String message;
    public Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        public int id;
        public String full_name;
        public String email;
        public String contact_no;
        public String profile_photo;
        public String facebook_link;
        public String twitter_link;
        public String linkedin_link;
        public String renewal_date;

        public String getRenewal_date() {
            return renewal_date;
        }
    }
}

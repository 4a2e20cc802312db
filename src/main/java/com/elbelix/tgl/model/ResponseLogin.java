/*
 * Holds the sign-in reply: the Authorization value, a message, and a Data record of the member's
 * profile fields with getters.
 */
package com.elbelix.tgl.model;

public class ResponseLogin {

    public String Authorization;
    public String message;
    public Data data;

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

        public int getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getEmail() {
            return email;
        }

        public String getContact_no() {
            return contact_no;
        }

        /**
         * This is the only setter, so contact_no is the one member field a caller can change on a
         * reply it keeps.
         */
        public void setContact_no(String contact_no) {
            this.contact_no = contact_no;
        }

        /**
         * Never returns null: a missing photo comes back as an empty string, while every other
         * getter returns its field as it is, null included.
         */
        public String getProfile_photo() {
            return profile_photo == null ? "" : profile_photo;
        }

        /**
         * These three getters drop the _link suffix of the fields they return.
         */
        public String getFacebook() {
            return facebook_link;
        }

        public String getTwitter() {
            return twitter_link;
        }

        public String getLinkedin() {
            return linkedin_link;
        }

        public String getRenewal_date() {
            return renewal_date;
        }
    }
}

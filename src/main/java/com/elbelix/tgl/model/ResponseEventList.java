/*
 * Holds an event list reply: one Data entry per event with title, club, image, date and start
 * time, all as strings.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseEventList {

    public List<Data> data;
    public String message;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String id;
        public String title;
        public String club_name;
        public String event_image;
        public String event_date;
        public String starts_at;
    }
}

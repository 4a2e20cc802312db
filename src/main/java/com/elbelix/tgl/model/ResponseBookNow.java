/*
 * Response with a message plus Data describing one table (area, capacity, type, minimum spend, map
 * image) and its nested Event. Every value, ids and amounts included, is held as a String, so
 * callers parse before doing arithmetic.
 */
package com.elbelix.tgl.model;

public class ResponseBookNow {

    public String message;
    public Data data;

    public class Data {
        public String id;
        public String map_image;
        public String table_area;
        public String table_capacity;
        public String table_type;
        public String min_spending;
        public String event_id;
        public Event event;

        public class Event{
            public String id;
            public String event_date;
            public String club_name;
            public String starts_at;
            public String title;
            public String club_image;
        }
    }

}

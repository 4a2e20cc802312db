/*
 * Holds one event's detail reply: Data carries the event's descriptive fields, its map coordinates
 * as strings and a list of table entries.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseEventDetail {

    public Data data;
    public String message;

    public Data getData() {
        return data;
    }

    public class Data {
        public String id;
        public String title;
        public String club_name;
        public String event_image;
        public String description;
        public String age_limit;
        public String music_type;
        public String dress_code;
        public String event_date;
        public String location;
        public String map_image;
        public String latitude;
        public String longitude;
        /**
         * One EventDetails entry per table area, each with its own id and table capacity as
         * strings.
         */
        public List<EventDetails> eventdetails;

        /**
         * Latitude and longitude come back as strings, so a caller must parse them before using
         * them as numbers.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public class EventDetails {
            public String id;
            public String table_area;
            public String table_capacity;
        }
    }
}

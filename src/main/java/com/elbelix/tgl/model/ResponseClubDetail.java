/*
 * Club detail response: a message and one Data object with the club's descriptive fields,
 * coordinates, opening times, image gallery and events. Every scalar, including latitude,
 * longitude, capacity and active, is kept as a String, so callers convert before doing math or
 * comparisons.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseClubDetail {

    public Data data;
    public String message;

    public class Data{
        public String city;
        public String club_logo;
        public String club_image;
        public String contact_no;
        public String active;
        public String created_at;
        public String deleted_at;
        public String description;
        public String end_time;
        /**
         * Events and Image are inner classes of Data. Either list is null rather than empty when
         * the JSON omits its key.
         */
        public List<Events> events;
        public String id;
        public List<Image> images;
        /**
         * latitude and longitude arrive as text, for example "25.2", and must be parsed to double
         * before any numeric use.
         */
        public String latitude;
        public String location;
        public String longitude;
        public String start_time;
        public String title;
        public String updated_at;
        public String capacity;

        public class Image{
            public String id;
            public String image;
        }
        public class Events{
            public String active;
            public String age_limit;
            public String club_name;
            public String created_at;
            public String description;
            public String dress_code;
            public String event_date;
            public String event_image;
            public String id;
            public String location;
            public String map_image;
            public String music_type;
            public String starts_at;
            public String title;
            public String updated_at;
        }
    }
}

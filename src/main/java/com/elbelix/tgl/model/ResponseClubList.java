/*
 * Reply holding a message and a list of clubs; each entry keeps all its details, including
 * capacity and start time, as raw strings, so callers must parse any number or time themselves.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseClubList {

    public List<Data> data;
    public String message;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String id;
        public String title;
        public String capacity;
        public String location;
        public String start_time;
        public String club_image;
        public String club_logo;
    }
}

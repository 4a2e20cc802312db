/*
 * List response whose data array holds compact event rows: id, date, start time, title, image and
 * club name, all strings.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseClubEventList {

    public String message;
    public List<Data> data;
    public class Data{
        public String id;
        public String event_date;
        public String starts_at;
        public String title;
        public String event_image;
        public String club_name;
    }
}

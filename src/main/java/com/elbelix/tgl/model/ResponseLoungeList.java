/*
 * Holds a lounge list reply: data carries one Data entry per lounge, with every field a string, id
 * and capacity included, and message carries a text.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseLoungeList {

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
        public String starts_at;
        public String ends_at;
        public String lounge_image;
        public String lounge_logo;
    }
}

/*
 * Holds a dining list reply: data carries one Data entry per dining item, with every field a
 * string, id and capacity included, and message carries a text.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseDiningList {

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
        public String dining_image;
        public String dining_logo;
    }
}

/*
 * Holds a reply listing music types: one Data entry per type, each with a single string.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseMenuList {

    public List<Data> data;
    public String message;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String music_type;
    }
}

/*
 * Reply holding a message and a list of entries, each carrying just a city name.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseCityList {

    public List<Data> data;
    public String message;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String city;
    }
}

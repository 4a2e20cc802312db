/*
 * Lounge venue detail: a message plus Data with descriptive text, coordinates, opening bounds,
 * images, two file references and a times array. Every scalar is a String, and the layout matches
 * the dining detail model field for field.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseLoungeDetail {

    public Data data;
    public String message;

    public class Data{
        public String city;
        public String lounge_logo;
        public String lounge_image;
        public String active;
        public String created_at;
        public String deleted_at;
        public String description;
        public String starts_at;
        public String ends_at;
        public String id;
        public List<Image> images;
        public String latitude;
        public String location;
        public String longitude;
        public String title;
        public String updated_at;
        public String capacity;

        public String bar_file;
        public String food_file;

        /**
         * times stays null, not an empty array, when the JSON has no such key, so guard it before
         * iterating.
         */
        public String[] times;
        public class Image{
            public String id;
            public String image;
        }

    }
}

/*
 * Message plus a list of entries, each holding an id, a name and a service_logo string.
 */
package com.elbelix.tgl.model;

import java.util.List;

public class ResponseConciergeServiceList {

    public String message;
    public List<Data> data;

    public class Data{
        public String id;
        public String service_logo;
        public String name;
    }
}

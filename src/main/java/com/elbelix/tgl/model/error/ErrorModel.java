/*
 * Plain holder for a server error body, filled by the Retrofit converter in ErrorUtils.
 */
package com.elbelix.tgl.model.error;

public class ErrorModel {


    public class Data{

    }

    public String message;
    public Data data;
    public String status;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

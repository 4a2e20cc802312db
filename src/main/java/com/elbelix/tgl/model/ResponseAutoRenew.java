/*
 * Response holding a message and a Data object with the is_autorenew integer.
 */
package com.elbelix.tgl.model;

public class ResponseAutoRenew {

    public String message;
    public Data data;

    public class Data{
        public int is_autorenew;
    }
}

/*
 * Receives either a parsed response or error text, tagged with the request code.
 */
package com.elbelix.tgl.retrofit;

public interface OnApiResponseListner<T> {
    void onResponseComplete(T response, int requestCode);
    void onResponseError(String errorMessage, int requestCode);
}

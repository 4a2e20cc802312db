/*
 * Paged list of dining bookings read through Gson @SerializedName keys. The outer object holds the
 * continue flag, the message and the rows. Each Datum holds the booking date and time, capacity,
 * dining id, logo, name and user name. Every row value, capacity and id included, is a String.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDiningBookingList {

    /**
     * continue is a Java keyword, so only this annotation can bind it to a field. The Boolean
     * wrapper is null when the key is absent, and unboxing it unchecked would throw.
     */
    @SerializedName("continue")
    private Boolean mContinue;
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("message")
    private String mMessage;

    public Boolean getContinue() {
        return mContinue;
    }

    public void setContinue(Boolean mContinue) {
        this.mContinue = mContinue;
    }

    public List<Datum> getData() {
        return mData;
    }

    public void setData(List<Datum> mData) {
        this.mData = mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Datum is a non-static inner class. Outside deserialization it needs an enclosing list
     * instance, as list.new Datum().
     */
    public class Datum {

        @SerializedName("booking_date")
        private String mBookingDate;
        @SerializedName("booking_time")
        private String mBookingTime;
        /**
         * capacity comes as text and must be parsed before arithmetic; for example,
         * Integer.parseInt("4") yields 4.
         */
        @SerializedName("capacity")
        private String mCapacity;
        @SerializedName("dining_id")
        private String mDiningId;
        @SerializedName("dining_logo")
        private String mDiningLogo;
        @SerializedName("dining_name")
        private String mDiningName;
        @SerializedName("user_name")
        private String mUserName;

        /**
         * The row accessors keep the m prefix in their names, as in getmUserName, unlike the outer
         * class's getData and getMessage.
         */
        public String getmUserName() {
            return mUserName;
        }

        public void setmUserName(String  mUserName) {
            this.mUserName = mUserName;
        }

        public String getmBookingDate() {
            return mBookingDate;
        }

        public void setmBookingDate(String  mBookingDate) {
            this.mBookingDate = mBookingDate;
        }

        public String getmBookingTime() {
            return mBookingTime;
        }

        public void setmBookingTime(String  mBookingTime) {
            this.mBookingTime = mBookingTime;
        }

        public String getmCapacity() {
            return mCapacity;
        }

        public void setmCapacity(String  mCapacity) {
            this.mCapacity = mCapacity;
        }

        public String getmDiningName() {
            return mDiningName;
        }

        public void setmDiningName(String  mDiningName) {
            this.mDiningName = mDiningName;
        }

        public String getmDiningLogo() {
            return mDiningLogo;
        }

        public void setmDiningLogo(String  mDiningLogo) {
            this.mDiningLogo = mDiningLogo;
        }

        public String getmDiningId() {
            return mDiningId;
        }

        public void setmDiningId(String  mDiningId) {
            this.mDiningId = mDiningId;
        }

    }
}

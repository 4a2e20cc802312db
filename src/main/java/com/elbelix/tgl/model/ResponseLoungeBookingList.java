/*
 * Paged list of lounge bookings bound through Gson @SerializedName keys. The outer object carries
 * the continue flag, the message and the data rows. Each Datum gives the booking date and time,
 * capacity, lounge id, logo, name and user name. Every row value is a String, numeric ones
 * included.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoungeBookingList {

    /**
     * The key continue cannot be a Java field name, so the annotation performs the binding. Left
     * as a Boolean, it is null when the response omits the key, so callers must check it before
     * unboxing.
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
     * Datum is an inner, not static nested, class, so manual construction needs an outer instance,
     * as list.new Datum().
     */
    public class Datum {

        @SerializedName("booking_date")
        private String mBookingDate;
        @SerializedName("booking_time")
        private String mBookingTime;
        /**
         * capacity is stored as a string; convert it first, for example Integer.parseInt("2")
         * gives 2, before any arithmetic.
         */
        @SerializedName("capacity")
        private String mCapacity;
        @SerializedName("lounge_id")
        private String mLoungeId;
        @SerializedName("lounge_logo")
        private String mLoungeLogo;
        @SerializedName("lounge_name")
        private String mLoungeName;
        @SerializedName("user_name")
        private String mUserName;

        /**
         * Row accessors carry the m prefix in their names, as in getmLoungeName, while the outer
         * class uses getData and getMessage.
         */
        public String getmUserName() {
            return mUserName;
        }

        public void setmUserName(String  mUserName) {
            this.mUserName = mUserName;
        }

        public String getmLoungeName() {
            return mLoungeName;
        }

        public void setmLoungeName(String  mLoungeName) {
            this.mLoungeName = mLoungeName;
        }

        public String getmLoungeLogo() {
            return mLoungeLogo;
        }

        public void setmLoungeLogo(String  mLoungeLogo) {
            this.mLoungeLogo = mLoungeLogo;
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

        public String getmLoungeId() {
            return mLoungeId;
        }

        public void setmLoungeId(String  mLoungeId) {
            this.mLoungeId = mLoungeId;
        }

    }
}

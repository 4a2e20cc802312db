/*
 * Paged list of bookings mapped by Gson through @SerializedName, so the JSON keys stay fixed even
 * if fields are renamed. The outer object carries the continue flag, the message and the rows.
 * Each Datum row holds only strings, including ids, the event date and the users value.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBookingList {

    /**
     * The JSON key is continue, a Java keyword that cannot name a field, so this annotation is
     * what maps it. As a Boolean wrapper it stays null when the key is missing, so callers should
     * null-check before unboxing.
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
     * Datum is a non-static inner class, so code other than the parser must create it through an
     * outer instance, as list.new Datum().
     */
    public class Datum {

        @SerializedName("booking_id")
        private String mBookingId;
        @SerializedName("club_name")
        private String mClubName;
        @SerializedName("event_date")
        private String mEventDate;
        @SerializedName("event_name")
        private String mEventName;
        @SerializedName("invited_by")
        private String mInvitedBy;
        /**
         * Unlike its siblings, this field keeps the bare JSON name, and its accessors are
         * getEvent_id and setEvent_id.
         */
        @SerializedName("event_id")
        private String event_id;
        /**
         * users maps to a single String, so a JSON array or object under that key would make Gson
         * fail to parse the row.
         */
        @SerializedName("users")
        private String mUsers;

        public String getmUsers() {
            return mUsers;
        }

        public void setmUsers(String  mUsers) {
            this.mUsers = mUsers;
        }

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }
        public String getBookingId() {
            return mBookingId;
        }

        public void setBookingId(String  mBookingId) {
            this.mBookingId = mBookingId;
        }

        public String getClubName() {
            return mClubName;
        }

        public void setClubName(String  mClubName) {
            this.mClubName = mClubName;
        }

        public String getEventDate() {
            return mEventDate;
        }

        public void setEventDate(String  mEventDate) {
            this.mEventDate = mEventDate;
        }

        public String getEventName() {
            return mEventName;
        }

        public void setEventName(String  mEventName) {
            this.mEventName = mEventName;
        }

        public String getInvitedBy() {
            return mInvitedBy;
        }

        public void setInvitedBy(String  mInvitedBy) {
            this.mInvitedBy = mInvitedBy;
        }

    }
}

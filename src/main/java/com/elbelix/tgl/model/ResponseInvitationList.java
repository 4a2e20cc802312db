/*
 * Paged list of invitations mapped through Gson @SerializedName keys. The outer object carries the
 * continue flag, the message and the rows. Each Datum describes one invitation with event and club
 * details, the inviter, its status and three counts. All Datum values are strings, counts
 * included, so callers parse them before comparing.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseInvitationList {

    /**
     * Because continue is a reserved word in Java, the annotation is the only way to bind that
     * key. As a Boolean it can be null when the key is missing, so test for null before using it
     * as a plain boolean.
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
     * Datum is a non-static inner class, tied to an enclosing ResponseInvitationList instance when
     * built with new.
     */
    public class Datum {

        @SerializedName("club_name")
        private String mClubName;
        @SerializedName("event_date")
        private String mEventDate;
        @SerializedName("event_image")
        private String mEventImage;
        /**
         * event_id and invitation_id are strings here, while the pop-up invitation model reads
         * invitation_id as a Long.
         */
        @SerializedName("event_id")
        private String mEventId;
        @SerializedName("event_name")
        private String mEventName;
        @SerializedName("invitation_id")
        private String mInvitationId;
        @SerializedName("invited_by")
        private String mInvitedBy;
        /**
         * The three counts are separate JSON strings and none is computed from the others here.
         * For example, a capacity of "10" and a booking of "4" show a remaining of "6" only if the
         * server sends "6".
         */
        @SerializedName("total_capacity")
        private String mTotalCapacity;
        /**
         * status is free text taken as sent; this class defines no allowed values.
         */
        @SerializedName("status")
        private String mStatus;

        @SerializedName("total_booking")
        private String mTotalBooking;

        @SerializedName("remaining_booking")
        private String mRemainingBooking;

        /**
         * Accessors keep the m prefix in their names, such as getmTotalCapacity and getmStatus.
         */
        public String getmTotalCapacity() {
            return mTotalCapacity;
        }

        public void setmTotalCapacity(String  mTotalCapacity) {
            this.mTotalCapacity = mTotalCapacity;
        }

        public String getmTotalBooking() {
            return mTotalBooking;
        }

        public void setmTotalBooking(String  mTotalBooking) {
            this.mTotalBooking = mTotalBooking;
        }

        public String getmRemainingBooking() {
            return mRemainingBooking;
        }

        public void setmRemainingBooking(String  mRemainingBooking) {
            this.mRemainingBooking = mRemainingBooking;
        }

        public String getmClubName() {
            return mClubName;
        }

        public void setmClubName(String  mClubName) {
            this.mClubName = mClubName;
        }

        public String getmEventDate() {
            return mEventDate;
        }

        public void setmEventDate(String  mEventDate) {
            this.mEventDate = mEventDate;
        }

        public String getmEventImage() {
            return mEventImage;
        }

        public void setmEventImage(String  mEventImage) {
            this.mEventImage = mEventImage;
        }

        public String getmEventId() {
            return mEventId;
        }

        public void setmEventId(String  mEventId) {
            this.mEventId = mEventId;
        }

        public String getmEventName() {
            return mEventName;
        }

        public void setmEventName(String  mEventName) {
            this.mEventName = mEventName;
        }

        public String getmInvitationId() {
            return mInvitationId;
        }

        public void setmInvitationId(String  mInvitationId) {
            this.mInvitationId = mInvitationId;
        }

        public String getmInvitedBy() {
            return mInvitedBy;
        }

        public void setmInvitedBy(String  mInvitedBy) {
            this.mInvitedBy = mInvitedBy;
        }

        public String getmStatus() {
            return mStatus;
        }

        public void setmStatus(String  mStatus) {
            this.mStatus = mStatus;
        }

    }
}

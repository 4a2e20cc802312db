/*
 * Single invitation payload mapped through Gson @SerializedName keys: a message plus one Data
 * object naming the club, the event date and name, the inviter and the invitation id. Unlike the
 * list models, it holds one object rather than an array and has no continue flag.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

public class ResponsePopUpInvitation {

    @SerializedName("data")
    private Data mData;
    @SerializedName("message")
    private String mMessage;

    public Data getData() {
        return mData;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Data is a non-static inner class, so outside parsing it is created through an outer
     * instance, as popup.new Data().
     */
    public class Data {

        @SerializedName("club_name")
        private String mClubName;
        @SerializedName("event_date")
        private String mEventDate;
        @SerializedName("event_name")
        private String mEventName;
        /**
         * invitation_id is read as a Long, so it is null when absent, and a non-numeric value
         * makes Gson fail. The invitation list model stores the same key as a String, so convert
         * when passing ids between them.
         */
        @SerializedName("invitation_id")
        private Long mInvitationId;
        @SerializedName("invited_by")
        private String mInvitedBy;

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

        public Long getInvitationId() {
            return mInvitationId;
        }

        public void setInvitationId(Long  mInvitationId) {
            this.mInvitationId = mInvitationId;
        }

        public String getInvitedBy() {
            return mInvitedBy;
        }

        public void setInvitedBy(String  mInvitedBy) {
            this.mInvitedBy = mInvitedBy;
        }

    }
}

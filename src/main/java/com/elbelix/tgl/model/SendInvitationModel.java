/*
 * Outgoing invitation request with four string fields, each set through its own setter, naming the
 * member, the event, the event detail and the invitee's email.
 */
package com.elbelix.tgl.model;

public class SendInvitationModel {

    public String user_id;
    public String event_id;
    public String event_detail_id;
    public String email;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_detail_id(String event_detail_id) {
        this.event_detail_id = event_detail_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

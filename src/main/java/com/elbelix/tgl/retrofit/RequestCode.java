/*
 * Integer tags that callers pass to ApiCallBack and get back through OnApiResponseListner, so one
 * listener can tell which request finished. The values run consecutively from 101 to 140 with no
 * repeats. A new code needs a value not already used, because listeners compare these numbers.
 * Most names match a WebAPI constant, but not all of them: this class has LOUNGE_BOOKING and
 * GET_SUBSCRIPTION, while WebAPI has LOUNGE_DINING_BOOKING and GET_SUBSCRIBE.
 */
package com.elbelix.tgl.retrofit;

public class RequestCode {
    public static final int REGISTER =101;
    public static final int LOGIN =102;
    public static final int FORGET_PASSWORD =103;
    public static final int LOGOUT = 104;
    public static final int LOGIN_WITH_FACEBOOK = 105;
    public static final int CHANGE_PASSWORD = 106;
    public static final int EDIT_PROFILE = 107;
    public static final int EVENT_LIST = 108;
    public static final int CLUB_LIST = 109;
    public static final int CITY_LIST = 110;
    public static final int EVENT_DETAIL = 111;
    public static final int CLUB_DETAIL = 112;
    public static final int BOOK_NOW = 113;
    public static final int BOOKING = 114;
    public static final int PUSH_FCM_TOKEN = 115;
    public static final int LINK_SOCIAL = 116;

    /**
     * The second block continues the numbering without a gap, with 117 following LINK_SOCIAL's
     * 116.
     */
    public static final int INVITATION_LIST = 117;
    public static final int INVITATION_STATUS_CHANGE = 118;
    public static final int BOOKING_LIST = 119;
    public static final int INVITATION_POPUP = 120;
    public static final int INVITATION_SEND = 121;
    public static final int CLUB_POPULAR_EVENT_LIST = 122;
    public static final int CLUB_VIEWALL_EVENT_LIST = 123;
    public static final int MENU_LIST = 124;
    public static final int INVITATION_STATUS_CHANGE_POP_UP = 125;
    public static final int LOUNGES_LIST = 126;
    public static final int DINING_LIST = 127;
    public static final int LOUNGES_DETAIL = 128;
    public static final int EXCLUSIVE_DEALS = 129;
    public static final int CONCIERGE_SERVICE_DETAIL = 130;
    public static final int CONCIERGE_SERVICE_LIST = 131;
    public static final int DINING_DETAIL = 132;
    public static final int LOUNGE_BOOKING = 133;
    public static final int LOUNGE_BOOKING_LIST = 134;
    public static final int DINING_BOOKING_LIST = 135;
    public static final int STORE_MOBILE = 136;
    public static final int PAYMENT = 137;
    public static final int GET_SUBSCRIPTION = 138;
    public static final int AUTO_RENEW = 139;
    public static final int CANCEL_REASON = 140;


}

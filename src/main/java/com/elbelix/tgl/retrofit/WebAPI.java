/*
 * Absolute endpoint URLs, each formed by appending a path segment to BASE_URL, so every call
 * shares one server and API prefix. ApiCallBack also parses BASE_URL's host to recognise
 * connection failures aimed at this server, so changing it affects both request targets and
 * offline detection. Constant names follow RequestCode for most entries, but the path text is what
 * the server sees.
 */
package com.elbelix.tgl.retrofit;

public class WebAPI {

    /**
     * The trailing slash separates the prefix from each path; LOGIN, for example, is BASE_URL
     * followed directly by "login". Without it, the last prefix segment would run into every path.
     */
    public static final String BASE_URL = "https://venue-api.example/api/v1/";
    public static final String REGISTER = BASE_URL + "register";
    public static final String LOGIN = BASE_URL + "login";
    public static final String FORGET_PASSWORD = BASE_URL + "forgot_password";
    public static final String LOGOUT =  BASE_URL + "logout";
    public static final String LOGIN_WITH_FACEBOOK =  BASE_URL + "facebook_login";
    public static final String CHANGE_PASSWORD =  BASE_URL + "change_password";
    public static final String EDIT_PROFILE =  BASE_URL + "edit_profile";
    public static final String EVENT_LIST =  BASE_URL + "event_list";
    public static final String CLUB_LIST =  BASE_URL + "club_list";
    public static final String CITY_LIST =  BASE_URL + "city_list";
    public static final String EVENT_DETAIL =  BASE_URL + "event_detail";
    public static final String CLUB_DETAIL =  BASE_URL + "club_detail";
    /**
     * BOOK_NOW targets the table_price path rather than a path named after the constant; the
     * string decides the endpoint, not the name.
     */
    public static final String BOOK_NOW =  BASE_URL + "table_price";
    public static final String BOOKING =  BASE_URL + "booking";
    public static final String PUSH_FCM_TOKEN =  BASE_URL + "add_device_token";
    public static final String LINK_SOCIAL =  BASE_URL + "link_social";

    public static final String INVITATION_LIST =  BASE_URL + "invitation_history";
    public static final String INVITATION_STATUS_CHANGE =  BASE_URL + "change_invitation_status";
    public static final String BOOKING_LIST =  BASE_URL + "booking_history";
    public static final String INVITATION_POPUP =  BASE_URL + "invitation_to_user";
    public static final String INVITATION_SEND =  BASE_URL + "send_invitation";
    public static final String CLUB_POPULAR_EVENT_LIST =  BASE_URL + "popular_event";
    public static final String CLUB_VIEWALL_EVENT_LIST =  BASE_URL + "all_event";
    public static final String MENU_LIST =  BASE_URL + "filter_list";

    public static final String LOUNGES_LIST =  BASE_URL + "lounge_list";
    public static final String DINING_LIST =  BASE_URL + "dining_list";
    public static final String LOUNGES_DETAIL =  BASE_URL + "lounge_detail";
    /**
     * EXCLUSIVE_DEALS and CONCIERGE_SERVICE_DETAIL target insert_ paths, while the listing call
     * uses list_concierge_service.
     */
    public static final String EXCLUSIVE_DEALS =  BASE_URL + "insert_exclusive_deal";
    public static final String CONCIERGE_SERVICE_DETAIL =  BASE_URL + "insert_concierge_service";
    public static final String CONCIERGE_SERVICE_LIST =  BASE_URL + "list_concierge_service";
    public static final String DINING_DETAIL =  BASE_URL + "dining_detail";
    public static final String LOUNGE_DINING_BOOKING =  BASE_URL + "resta_booking";
    public static final String LOUNGE_BOOKING_LIST =  BASE_URL + "lounge_history";
    public static final String DINING_BOOKING_LIST =  BASE_URL + "dining_history";
    public static final String STORE_MOBILE =  BASE_URL + "update_contact";
    public static final String PAYMENT =  BASE_URL + "subscribe";
    public static final String GET_SUBSCRIBE =  BASE_URL + "get_subscription";
    /**
     * AUTO_RENEW and CANCEL_REASON use the path spellings shown, which must match the server
     * exactly.
     */
    public static final String AUTO_RENEW =  BASE_URL + "cancle_autorenew";
    public static final String CANCEL_REASON =  BASE_URL + "cancle_subscription";
}

/*
 * Wraps the Retrofit ApiCall interface so that screens can start server requests with one method
 * call each. Every public method builds a Call from its arguments and enqueues it asynchronously
 * with an ApiCallBack. That callback pairs the caller's listener with a request code, which is how
 * one listener tells replies apart. The method then returns the Call so the caller can cancel it.
 * A single ApiCall proxy, created in the constructor, serves every method of one instance. Profile
 * edits first wrap their text fields and optional photo as multipart parts through two private
 * helpers.
 */
package com.elbelix.tgl.retrofit.task;

import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.model.ResponseAutoRenew;
import com.elbelix.tgl.model.ResponseCancelSubscription;
import com.elbelix.tgl.model.ResponseCityList;
import com.elbelix.tgl.model.ResponseClubList;
import com.elbelix.tgl.model.ResponseConciergeServiceList;
import com.elbelix.tgl.model.ResponseDiningList;
import com.elbelix.tgl.model.ResponseEventList;
import com.elbelix.tgl.model.ResponseGetSubscribe;
import com.elbelix.tgl.model.ResponseLogout;
import com.elbelix.tgl.model.ResponseLoungeList;
import com.elbelix.tgl.model.ResponseMenuList;
import com.elbelix.tgl.model.SendInvitationModel;
import com.elbelix.tgl.retrofit.ApiCallBack;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.retrofit.call.ApiCall;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ApiTask {
    /**
     * Proxy generated by Retrofit from the ApiCall interface. Because it is final and set only in
     * the constructor, every request from one ApiTask goes through the same proxy and the same
     * Retrofit configuration.
     */
    private final ApiCall apiCall;

    /**
     * Each new ApiTask calls create() for its own proxy, but the underlying Retrofit instance
     * (base URL, client, converters) comes from MyApplication. A change there affects every method
     * here.
     */
    public ApiTask() {
        apiCall = MyApplication.getRetrofitInstance().create(ApiCall.class);
    }

    /**
     * enqueue() sends the request on a background thread and returns at once, so the result
     * arrives later through the listener and not through the returned Call. A Retrofit Call can
     * run only once; the caller may cancel() it but must not enqueue or execute it again.
     */
    public Call<?> doRegister(String name, String email, String password, String number, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doRegister(name, email, password, number);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.REGISTER));
        return call;
    }

    /**
     * The email and password pass unchanged to ApiCall.doLogin; this layer does no validation or
     * hashing. Replies arrive under RequestCode.LOGIN.
     */
    public Call<?> doLogin(String email, String password, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doLogin(email, password);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOGIN));
        return call;
    }

    /**
     * Name, phone number and budget all travel as strings exactly as the caller formats them. Any
     * numeric checking of the budget happens outside this method.
     */
    public Call<?> sendExclusiveDealDetail(String name, String phoneNumber, String budget, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.sendExclusiveDealDetail(name, phoneNumber, budget);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EXCLUSIVE_DEALS));
        return call;
    }

    /**
     * Arguments pass to ApiCall in the same order as declared here (service type, name, email,
     * phone). Reordering them in either place silently swaps the fields sent.
     */
    public Call<?> sendconciergeServiceDetail(String service_type, String name, String email, String phone, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.sendconciergeServiceDetail(service_type, name, email, phone);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CONCIERGE_SERVICE_DETAIL));
        return call;
    }


    /**
     * Facebook login has its own request code, LOGIN_WITH_FACEBOOK, so a screen that offers both
     * login types can route each reply separately.
     */
    public Call<?> doLoginwithFacebook(String facebookId, String fullName, String email, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doLoginwithFacebook(facebookId, fullName, email);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOGIN_WITH_FACEBOOK));
        return call;
    }

    /**
     * The callback is keyed with the literal 137 rather than a RequestCode constant, so a listener
     * must compare against that exact number to recognise this reply. paymentAmount is an int
     * passed unchanged.
     */
    public Call<?> payment(String orderId, int paymentAmount, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.payment(orderId, paymentAmount);
        call.enqueue(new ApiCallBack(onApiResponseListner, 137));
        return call;
    }

    /**
     * Only the email is sent; the reply is reported under FORGET_PASSWORD.
     */
    public Call<?> doForgetPassword(String email, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doForgetPassword(email);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.FORGET_PASSWORD));
        return call;
    }

    /**
     * Unlike most methods, this one is typed to ResponseLogout, so callers get a typed Call and
     * listener. ApiCallBack is still built from the raw type, as everywhere else.
     */
    public Call<ResponseLogout> doLogout(OnApiResponseListner<ResponseLogout> onApiResponseListner) {
        Call<ResponseLogout> call = apiCall.doLogout();
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOGOUT));
        return call;
    }

    /**
     * Both old and new password go to the server as given; comparing or confirming them is left to
     * the caller.
     */
    public Call<?> doChangePassword(String oldPassword, String newPassword, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doChangePassword(oldPassword, newPassword);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CHANGE_PASSWORD));
        return call;
    }

    /**
     * The image argument is a file path, not file contents. When it is null no photo part is
     * built, and Retrofit leaves a null multipart part out of the request. Only the image is
     * null-checked here; the five text fields go straight to getPart.
     */
    public Call<?> doEdition(String name, String contact, String facebook, String twitter, String linkedin, String image, OnApiResponseListner onApiResponseListner) {
        MultipartBody.Part bodyImage = null;

        if (image != null) {
            bodyImage = getImage("profile_photo", new File(image));
        }
        Call<?> call = apiCall.doEdition(getPart(name),
                getPart(contact),
                getPart(facebook),
                getPart(twitter),
                getPart(linkedin),
                bodyImage);
        // The three profile-edit methods all report with request code EDIT_PROFILE, so a listener keyed on
        // that code handles their responses alike.
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EDIT_PROFILE));
        return call;
    }

    /**
     * Sends the same five text fields as doEdition but never a photo part, and it calls a
     * different ApiCall method. The server side therefore decides what happens to the stored
     * image.
     */
    public Call<?> doEditionWithImageUrl(String name, String contact, String facebook, String twitter, String linkedin, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doEditionWithImageUrl(
                getPart(name),
                getPart(contact),
                getPart(facebook),
                getPart(twitter),
                getPart(linkedin)
        );
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EDIT_PROFILE));
        return call;
    }


    /**
     * Updates only the contact field, wrapped as a multipart part like the other edits. It reports
     * under EDIT_PROFILE as well.
     */
    public Call<?> doEditionContact(String contact, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doEditionContact(getPart(contact));
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EDIT_PROFILE));
        return call;
    }

    // Multipart helpers for request parameters
    private MultipartBody.Part getImage(String name, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    /**
     * Every text field is sent as a raw string part labelled application/json, without JSON
     * quoting: the value Sam goes out as the bytes Sam. With no charset in the type, OkHttp
     * encodes the string as UTF-8.
     */
    private RequestBody getPart(String value) {
        return RequestBody.create(MediaType.parse("application/json"), value);
    }


    // Subscription Plan Api setup
    public Call<ResponseGetSubscribe> getSubscription(String company_id, OnApiResponseListner onApiResponseListner) {
        // The callback uses the literal request code 138, so the matching listener must check for
        // that number.
        Call<ResponseGetSubscribe> call = apiCall.getSubscription(company_id);
        call.enqueue(new ApiCallBack(onApiResponseListner, 138));
        return call;
    }

    // Auto Renew Api setup
    public Call<ResponseAutoRenew> getAutoRenew(int nat_user_subscription_id, OnApiResponseListner onApiResponseListner) {
        // The subscription id is an int here, while getcancel_subscription takes the same kind of
        // id as a String. Callers convert accordingly. The reply comes back under literal code
        // 139.
        Call<ResponseAutoRenew> call = apiCall.getAutoRenew(nat_user_subscription_id);
        call.enqueue(new ApiCallBack(onApiResponseListner, 139));
        return call;
    }

    // Cancel Subscription API setup
    public Call<ResponseCancelSubscription> getcancel_subscription(String user_id, String nat_user_subscription_id, OnApiResponseListner onApiResponseListner) {
        // Sends the user id and subscription id as strings and reports under literal code 140.
        // Together with 137 to 139, these are the only codes in this class that are not
        // RequestCode constants.
        Call<ResponseCancelSubscription> call = apiCall.getcancel_subscription(user_id, nat_user_subscription_id);
        call.enqueue(new ApiCallBack(onApiResponseListner, 140));
        return call;
    }

    // Event List
    public Call<ResponseEventList> getEventList(String search, String city, String filter, OnApiResponseListner<ResponseEventList> onApiResponseListner) {
        // Search text, city and filter pass through unchanged. Each call is a separate request, so
        // a screen that refires on every keystroke should cancel the previous returned Call.
        Call<ResponseEventList> call = apiCall.getEventList(search, city, filter);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EVENT_LIST));
        return call;
    }

    // Club List
    public Call<ResponseClubList> getClubList(String search, String city, OnApiResponseListner<ResponseClubList> onApiResponseListner) {
        // Same pattern as the event list but without a filter argument. Replies use CLUB_LIST.
        Call<ResponseClubList> call = apiCall.getClubList(search, city);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CLUB_LIST));
        return call;
    }

    //Lounge List
    public Call<ResponseLoungeList> getLoungesList(String search, String city, OnApiResponseListner<ResponseLoungeList> onApiResponseListner) {
        // Lounges take the same search and city pair as clubs and dining. Only the endpoint and
        // the LOUNGES_LIST code differ.
        Call<ResponseLoungeList> call = apiCall.getLoungesList(search, city);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOUNGES_LIST));
        return call;
    }

    //Dining List
    public Call<ResponseDiningList> getDiningList(String search, String city, OnApiResponseListner<ResponseDiningList> onApiResponseListner) {
        // The dining list reports under DINING_LIST, so a screen that loads several list types can
        // tell them apart.
        Call<ResponseDiningList> call = apiCall.getDiningList(search, city);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.DINING_LIST));
        return call;
    }

    // City List
    public Call<ResponseCityList> getCityList(OnApiResponseListner<ResponseCityList> onApiResponseListner) {
        // Takes no arguments. The city list can be fetched before any search value exists, for
        // example to fill a city picker.
        Call<ResponseCityList> call = apiCall.getCityList();
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CITY_LIST));
        return call;
    }

    // Menu List
    public Call<ResponseMenuList> getMenuList(OnApiResponseListner<ResponseMenuList> onApiResponseListner) {
        // Parameterless fetch, typed to ResponseMenuList, reported under MENU_LIST.
        Call<ResponseMenuList> call = apiCall.getMenuList();
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.MENU_LIST));
        return call;
    }

    // Concierge Service List
    public Call<ResponseConciergeServiceList> getConciergeServiceList(OnApiResponseListner<ResponseConciergeServiceList> onApiResponseListner) {
        // Parameterless fetch of the concierge service list, reported under
        // CONCIERGE_SERVICE_LIST.
        Call<ResponseConciergeServiceList> call = apiCall.getConciergeServiceList();
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CONCIERGE_SERVICE_LIST));
        return call;
    }

    // Event Detail
    public Call<?> getEventDetail(String id, OnApiResponseListner onApiResponseListner) {
        // The id is a String passed as given. The reply type is left unbound (Call<?>), so the
        // listener casts the result itself.
        Call<?> call = apiCall.getEventDetail(id);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.EVENT_DETAIL));
        return call;
    }

    // Club Detail
    public Call<?> getClubDetail(String id, OnApiResponseListner onApiResponseListner) {
        // Same as the event detail but for one club, under CLUB_DETAIL.
        Call<?> call = apiCall.getClubDetail(id);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CLUB_DETAIL));
        return call;
    }


    /**
     * The user id is an int here, while the booking and push-token methods take user ids as
     * strings. The ApiCall method it calls is named storeMobile.
     */
    public Call<?> storeMobileNumber(int userId, String contactNo, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.storeMobile(userId, contactNo);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.STORE_MOBILE));
        return call;
    }

    // Lounges Detail
    public Call<?> getLoungesDetail(String id, OnApiResponseListner onApiResponseListner) {
        // Detail fetch for one lounge by string id, under LOUNGES_DETAIL.
        Call<?> call = apiCall.getLoungesDetail(id);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOUNGES_DETAIL));
        return call;
    }

    // Dining Detail
    public Call<?> getDiningDetail(String id, OnApiResponseListner onApiResponseListner) {
        // Detail fetch for one dining venue by string id, under DINING_DETAIL.
        Call<?> call = apiCall.getDiningDetail(id);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.DINING_DETAIL));
        return call;
    }

    /**
     * The first booking step sends only the event id and table area. doFinalBooking then completes
     * the booking with the event detail and user ids.
     */
    public Call<?> doBooking(String eventId, String tableArea, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doBooking(eventId, tableArea);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.BOOK_NOW));
        return call;
    }

    public Call<?> doDiningBookingApiCall(String userId, String bookingDate, String bookingTime, String people, String diningId, String type, OnApiResponseListner onApiResponseListner) {
        // All booking values, including date, time and people, are passed as strings exactly as the
        // caller formats them.
        Call<?> call = apiCall.doDiningBookingApiCall(userId, bookingDate, bookingTime, people, diningId, type);
        // Reported under LOUNGE_BOOKING even though this is the dining endpoint.
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOUNGE_BOOKING));
        return call;
    }

    public Call<?> doLoungeBookingApiCall(String userId, String bookingDate, String bookingTime, String people, String loungeId, String type, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.doLoungeBookingApiCall(userId, bookingDate, bookingTime, people, loungeId, type);
        // Uses the same request code, LOUNGE_BOOKING, as dining booking, so a shared listener cannot tell the
        // two responses apart by code alone.
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOUNGE_BOOKING));
        return call;
    }

    public Call<?> doFinalBooking(String eventId, String eventDetailId, String userId, OnApiResponseListner onApiResponseListner) {
        // Request code BOOKING keeps the final booking step separate from the first booking step,
        // which uses BOOK_NOW.
        Call<?> call = apiCall.doFinalBooking(eventId, eventDetailId, userId);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.BOOKING));
        return call;
    }

    /**
     * The listener comes before uniqueName here, unlike every other method, so positional callers
     * must keep this order.
     */
    public Call<?> savePushToken(String userId, OnApiResponseListner onApiResponseListner, String uniqueName) {
        // The Firebase token is read here at call time and sent as the push token alongside the
        // uniqueName argument, so both values reach the server; "android" is a fixed platform value.
        Call<?> call = apiCall.savePushToken(userId, FirebaseInstanceId.getInstance().getToken(), "android", uniqueName);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.PUSH_FCM_TOKEN));
        return call;
    }

    // Social Login Api Call
    public Call<?> doSocialLink(String user_id, String name, String social_type, String image, String token, OnApiResponseListner onApiResponseListner) {
        // Here the token is whatever the caller passes, not read from Firebase as in
        // savePushToken. The image is a string sent as is, not a multipart upload.
        Call<?> call = apiCall.doSocialLink(user_id, name, social_type, image, token);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LINK_SOCIAL));
        return call;
    }

    /**
     * limit and offset go through unchanged as ints. No bounds are checked here, so zero or
     * negative values reach the server as given.
     */
    public Call<?> getInvitationList(int limit, int offset, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getInvitationList(limit, offset);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_LIST));
        return call;
    }

    public Call<?> getInvitaionStatusChange(String invitationId, String status, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getInvitaionStatusChange(invitationId, status);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_STATUS_CHANGE));
        return call;
    }

    public Call<?> getInvitaionStatusPopUpChange(String token, String invitationId, String status, OnApiResponseListner onApiResponseListner) {
        // Request code INVITATION_STATUS_CHANGE_POP_UP keeps pop-up status replies apart from the
        // plain status change, which uses INVITATION_STATUS_CHANGE.
        Call<?> call = apiCall.getInvitaionStatusPopUpChange(token, invitationId, status);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_STATUS_CHANGE_POP_UP));
        return call;
    }

    /**
     * Event bookings, lounge bookings and dining bookings each use their own list code
     * (BOOKING_LIST, LOUNGE_BOOKING_LIST, DINING_BOOKING_LIST). The three paged lists can
     * therefore share one listener.
     */
    public Call<?> getBookingListApiCall(int limit, int offset, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getBookingListApiCall(limit, offset);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.BOOKING_LIST));
        return call;
    }

    /**
     * Paged list of lounge bookings with the same limit and offset handling as
     * getBookingListApiCall.
     */
    public Call<?> getLoungeBookingListApiCall(int limit, int offset, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getLoungeBookingListApiCall(limit, offset);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.LOUNGE_BOOKING_LIST));
        return call;
    }

    /**
     * Paged list of dining bookings, reported under DINING_BOOKING_LIST.
     */
    public Call<?> getDiningBookingListApiCall(int limit, int offset, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getDiningBookingListApiCall(limit, offset);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.DINING_BOOKING_LIST));
        return call;
    }

    public Call<?> getPopUpInvitationList(OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getPopUpInvitationList();
        // Reports with request code INVITATION_LIST, the same as getInvitationList, so both responses reach
        // the listener under one code.
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_LIST));
        return call;
    }

    /**
     * Fetches one pop-up invitation by string id. Its own code, INVITATION_POPUP, keeps it apart
     * from the list replies.
     */
    public Call<?> getInvitationPopUpDetailApiCall(String id, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getInvitationPopUpDetailApiCall(id);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_POPUP));
        return call;
    }

    /**
     * Passes the whole SendInvitationModel to ApiCall. How it is turned into the request is set by
     * that interface and the converter on the shared Retrofit instance.
     */
    public Call<?> invitationApiCall(SendInvitationModel sendInvitationModel, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.invitationApiCall(sendInvitationModel);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.INVITATION_SEND));
        return call;
    }

    /**
     * Popular events and the full event list for a club hit different endpoints and use different
     * codes. A club screen can therefore load both at once through one listener.
     */
    public Call<?> getClubPopularEvent(String clubId, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getClubPopularEvent(clubId);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CLUB_POPULAR_EVENT_LIST));
        return call;
    }

    /**
     * Fetches every event of the given club, reported under CLUB_VIEWALL_EVENT_LIST.
     */
    public Call<?> getClubViewAllEvent(String clubId, OnApiResponseListner onApiResponseListner) {
        Call<?> call = apiCall.getClubViewAllEvent(clubId);
        call.enqueue(new ApiCallBack(onApiResponseListner, RequestCode.CLUB_VIEWALL_EVENT_LIST));
        return call;
    }
}

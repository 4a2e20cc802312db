/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit generates its
 * implementation at runtime. Each method returns a Call that the caller either runs synchronously
 * or enqueues for a callback. Every endpoint is given as an absolute URL, so the base URL set on
 * the Retrofit builder is not used to resolve these paths. Most requests send form-encoded fields;
 * a few send no body, one sends a serialized object, and the profile edits send multipart parts.
 * The converter registered with Retrofit turns each response into the declared model type.
 */
package com.elbelix.tgl.retrofit.call;

import com.elbelix.tgl.model.ResponseAutoRenew;
import com.elbelix.tgl.model.ResponseBookNow;
import com.elbelix.tgl.model.ResponseBookingComplete;
import com.elbelix.tgl.model.ResponseBookingList;
import com.elbelix.tgl.model.ResponseCancelSubscription;
import com.elbelix.tgl.model.ResponseChangePassword;
import com.elbelix.tgl.model.ResponseCityList;
import com.elbelix.tgl.model.ResponseClubDetail;
import com.elbelix.tgl.model.ResponseClubEventList;
import com.elbelix.tgl.model.ResponseClubList;
import com.elbelix.tgl.model.ResponseConciergeService;
import com.elbelix.tgl.model.ResponseConciergeServiceList;
import com.elbelix.tgl.model.ResponseDiningBookingList;
import com.elbelix.tgl.model.ResponseDiningDetail;
import com.elbelix.tgl.model.ResponseDiningList;
import com.elbelix.tgl.model.ResponseEditProfile;
import com.elbelix.tgl.model.ResponseEventDetail;
import com.elbelix.tgl.model.ResponseEventList;
import com.elbelix.tgl.model.ResponseExclusiveDeals;
import com.elbelix.tgl.model.ResponseForgetPassword;
import com.elbelix.tgl.model.ResponseGetSubscribe;
import com.elbelix.tgl.model.ResponseInvitationList;
import com.elbelix.tgl.model.ResponseInvitationSend;
import com.elbelix.tgl.model.ResponseInvitationStatusChange;
import com.elbelix.tgl.model.ResponseLinkSocial;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.ResponseLogout;
import com.elbelix.tgl.model.ResponseLoungeBookingList;
import com.elbelix.tgl.model.ResponseLoungeDetail;
import com.elbelix.tgl.model.ResponseLoungeDiningBookingComplete;
import com.elbelix.tgl.model.ResponseLoungeList;
import com.elbelix.tgl.model.ResponseMenuList;
import com.elbelix.tgl.model.ResponsePopUpInvitation;
import com.elbelix.tgl.model.ResponsePushFCMToken;
import com.elbelix.tgl.model.SendInvitationModel;
import com.elbelix.tgl.model.UpdateContact;
import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit requires each method here to carry exactly one HTTP-method annotation, and each
 * returned Call may be executed or enqueued only once, so use clone() to retry a request.
 */
public interface ApiCall {

    @FormUrlEncoded
    @POST("https://service.example/api/v1/add_device_token")
    public Call<ResponsePushFCMToken> savePushToken(@Field("user_id") String user_id,
                                                    @Field("push_token") String push_token,
                                                    @Field("device_type") String device_type,
                                                    @Field("unique_name") String unique_name);

    /**
     * Takes no arguments and sends a DELETE with no body. Nothing in this declaration identifies
     * the user, so only what the client attaches to every request goes with it.
     */
    @DELETE("https://service.example/api/v1/logout")
    public Call<ResponseLogout> doLogout();

    /**
     * The credentials travel in the form body under the keys email and password, using URL
     * encoding only.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/login")
    public Call<ResponseLogin> doLogin(@Field("email") String email,
                                       @Field("password") String password);

    /**
     * The response is a raw Gson JsonElement rather than a model class, so the caller must read
     * its fields itself. The first argument is sent as card_token, and the int is sent via its
     * decimal string, e.g. 1 becomes is_autonew=1.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/subscribe")
    public Call<JsonElement> payment(@Field("card_token") String email,
                                                    @Field("is_autonew") int login_type);

    /**
     * Returns the same ResponseLogin type as doLogin and doRegister, so the same result-handling
     * code can serve all three sign-in paths.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/facebook_login")
    public Call<ResponseLogin> doLoginwithFacebook(@Field("facebook_id") String facebook_id,
                                       @Field("full_name") String full_name,
                                       @Field("email") String email);

    /**
     * All four registration fields are strings; a null contact_no is dropped from the form instead
     * of being sent empty.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/register")
    public Call<ResponseLogin> doRegister(@Field("full_name") String name,
                                          @Field("email") String email,
                                          @Field("password") String password,
                                          @Field("contact_no") String contact_no);

    /**
     * All five values, including image and token, go as plain form strings; nothing here uploads a
     * file.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/link_social")
    public Call<ResponseLinkSocial> doSocialLink(@Field("user_id") String user_id,
                                                 @Field("name") String name,
                                                 @Field("social_type") String social_type,
                                                 @Field("image") String image,
                                                 @Field("token") String token);

    /**
     * Sends only the email address, as a single form field.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/forgot_password")
    Call<ResponseForgetPassword> doForgetPassword(@Field("email")String email);


    /**
     * Sends the current and new password under old_pass and password; no user id field is
     * declared, unlike savePushToken.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/change_password")
    Call<ResponseChangePassword> doChangePassword(@Field("old_pass")String old_pass,
                                                  @Field("password")String password);

    /**
     * Any of search, city or filter passed as null is left out of the form, so callers can send a
     * subset of the three.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/event_list")
    Call<ResponseEventList> getEventList(@Field("search") String search,
                                         @Field("city") String city,
                                         @Field("filter") String filter);

    /**
     * The user id is passed as a String here, while storeMobile takes it as an int.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/get_subscription")
    Call<ResponseGetSubscribe> getSubscription(@Field("user_id")String user_id);

    /**
     * Posts a free-text title and description; the request carries no subscription id.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/cancle_subscription")
    Call<ResponseCancelSubscription> getcancel_subscription(@Field("title")String title,
                                                            @Field("description")String description);

    /**
     * The int is always sent, because primitives cannot be null; e.g. 0 serializes as
     * is_autonew=0.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/cancle_autorenew")
    Call<ResponseAutoRenew> getAutoRenew(@Field("is_autonew")int isAutonew
                                         );


    /**
     * The event id is sent as a string form field.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/event_detail")
    Call<ResponseEventDetail> getEventDetail(@Field("event_id")String event_id);

    /**
     * Both paging ints are always present in the body; e.g. limit 10 and offset 0 serialize as
     * limit=10&offset=0.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/booking_history")
    Call<ResponseBookingList> getBookingListApiCall(@Field("limit")int limit,
                                                    @Field("offset")int offset);

    /**
     * The user_id is an int and is always sent; contact_no is dropped if null.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/update_contact")
    Call<UpdateContact> storeMobile(@Field("user_id")int user_id,
                                    @Field("contact_no")String contact_no);

    /**
     * Uses the same limit/offset form shape as the other history calls, against the dining history
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/dining_history")
    Call<ResponseDiningBookingList> getDiningBookingListApiCall(@Field("limit")int limit,
                                                                @Field("offset")int offset);

    /**
     * Uses the same paging shape, against the lounge history endpoint.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/lounge_history")
    Call<ResponseLoungeBookingList> getLoungeBookingListApiCall(@Field("limit")int limit,
                                                                @Field("offset")int offset);

    /**
     * Shares its endpoint and response type with doDiningBookingApiCall. The two differ only in
     * sending the venue id as lounge_id rather than dining_id, alongside the caller-supplied type
     * string.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/resta_booking")
    Call<ResponseLoungeDiningBookingComplete> doLoungeBookingApiCall(@Field("user_id")String user_id,
                                                                     @Field("booking_date")String booking_date,
                                                                     @Field("booking_time")String booking_time,
                                                                     @Field("people")String people,
                                                                     @Field("lounge_id")String lounge_id,
                                                                     @Field("type")String type);

    /**
     * Same request as the lounge booking, except that the venue id goes under dining_id. The
     * people count is passed as a String, not an int.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/resta_booking")
    Call<ResponseLoungeDiningBookingComplete> doDiningBookingApiCall(@Field("user_id")String user_id,
                                                                     @Field("booking_date")String booking_date,
                                                                     @Field("booking_time")String booking_time,
                                                                     @Field("people")String people,
                                                                     @Field("dining_id")String dining_id,
                                                                     @Field("type")String type);

    /**
     * Sends the event id, the chosen event_detail_id and the user id, all as strings.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/booking")
    Call<ResponseBookingComplete> doFinalBooking(@Field("event_id")String event_id,
                                                 @Field("event_detail_id")String event_detail_id,
                                                 @Field("user_id")String user_id);

    /**
     * Posts the event id with a table_area string to the table price endpoint and parses the reply
     * as ResponseBookNow.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/table_price")
    Call<ResponseBookNow> doBooking(@Field("event_id")String event_id,
                                    @Field("table_area")String table_area);

    /**
     * A plain GET with no query parameters or body.
     */
    @GET("https://service.example/api/v1/filter_list")
    Call<ResponseMenuList> getMenuList();

    /**
     * Same endpoint as getPopUpInvitationList, but this variant sends limit and offset form
     * fields.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/invitation_history")
    Call<ResponseInvitationList> getInvitationList(@Field("limit")int limit,
                                                   @Field("offset")int offset);

    /**
     * Sends the invitation id and new status as strings, with no per-call header.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/change_invitation_status")
    Call<ResponseInvitationStatusChange> getInvitaionStatusChange(@Field("invitation_id")String invitation_id,
                                                                  @Field("status")String status);

    /**
     * Posts to the same endpoint as getInvitaionStatusChange but also sets the Authorization
     * header to the given string verbatim. Retrofit omits the header when the value is null, and
     * any scheme prefix must already be part of the token.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/change_invitation_status")
    Call<ResponseInvitationStatusChange> getInvitaionStatusPopUpChange(@Header("Authorization")String token,
                                                                  @Field("invitation_id")String invitation_id,
                                                                  @Field("status")String status);

    /**
     * A POST with no parameters, so Retrofit sends an empty body and the limit/offset fields used
     * by getInvitationList are absent.
     */
    @POST("https://service.example/api/v1/invitation_history")
    Call<ResponseInvitationList> getPopUpInvitationList();

    /**
     * Null search or city values are omitted, as with the other list calls.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/club_list")
    Call<ResponseClubList> getClubList(@Field("search") String search,
                                       @Field("city") String city);

    /**
     * Sends only the club id.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/club_detail")
    Call<ResponseClubDetail> getClubDetail(@Field("club_id")String club_id);


    /**
     * Same request shape and response type as getClubPopularEvent; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/all_event")
    Call<ResponseClubEventList> getClubViewAllEvent(@Field("club_id")String club_id);

    /**
     * Sends only the club id and reuses ResponseClubEventList.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/popular_event")
    Call<ResponseClubEventList> getClubPopularEvent(@Field("club_id")String club_id);

    /**
     * Same search/city form as getClubList and getDiningList.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/lounge_list")
    Call<ResponseLoungeList> getLoungesList(@Field("search") String search,
                                            @Field("city") String city);

    /**
     * Same search/city form as getLoungesList.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/dining_list")
    Call<ResponseDiningList> getDiningList(@Field("search") String search,
                                           @Field("city") String city);

    /**
     * Sends only the lounge id.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/lounge_detail")
    Call<ResponseLoungeDetail> getLoungesDetail(@Field("lounge_id") String lounge_id);

    /**
     * Sends only the dining id.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/dining_detail")
    Call<ResponseDiningDetail> getDiningDetail(@Field("dining_id") String dining_id);

    /**
     * Fetches a single invitation by id for display, parsed as ResponsePopUpInvitation.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/invitation_to_user")
    Call<ResponsePopUpInvitation> getInvitationPopUpDetailApiCall(@Field("invitation_id")String invitation_id);

    /**
     * A plain GET with no parameters.
     */
    @GET("https://service.example/api/v1/city_list")
    Call<ResponseCityList> getCityList();

    @POST("https://service.example/api/v1/send_invitation")
    Call<ResponseInvitationSend> invitationApiCall(@Body SendInvitationModel invitationModel);

    /**
     * All three values, including budget, are sent as strings.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/insert_exclusive_deal")
    Call<ResponseExclusiveDeals> sendExclusiveDealDetail(@Field("name") String name,
                                                 @Field("phone_number") String phone_number,
                                                 @Field("budget") String budget);

    /**
     * A GET with no parameters.
     */
    @GET("https://service.example/api/v1/list_concierge_service")
    Call<ResponseConciergeServiceList> getConciergeServiceList();

    /**
     * Sends four string fields, each of which is dropped if null.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/v1/insert_concierge_service")
    Call<ResponseConciergeService> sendconciergeServiceDetail(@Field("service_type") String service_type,
                                                              @Field("name") String name,
                                                              @Field("email") String email,
                                                              @Field("phone_number") String phone_number);

    @Multipart
    @POST("https://service.example/api/v1/edit_profile")
    Call<ResponseEditProfile> doEdition(@Part("full_name") RequestBody full_name,
                                        @Part("contact_no") RequestBody contact_no,
                                        @Part("facebook_link") RequestBody facebook_link,
                                        @Part("twitter_link") RequestBody twitter_link,
                                        @Part("linkedin_link") RequestBody linkedin_link,
                                        @Part MultipartBody.Part imageProfile);

    /**
     * Posts to the same edit_profile endpoint with the same five text parts but no file part.
     */
    @Multipart
    @POST("https://service.example/api/v1/edit_profile")
    Call<ResponseEditProfile> doEditionWithImageUrl(@Part("full_name") RequestBody full_name,
                                        @Part("contact_no") RequestBody contact_no,
                                        @Part("facebook_link") RequestBody facebook_link,
                                        @Part("twitter_link") RequestBody twitter_link,
                                        @Part("linkedin_link") RequestBody linkedin_link);

    /**
     * Sends contact_no as the only multipart section of the edit_profile request.
     */
    @Multipart
    @POST("https://service.example/api/v1/edit_profile")
    Call<ResponseEditProfile> doEditionContact(@Part("contact_no") RequestBody contact_no);
}

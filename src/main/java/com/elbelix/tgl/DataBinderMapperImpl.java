/*
 * Maps Android layout resource ids to data-binding classes and back, so a view inflated from one
 * of 46 layouts can be wrapped in its matching ViewDataBinding. A static SparseIntArray turns a
 * resource id from R.layout into a small local id from 1 to 46. getDataBinder switches on that
 * local id, checks the root view's tag string and constructs the matching binding implementation.
 * getLayoutId goes the other way, from a tag string to a resource id, through a HashMap held in a
 * nested class, and convertBrIdToString resolves a small integer to a property name through a
 * second nested table. All tables are filled in static initializers and written nowhere else, so
 * the methods only read shared state.
 */
package com.elbelix.tgl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbelix.tgl.databinding.ActivityAcceptedPeopleListBindingImpl;
import com.elbelix.tgl.databinding.ActivityBookNowBindingImpl;
import com.elbelix.tgl.databinding.ActivityBookingHistoryBindingImpl;
import com.elbelix.tgl.databinding.ActivityChangepasswordBindingImpl;
import com.elbelix.tgl.databinding.ActivityClubDetailBindingImpl;
import com.elbelix.tgl.databinding.ActivityClubEventListBindingImpl;
import com.elbelix.tgl.databinding.ActivityConciergeServiceDetailBindingImpl;
import com.elbelix.tgl.databinding.ActivityConciergeServiceListBindingImpl;
import com.elbelix.tgl.databinding.ActivityCountryCodeBindingImpl;
import com.elbelix.tgl.databinding.ActivityDialogNumberofPeopleBindingImpl;
import com.elbelix.tgl.databinding.ActivityDialogTimeBindingImpl;
import com.elbelix.tgl.databinding.ActivityEventDetailBindingImpl;
import com.elbelix.tgl.databinding.ActivityForgetpasswordBindingImpl;
import com.elbelix.tgl.databinding.ActivityInviteByContactBindingImpl;
import com.elbelix.tgl.databinding.ActivityLoginBindingImpl;
import com.elbelix.tgl.databinding.ActivityLoungesDetailBindingImpl;
import com.elbelix.tgl.databinding.ActivityMainBindingImpl;
import com.elbelix.tgl.databinding.ActivityNotifiacationListBindingImpl;
import com.elbelix.tgl.databinding.ActivityNotificationPopUpBindingImpl;
import com.elbelix.tgl.databinding.ActivityPaymentStripeBindingImpl;
import com.elbelix.tgl.databinding.ActivitySignupBindingImpl;
import com.elbelix.tgl.databinding.ActivitySplashBindingImpl;
import com.elbelix.tgl.databinding.ActivityTermsandPrivacyBindingImpl;
import com.elbelix.tgl.databinding.ActivityWebViewBindingImpl;
import com.elbelix.tgl.databinding.FragmentCancelPurchaseDailogBindingImpl;
import com.elbelix.tgl.databinding.FragmentCityFilterBindingImpl;
import com.elbelix.tgl.databinding.FragmentClubBindingImpl;
import com.elbelix.tgl.databinding.FragmentConfirmBookingBindingImpl;
import com.elbelix.tgl.databinding.FragmentDiningBindingImpl;
import com.elbelix.tgl.databinding.FragmentDiningBookingBindingImpl;
import com.elbelix.tgl.databinding.FragmentEditProfileBindingImpl;
import com.elbelix.tgl.databinding.FragmentEventBookingBindingImpl;
import com.elbelix.tgl.databinding.FragmentEventsBindingImpl;
import com.elbelix.tgl.databinding.FragmentExclusiveDealsBindingImpl;
import com.elbelix.tgl.databinding.FragmentInAppPurchaseDailogBindingImpl;
import com.elbelix.tgl.databinding.FragmentInviteScreenBindingImpl;
import com.elbelix.tgl.databinding.FragmentLoginDailogBindingImpl;
import com.elbelix.tgl.databinding.FragmentLoungeBookingBindingImpl;
import com.elbelix.tgl.databinding.FragmentLoungesBindingImpl;
import com.elbelix.tgl.databinding.FragmentMembershipDetailBindingImpl;
import com.elbelix.tgl.databinding.FragmentMenuFilterBindingImpl;
import com.elbelix.tgl.databinding.FragmentNotificationPopUpBindingImpl;
import com.elbelix.tgl.databinding.FragmentPdfopenBindingImpl;
import com.elbelix.tgl.databinding.FragmentProfileBindingImpl;
import com.elbelix.tgl.databinding.FragmentRegisterNumberBindingImpl;
import com.elbelix.tgl.databinding.RowCountryCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods. It holds no instance fields, so every
 * instance answers the same way and all lookups go through the static tables below. The
 * single-view getDataBinder is the only method here that creates a binding; the array overload
 * never does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 through 46 without gaps, one per layout, and each is used both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. No constant is 0, which
   * matters because SparseIntArray.get returns 0 for a missing key, so a local id of 0 means the
   * layout is not handled here. Adding a layout needs a new unique positive constant, a put in the
   * static block, a new case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCEPTEDPEOPLELIST = 1;

  private static final int LAYOUT_ACTIVITYBOOKNOW = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGHISTORY = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCLUBDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCLUBEVENTLIST = 6;

  private static final int LAYOUT_ACTIVITYCONCIERGESERVICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCONCIERGESERVICELIST = 8;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 9;

  private static final int LAYOUT_ACTIVITYDIALOGNUMBEROFPEOPLE = 10;

  private static final int LAYOUT_ACTIVITYDIALOGTIME = 11;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYINVITEBYCONTACT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOUNGESDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYNOTIFIACATIONLIST = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPOPUP = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTSTRIPE = 20;

  private static final int LAYOUT_ACTIVITYSIGNUP = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTERMSANDPRIVACY = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  /**
   * Fragment layouts take local ids 25 to 45, after the 24 activity layouts, and row_country_code
   * takes 46; the tag rule in getDataBinder is the same for all of them.
   */
  private static final int LAYOUT_FRAGMENTCANCELPURCHASEDAILOG = 25;

  private static final int LAYOUT_FRAGMENTCITYFILTER = 26;

  private static final int LAYOUT_FRAGMENTCLUB = 27;

  private static final int LAYOUT_FRAGMENTCONFIRMBOOKING = 28;

  private static final int LAYOUT_FRAGMENTDINING = 29;

  private static final int LAYOUT_FRAGMENTDININGBOOKING = 30;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 31;

  private static final int LAYOUT_FRAGMENTEVENTBOOKING = 32;

  private static final int LAYOUT_FRAGMENTEVENTS = 33;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEDEALS = 34;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASEDAILOG = 35;

  private static final int LAYOUT_FRAGMENTINVITESCREEN = 36;

  private static final int LAYOUT_FRAGMENTLOGINDAILOG = 37;

  private static final int LAYOUT_FRAGMENTLOUNGEBOOKING = 38;

  private static final int LAYOUT_FRAGMENTLOUNGES = 39;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAIL = 40;

  private static final int LAYOUT_FRAGMENTMENUFILTER = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPOPUP = 42;

  private static final int LAYOUT_FRAGMENTPDFOPEN = 43;

  private static final int LAYOUT_FRAGMENTPROFILE = 44;

  private static final int LAYOUT_FRAGMENTREGISTERNUMBER = 45;

  /**
   * Highest local id; it equals the layout count, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ROWCOUNTRYCODE = 46;

  /**
   * Resource id to local id table. Resource ids from R.layout are large, scattered integers, and
   * this table folds them onto the compact range 1..46 that the switch uses. It is sized for
   * exactly the 46 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled once when the class initializes, before any method of it can run. Example: a call
    // with layoutId equal to R.layout.activity_accepted_people_list finds local id 1 here, which
    // selects the first case of the switch in getDataBinder. Each R.layout value appears once, so
    // no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_accepted_people_list, LAYOUT_ACTIVITYACCEPTEDPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_book_now, LAYOUT_ACTIVITYBOOKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_booking_history, LAYOUT_ACTIVITYBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_club_detail, LAYOUT_ACTIVITYCLUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_club_event_list, LAYOUT_ACTIVITYCLUBEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_concierge_service_detail, LAYOUT_ACTIVITYCONCIERGESERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_concierge_service_list, LAYOUT_ACTIVITYCONCIERGESERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_dialog_numberof_people, LAYOUT_ACTIVITYDIALOGNUMBEROFPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_dialog_time, LAYOUT_ACTIVITYDIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_invite_by_contact, LAYOUT_ACTIVITYINVITEBYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_lounges_detail, LAYOUT_ACTIVITYLOUNGESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_notifiacation_list, LAYOUT_ACTIVITYNOTIFIACATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_notification_pop_up, LAYOUT_ACTIVITYNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_payment_stripe, LAYOUT_ACTIVITYPAYMENTSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_termsand_privacy, LAYOUT_ACTIVITYTERMSANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_cancel_purchase_dailog, LAYOUT_FRAGMENTCANCELPURCHASEDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_city_filter, LAYOUT_FRAGMENTCITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_confirm_booking, LAYOUT_FRAGMENTCONFIRMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_dining, LAYOUT_FRAGMENTDINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_dining_booking, LAYOUT_FRAGMENTDININGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_event_booking, LAYOUT_FRAGMENTEVENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_exclusive_deals, LAYOUT_FRAGMENTEXCLUSIVEDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_in_app_purchase_dailog, LAYOUT_FRAGMENTINAPPPURCHASEDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_invite_screen, LAYOUT_FRAGMENTINVITESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_login_dailog, LAYOUT_FRAGMENTLOGINDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_lounge_booking, LAYOUT_FRAGMENTLOUNGEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_lounges, LAYOUT_FRAGMENTLOUNGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_membership_detail, LAYOUT_FRAGMENTMEMBERSHIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_menu_filter, LAYOUT_FRAGMENTMENUFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_notification_pop_up, LAYOUT_FRAGMENTNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_pdfopen, LAYOUT_FRAGMENTPDFOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.fragment_register_number, LAYOUT_FRAGMENTREGISTERNUMBER);
    // Last of 46 puts; row_country_code maps to local id 46, the top of the range. Any layout id
    // not put here reads back as 0 and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelix.tgl.R.layout.row_country_code, LAYOUT_ROWCOUNTRYCODE);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local id and returns
   * null for layouts this mapper does not know. Otherwise it demands that the view carry a tag
   * equal to the expected string for that layout, "layout/<layout name>_0". A matching tag yields
   * a new binding object built from component and view; a missing tag throws RuntimeException, and
   * a different tag throws IllegalArgumentException naming the layout and the tag received.
   * Nothing is cached, so each call constructs a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids are not an error here: SparseIntArray.get yields 0 for them, and the
    // check below turns that into a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored local id is at least 1, so this test is true exactly for the 46 registered
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unregistered
      // layout still gets null rather than an exception. getTag is called on view directly, so
      // view must not be null for a registered layout.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails here with a plain RuntimeException, before the
      // switch. A tag that is present but wrong throws IllegalArgumentException inside the switch
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers every value from 1 to 46, and each case either returns a binding or
      // throws, so control never falls out of the switch to the final return. Each case calls
      // equals on the string literal rather than on the tag, so the tag may be any Object; a tag
      // that is not a String simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCEPTEDPEOPLELIST: {
          // Example: for a view inflated from activity_accepted_people_list whose tag is
          // "layout/activity_accepted_people_list_0", the lookup gives 1, this test passes and an
          // ActivityAcceptedPeopleListBindingImpl is returned. A tag ending in "_1", or a tag from
          // another layout, falls through to the throw below.
          if ("layout/activity_accepted_people_list_0".equals(tag)) {
            // The binding receives component and the tagged root view as passed; component is
            // handed on without any check here.
            return new ActivityAcceptedPeopleListBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_accepted_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKNOW: {
          if ("layout/activity_book_now_0".equals(tag)) {
            return new ActivityBookNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGHISTORY: {
          if ("layout/activity_booking_history_0".equals(tag)) {
            return new ActivityBookingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBDETAIL: {
          if ("layout/activity_club_detail_0".equals(tag)) {
            return new ActivityClubDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBEVENTLIST: {
          if ("layout/activity_club_event_list_0".equals(tag)) {
            return new ActivityClubEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCIERGESERVICEDETAIL: {
          if ("layout/activity_concierge_service_detail_0".equals(tag)) {
            return new ActivityConciergeServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concierge_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCIERGESERVICELIST: {
          if ("layout/activity_concierge_service_list_0".equals(tag)) {
            return new ActivityConciergeServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concierge_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGNUMBEROFPEOPLE: {
          if ("layout/activity_dialog_numberof_people_0".equals(tag)) {
            return new ActivityDialogNumberofPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_numberof_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGTIME: {
          if ("layout/activity_dialog_time_0".equals(tag)) {
            return new ActivityDialogTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forgetpassword_0".equals(tag)) {
            return new ActivityForgetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEBYCONTACT: {
          if ("layout/activity_invite_by_contact_0".equals(tag)) {
            return new ActivityInviteByContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_by_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOUNGESDETAIL: {
          if ("layout/activity_lounges_detail_0".equals(tag)) {
            return new ActivityLoungesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lounges_detail is invalid. Received: " + tag);
        }
        // activity_main follows the same pattern: local id 17, required tag
        // "layout/activity_main_0", and an ActivityMainBindingImpl as the result.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFIACATIONLIST: {
          if ("layout/activity_notifiacation_list_0".equals(tag)) {
            return new ActivityNotifiacationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifiacation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPOPUP: {
          if ("layout/activity_notification_pop_up_0".equals(tag)) {
            return new ActivityNotificationPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSTRIPE: {
          if ("layout/activity_payment_stripe_0".equals(tag)) {
            return new ActivityPaymentStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_stripe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDPRIVACY: {
          if ("layout/activity_termsand_privacy_0".equals(tag)) {
            return new ActivityTermsandPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_termsand_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELPURCHASEDAILOG: {
          if ("layout/fragment_cancel_purchase_dailog_0".equals(tag)) {
            return new FragmentCancelPurchaseDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_purchase_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYFILTER: {
          if ("layout/fragment_city_filter_0".equals(tag)) {
            return new FragmentCityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUB: {
          if ("layout/fragment_club_0".equals(tag)) {
            return new FragmentClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMBOOKING: {
          if ("layout/fragment_confirm_booking_0".equals(tag)) {
            return new FragmentConfirmBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINING: {
          if ("layout/fragment_dining_0".equals(tag)) {
            return new FragmentDiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGBOOKING: {
          if ("layout/fragment_dining_booking_0".equals(tag)) {
            return new FragmentDiningBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTBOOKING: {
          if ("layout/fragment_event_booking_0".equals(tag)) {
            return new FragmentEventBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCLUSIVEDEALS: {
          if ("layout/fragment_exclusive_deals_0".equals(tag)) {
            return new FragmentExclusiveDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusive_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPPURCHASEDAILOG: {
          if ("layout/fragment_in_app_purchase_dailog_0".equals(tag)) {
            return new FragmentInAppPurchaseDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_purchase_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITESCREEN: {
          if ("layout/fragment_invite_screen_0".equals(tag)) {
            return new FragmentInviteScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINDAILOG: {
          if ("layout/fragment_login_dailog_0".equals(tag)) {
            return new FragmentLoginDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOUNGEBOOKING: {
          if ("layout/fragment_lounge_booking_0".equals(tag)) {
            return new FragmentLoungeBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lounge_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOUNGES: {
          if ("layout/fragment_lounges_0".equals(tag)) {
            return new FragmentLoungesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lounges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAIL: {
          if ("layout/fragment_membership_detail_0".equals(tag)) {
            return new FragmentMembershipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUFILTER: {
          if ("layout/fragment_menu_filter_0".equals(tag)) {
            return new FragmentMenuFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPOPUP: {
          if ("layout/fragment_notification_pop_up_0".equals(tag)) {
            return new FragmentNotificationPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFOPEN: {
          if ("layout/fragment_pdfopen_0".equals(tag)) {
            return new FragmentPdfopenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdfopen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERNUMBER: {
          if ("layout/fragment_register_number_0".equals(tag)) {
            return new FragmentRegisterNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_number is invalid. Received: " + tag);
        }
        // Last case, local id 46. As with every case, its tag string is also the key for the same
        // layout in InnerLayoutIdLookup, so getLayoutId on a tag accepted here returns the
        // resource id that leads back to this case.
        case  LAYOUT_ROWCOUNTRYCODE: {
          if ("layout/row_country_code_0".equals(tag)) {
            return new RowCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not registered in the table;
    // every registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Array overload for a set of root views. For a known layout it checks only that the first view
   * has a tag, and throws RuntimeException when it does not. Every path that does not throw
   * returns null, because this method constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unregistered layout id yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and the other elements are not read; a null first
      // element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws, while a tagged one still gets only null
        // back.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Common exit for unknown layouts and tagged first views alike.
    return null;
  }

  /**
   * Resolves a tag string of the form "layout/<name>_0" to its R.layout resource id, the inverse
   * of the tag checks in getDataBinder. Null and unrecognised tags both give 0, so callers can
   * treat 0 as not found. Example: "layout/fragment_club_0" returns R.layout.fragment_club, while
   * "layout/fragment_club_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this path does not trigger
    // that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // map is built on the first call with a non-null tag. get returns null for a missing key, and
    // the conditional below keeps that null from being unboxed into an int, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a local property id to its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "country" and "abc"; any other id gives null, because SparseArray.get returns null for a
   * missing key, so callers must accept a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the single mapper this one declares as its dependency, an instance of the
   * DataBinderMapperImpl in com.android.databinding.library.baseAdapters. Each call creates a new
   * list and a new mapper object; nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local property id to name table, read only by convertBrIdToString. Because it is a nested
   * class, its static initializer runs on the first access to sKeys, not when the outer class
   * loads. The capacity of 4 is only an initial size; three entries are stored.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys 0 to 2 are consecutive; an id outside that range has no name and makes
      // convertBrIdToString return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "abc");
    }
  }

  /**
   * Tag string to resource id table, read only by getLayoutId and built on first access like
   * InnerBrLookup. Its keys are the same strings the switch in getDataBinder accepts, one per
   * layout, 46 in all. A layout that has a case in the switch but no entry here would still bind,
   * but getLayoutId would return 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/", then the layout name, then the suffix "_0"; each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. Example:
      // "layout/activity_accepted_people_list_0" gives R.layout.activity_accepted_people_list,
      // which maps to local id 1 and so leads back to this same tag in the first case of the
      // switch.
      sKeys.put("layout/activity_accepted_people_list_0", com.elbelix.tgl.R.layout.activity_accepted_people_list);
      sKeys.put("layout/activity_book_now_0", com.elbelix.tgl.R.layout.activity_book_now);
      sKeys.put("layout/activity_booking_history_0", com.elbelix.tgl.R.layout.activity_booking_history);
      sKeys.put("layout/activity_changepassword_0", com.elbelix.tgl.R.layout.activity_changepassword);
      sKeys.put("layout/activity_club_detail_0", com.elbelix.tgl.R.layout.activity_club_detail);
      sKeys.put("layout/activity_club_event_list_0", com.elbelix.tgl.R.layout.activity_club_event_list);
      sKeys.put("layout/activity_concierge_service_detail_0", com.elbelix.tgl.R.layout.activity_concierge_service_detail);
      sKeys.put("layout/activity_concierge_service_list_0", com.elbelix.tgl.R.layout.activity_concierge_service_list);
      sKeys.put("layout/activity_country_code_0", com.elbelix.tgl.R.layout.activity_country_code);
      sKeys.put("layout/activity_dialog_numberof_people_0", com.elbelix.tgl.R.layout.activity_dialog_numberof_people);
      sKeys.put("layout/activity_dialog_time_0", com.elbelix.tgl.R.layout.activity_dialog_time);
      sKeys.put("layout/activity_event_detail_0", com.elbelix.tgl.R.layout.activity_event_detail);
      sKeys.put("layout/activity_forgetpassword_0", com.elbelix.tgl.R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_invite_by_contact_0", com.elbelix.tgl.R.layout.activity_invite_by_contact);
      sKeys.put("layout/activity_login_0", com.elbelix.tgl.R.layout.activity_login);
      sKeys.put("layout/activity_lounges_detail_0", com.elbelix.tgl.R.layout.activity_lounges_detail);
      sKeys.put("layout/activity_main_0", com.elbelix.tgl.R.layout.activity_main);
      sKeys.put("layout/activity_notifiacation_list_0", com.elbelix.tgl.R.layout.activity_notifiacation_list);
      sKeys.put("layout/activity_notification_pop_up_0", com.elbelix.tgl.R.layout.activity_notification_pop_up);
      sKeys.put("layout/activity_payment_stripe_0", com.elbelix.tgl.R.layout.activity_payment_stripe);
      sKeys.put("layout/activity_signup_0", com.elbelix.tgl.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.elbelix.tgl.R.layout.activity_splash);
      sKeys.put("layout/activity_termsand_privacy_0", com.elbelix.tgl.R.layout.activity_termsand_privacy);
      sKeys.put("layout/activity_web_view_0", com.elbelix.tgl.R.layout.activity_web_view);
      sKeys.put("layout/fragment_cancel_purchase_dailog_0", com.elbelix.tgl.R.layout.fragment_cancel_purchase_dailog);
      sKeys.put("layout/fragment_city_filter_0", com.elbelix.tgl.R.layout.fragment_city_filter);
      sKeys.put("layout/fragment_club_0", com.elbelix.tgl.R.layout.fragment_club);
      sKeys.put("layout/fragment_confirm_booking_0", com.elbelix.tgl.R.layout.fragment_confirm_booking);
      sKeys.put("layout/fragment_dining_0", com.elbelix.tgl.R.layout.fragment_dining);
      sKeys.put("layout/fragment_dining_booking_0", com.elbelix.tgl.R.layout.fragment_dining_booking);
      sKeys.put("layout/fragment_edit_profile_0", com.elbelix.tgl.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_event_booking_0", com.elbelix.tgl.R.layout.fragment_event_booking);
      sKeys.put("layout/fragment_events_0", com.elbelix.tgl.R.layout.fragment_events);
      sKeys.put("layout/fragment_exclusive_deals_0", com.elbelix.tgl.R.layout.fragment_exclusive_deals);
      sKeys.put("layout/fragment_in_app_purchase_dailog_0", com.elbelix.tgl.R.layout.fragment_in_app_purchase_dailog);
      sKeys.put("layout/fragment_invite_screen_0", com.elbelix.tgl.R.layout.fragment_invite_screen);
      sKeys.put("layout/fragment_login_dailog_0", com.elbelix.tgl.R.layout.fragment_login_dailog);
      sKeys.put("layout/fragment_lounge_booking_0", com.elbelix.tgl.R.layout.fragment_lounge_booking);
      sKeys.put("layout/fragment_lounges_0", com.elbelix.tgl.R.layout.fragment_lounges);
      sKeys.put("layout/fragment_membership_detail_0", com.elbelix.tgl.R.layout.fragment_membership_detail);
      sKeys.put("layout/fragment_menu_filter_0", com.elbelix.tgl.R.layout.fragment_menu_filter);
      sKeys.put("layout/fragment_notification_pop_up_0", com.elbelix.tgl.R.layout.fragment_notification_pop_up);
      sKeys.put("layout/fragment_pdfopen_0", com.elbelix.tgl.R.layout.fragment_pdfopen);
      sKeys.put("layout/fragment_profile_0", com.elbelix.tgl.R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_number_0", com.elbelix.tgl.R.layout.fragment_register_number);
      // Last of 46 entries, matching the initial capacity given to the HashMap. All keys are
      // distinct, so no put replaces an earlier value.
      sKeys.put("layout/row_country_code_0", com.elbelix.tgl.R.layout.row_country_code);
    }
  }
}

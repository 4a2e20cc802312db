/*
 * Runs the home screen: a four-page ViewPager of events, clubs, lounges and dining with a tab
 * strip, a toolbar search box, city and menu filter dialogs and a floating action menu. onCreate
 * first routes notification extras to a detail or invitation screen, then builds the pager, starts
 * the subscription, push-token, invitation, city and menu requests, and wires the listeners.
 * Successful replies come back through onResponseComplete, keyed by request code, and fill the
 * filter lists or the stored subscription flags. The TOKEN and IS_SUBSCRIBE prefs gate the lounges
 * and dining pages through login and purchase dialogs, checked again on page change, resume,
 * profile close and activity result.
 */
package com.elbelix.tgl.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.internal.NavigationMenu;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.VpHomeAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityMainBinding;
import com.elbelix.tgl.fragment.CityFilterFragment;
import com.elbelix.tgl.fragment.ClubFragment;
import com.elbelix.tgl.fragment.DiningFragment;
import com.elbelix.tgl.fragment.EditProfileFragment;
import com.elbelix.tgl.fragment.EventsFragment;
import com.elbelix.tgl.fragment.InAppPurchaseDailogFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.LoungesFragment;
import com.elbelix.tgl.fragment.MenuFilterFragment;
import com.elbelix.tgl.fragment.NotificationPopUpFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.model.ResponseCityList;
import com.elbelix.tgl.model.ResponseGetSubscribe;
import com.elbelix.tgl.model.ResponseInvitationList;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.ResponseMenuList;
import com.elbelix.tgl.model.ResponsePushFCMToken;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.linkedin.platform.LISessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

public class MainActivity extends BaseAppCompactActivity implements OnApiResponseListner, InAppPurchaseDailogFragment.SendCallBack, LoginDailogFragment.SendCallBack, ProfileFragment.ProfileClosed {
    /**
     * Generated binding for activity_main; every view in this class is reached through it, so it
     * is assigned first in onCreate, before any listener is attached.
     */
    public ActivityMainBinding main_activity_binding;
    /**
     * Dialog most recently opened from the location toggle; a new instance replaces it on each
     * tap, built from cityList and cityCheckedList.
     */
    public CityFilterFragment cityfragment;
    /**
     * Dialog most recently opened from the menu toggle; a new instance replaces it on each tap,
     * built from menuList and menuCheckedList.
     */
    public MenuFilterFragment menufragment;
    int index;
    /**
     * Holds the four page fragments in the order they are added, and that order sets the page
     * positions 0 to 3 used by the switch in onPageSelected, setTabTitles and getEdSearchHintText.
     */
    private VpHomeAdapter vpHomeAdapter;
    private Fragment mFragment;
    private FragmentTransaction ft;
    /**
     * Handles of requests that are started here. onPause cancels the city and menu ones, and
     * onResume uses isCanceled on them to decide whether to start those requests again.
     */
    private Call cityFilterList, menuFilterList, popUpInvitationList;
    /**
     * cityCheckedList runs parallel to cityList: entry n is the checked state of city n. Both grow
     * together in onResponseComplete.
     */
    private ArrayList<Boolean> cityCheckedList = new ArrayList<>();
    /**
     * Filled only by onResponseComplete, one entry per city or menu item in the reply; the filter
     * dialogs are built from these lists each time they open.
     */
    private ArrayList<String> cityList = new ArrayList<>(), menuList = new ArrayList<>();
    /**
     * Runs parallel to menuList: entry n is the checked state of menu entry n, and both start at
     * false together.
     */
    private ArrayList<Boolean> menuCheckedList = new ArrayList<>();
    public int j = 0;
    /**
     * id and unique_name come from the launching intent; invitation_id is read only when
     * unique_name is "invitation".
     */
    private String id, unique_name = "", invitation_id;
    /**
     * Logged-in user read from prefs in onCreate; null when none is stored, and then the push
     * token is saved with an empty user id.
     */
    private ResponseLogin.Data user;
    private Menu menu;
    private ArrayList<String> invitationIds;
    private boolean isFirstTimeAdapterSet = true;
    /**
     * The four page fragments are created together by passFragmentsIntoAdapter; callApi calls into
     * all of them directly, so they must exist before the search text can change.
     */
    private EventsFragment eventsFragment = null;
    private ClubFragment clubFragment = null;
    private LoungesFragment loungesFragment = null;
    private DiningFragment diningFragment = null;
    /**
     * Written by the global layout listener on every layout pass and read in onPageSelected to
     * decide whether to toggle the keyboard off.
     */
    private boolean keyboardOpened;
    /**
     * Current purchase dialog; several paths check isAdded on it so a second copy is not shown
     * while one is already on screen.
     */
    InAppPurchaseDailogFragment mFragments;

    /**
     * The order inside onCreate matters: the binding must exist before any view access, the
     * adapter before the fragments are added, and setupWithViewPager before tab titles are set.
     * Notification routing runs before all of these and starts its target screen on top.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        main_activity_binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getSupportActionBar().hide();

        // Extras are null on a normal launch, which skips all routing. The comparison lowercases
        // the value, so "Club" and "CLUB" both open the club detail screen.
        unique_name = getIntent().getStringExtra("unique_name");
        id = getIntent().getStringExtra("id");
        // Subscription state is fetched for the stored user id; its reply, handled under request
        // code 138, writes IS_SUBSCRIBE and IS_AUTORENEW into prefs.
        getApiTask().getSubscription(prefs.get(MyPrefs.keys.USER_ID), this);
        if (unique_name != null) {
            if (unique_name.toLowerCase().equals("club")) {
                Intent intent = new Intent(this, ClubDetailActivity.class);
                intent.putExtra("club_id", id);
                startActivity(intent);
            } else if (unique_name.toLowerCase().equals("event")) {
                Intent intent = new Intent(this, EventDetailActivity.class);
                intent.putExtra("event_id", id);
                startActivity(intent);
            } else if (unique_name.toLowerCase().equals("invitation")) {
                // The invitation extras are passed on unchanged to NotificationPopUpActivity under
                // the same keys.
                invitation_id = getIntent().getStringExtra("invitation_id");
                String club_name = getIntent().getStringExtra("club_name");
                String event_date = getIntent().getStringExtra("event_date");
                String event_name = getIntent().getStringExtra("event_name");
                String invited_by = getIntent().getStringExtra("invited_by");
                Intent intent = new Intent(this, NotificationPopUpActivity.class);
                intent.putExtra("invitation_id", invitation_id);
                intent.putExtra("club_name", club_name);
                intent.putExtra("event_date", event_date);
                intent.putExtra("event_name", event_name);
                intent.putExtra("invited_by", invited_by);
                startActivity(intent);
            }
        }
        // The adapter must be created before passFragmentsIntoAdapter fills it, and setAdapter
        // must run before setTabTitles, because the tabs exist only once setupWithViewPager has
        // linked them to the pager's four pages.
        vpHomeAdapter = new VpHomeAdapter(getSupportFragmentManager());

        passFragmentsIntoAdapter();
        setAdapter();
        setTabTitles();
        // The device's ANDROID_ID is sent with every push-token save, with or without a logged-in
        // user.
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        // Pending invitations are fetched only for a stored user; without one the token is saved
        // under an empty user id and no invitation pop-ups appear.
        if (user != null) {
            getApiTask().savePushToken(String.valueOf(user.id), this, android_id);
            getPopUpInvitationList();
        } else {
            getApiTask().savePushToken("", this, android_id);
        }
        mFragment = new EventsFragment();

        // Both handles are set here before the first onResume, which reads them through
        // isCanceled.
        cityListApiCall();
        menuListApiCall();
        // Only whether a token is present is logged, never its value.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i("TAG1", "Refreshed token available: " + (refreshedToken != null));
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));

        /*
         * Using keyboardOpened flag we will detect if soft keyboard is opened or closed
         * If opened then we will hide it on page change, because if user is going to login fragment with keyboard opened then it will mess up
         * the view of login fragment
         */
        main_activity_binding.actClMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Receives the part of the window that is still visible; its bottom edge rises
                // when the soft keyboard covers the screen.
                Rect r = new Rect();

                main_activity_binding.actClMain.getWindowVisibleDisplayFrame(r);

                int screenHeight = main_activity_binding.actClMain.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Example: root height 2000 and r.bottom 1200 give a keypad height of 800, above
                // the limit of 300, so the keyboard counts as open; with r.bottom 1900 the height
                // is 100 and it counts as closed.
                keyboardOpened = keypadHeight > screenHeight * 0.15; // 0.15 ratio is perhaps enough to determine keypad height.
            }
        });

        /*
         * Click on city's toggle button to filter out contents by cities.
         */
        main_activity_binding.actIvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                // A new dialog is built on each tap from the same city lists; the toggle switches
                // to the pink close style while it is shown.
                cityfragment = new CityFilterFragment(cityList, cityCheckedList);
                cityfragment.show(getSupportFragmentManager(), "Dialogfrag");
                main_activity_binding.actIvLocation.setBackground(getResources().getDrawable(R.drawable.toolbar_ed_design_pink));
                main_activity_binding.actIvLocation.setImageResource(R.drawable.ic_location_close);
            }
        });

        /*
         * Click on menu's toggle button to filter out contents by menus
         */
        main_activity_binding.actIvDrawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                // Same pattern as the city toggle, using the menu lists and the menu close icon.
                menufragment = new MenuFilterFragment(menuList, menuCheckedList);
                menufragment.show(getSupportFragmentManager(), "Dialogfrag");
                main_activity_binding.actIvDrawerMenu.setBackground(getResources().getDrawable(R.drawable.toolbar_ed_design_pink));
                main_activity_binding.actIvDrawerMenu.setImageResource(R.drawable.ic_close_menu);
            }
        });

        /*
         * Apply text watcher on toolbar search edit text for searching among searches in seperate tabs
         */
        main_activity_binding.actEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The text is written to prefs before callApi starts the four list reloads.
                    // Any exception is only logged, so typing keeps working.
                    prefs.set(MyPrefs.keys.SEARCH, main_activity_binding.actEdSearch.getText().toString());
                    callApi();
                } catch (Exception e) {
                    Log.i("TAG1", "" + e);
                }
            }
        });

        /*
         * The fab menu opens notifications, profile, booking history, concierge service and Uber;
         * without login only concierge service opens, everything else shows the login dialog
         */
        main_activity_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                // Returning true lets the menu open every time.
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Being logged in is judged only by a non-empty TOKEN pref. Without it, concierge
                // service still opens and every other item shows the login dialog.
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    int id = menuItem.getItemId();
                    if (id == R.id.action_floating_notification) {
                        Intent intent = new Intent(MainActivity.this, NotificationListActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_profile) {
                        ProfileFragment profileFragment = new ProfileFragment();
                        profileFragment.setListeners(MainActivity.this);
                        profileFragment.show(getSupportFragmentManager(), ProfileFragment.class.getSimpleName());
                    }
                    if (id == R.id.action_floating_history) {
                        Intent intent = new Intent(MainActivity.this, BookingHistoryActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(MainActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_uber) {

                        // getPackageInfo throws NameNotFoundException when the ride app is not
                        // installed. The code then opens its store page through a market URI, and
                        // if no app handles that URI it falls back to the web store link.
                        final String appPackageName = "com.ubercab";
                        PackageManager packageManager = getPackageManager();
                        try {
                            packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("uber://?action=setPickup&pickup=my_location"));
                            startActivity(intent);
                        } catch (PackageManager.NameNotFoundException e) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }


                    }
                } else {
                    if (menuItem.getItemId() == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(MainActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        LoginDailogFragment loginDailogFragment = new LoginDailogFragment();
                        loginDailogFragment.setListeners(MainActivity.this, true);
                        loginDailogFragment.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
                return false;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();
            }
        });

        FreeAnalytics.Tracker(this, "home_screen_init");
    }

    /**
     * A callback to call apis with keyword when we type something in toolbar search edit text so result will be filtered in all listing apis at once..
     */
    public void callApi() {
        // Reloads each page's list in tab order. The fragment fields are set only by
        // passFragmentsIntoAdapter, so this must not run before it.
        eventsFragment.eventListApiCall();
        clubFragment.clubListApiCall();
        loungesFragment.loungesListApiCall();
        diningFragment.diningListApiCall();
    }

    /**
     * Receives the push token broadcast locally.
     */
    BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        // Only notes that a token arrived; the broadcast must use the action "tokenReceiver" and
        // carry the extra "token".
        @Override
        public void onReceive(Context context, Intent intent) {
            String token = intent.getStringExtra("token");
            if (token != null) {
                Log.i("TAG1", "Token received");
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is first handed to the EditProfileFragment nested in the ProfileFragment
        // dialog's child manager. When the profile dialog is not shown, the first lookup is null
        // and the chained call throws; the catch only logs this, and the rest of the method still
        // runs.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName())
                    .getChildFragmentManager().findFragmentByTag(EditProfileFragment.class.getSimpleName());
            if (fragment != null) {
                if (fragment instanceof EditProfileFragment) {
                    EditProfileFragment result = (EditProfileFragment) fragment;
                    // The edit profile fragment's callbackManager receives the result here.
                    result.callbackManager.onActivityResult(requestCode, resultCode, data);
                }
            }

        } catch (Exception e) {
            Log.i("TAG1", "" + e);
        }

        // LinkedIn
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName())
                    .getChildFragmentManager().findFragmentByTag(EditProfileFragment.class.getSimpleName());
            if (fragment != null) {
                // Here the result goes to the fragment itself and then to the LinkedIn session
                // manager, and only while the edit profile fragment exists.
                fragment.onActivityResult(requestCode, resultCode, data);
                LISessionManager.getInstance(this).onActivityResult(this, requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Log.i("TAG1", "" + e);
        }
        // On a result with request code 1001, a logged-in user with IS_SUBSCRIBE 0 who is on the
        // lounges or dining page gets the purchase dialog, unless one is already added.
        if (requestCode == 1001) {
            if (main_activity_binding.actHomeVp.getCurrentItem() == 2) {
                main_activity_binding.actEdSearch.setHint("Search for Lounges...");
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                        if (mFragments == null || !mFragments.isAdded()) {
                            mFragments = new InAppPurchaseDailogFragment();
                            mFragments.setListeners(this);
                            mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                        }
                    }
                }
            } else if (main_activity_binding.actHomeVp.getCurrentItem() == 3) {
                main_activity_binding.actEdSearch.setHint("Search for Dining...");

                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                        if (mFragments == null || !mFragments.isAdded()) {
                            mFragments = new InAppPurchaseDailogFragment();
                            mFragments.setListeners(this);
                            mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                        }
                    }
                }
            }
        }
    }

    /**
     * API to get the List of City
     * */
    private void cityListApiCall() {
        // The handle is kept so onPause can cancel the request.
        cityFilterList = getApiTask().getCityList(this);
    }

    /**
     * API to get the List of Menu
     * */
    private void menuListApiCall() {
        // The handle is kept so onPause can cancel the request.
        menuFilterList = getApiTask().getMenuList(this);
    }

    /**
     * API to get the Status of PopUp List between user and club/event
     * */
    public void getPopUpInvitationList() {
        // Pending invitations in the reply each open a pop-up in onResponseComplete.
        popUpInvitationList = getApiTask().getPopUpInvitationList(this);

    }


    /**
     * Each branch handles one request code and only a non-null tag, casting the tag to the
     * response type of that request. City and menu replies append entries, so a second reply would
     * add the same entries again; onResume requests again only while the list is still empty.
     */
    @Override
    public void onResponseComplete(Object tag, int requestCode) {
        // city list
        if (requestCode == RequestCode.CITY_LIST && tag != null) {
            // Each city adds one name and one unchecked flag, which keeps the two lists the same
            // length.
            List<ResponseCityList.Data> datas = ((ResponseCityList) tag).getData();
            for (ResponseCityList.Data data : datas) {
                String city = data.city;
                cityList.add(city);
                cityCheckedList.add(false);
            }
        }

        // menu list
        if (requestCode == RequestCode.MENU_LIST && tag != null) {
            // The menu names come from music_type; each one also adds an unchecked flag.
            List<ResponseMenuList.Data> datas = ((ResponseMenuList) tag).getData();
            for (ResponseMenuList.Data data : datas) {
                String menu = data.music_type;
                menuList.add(menu);
                menuCheckedList.add(false);
            }
        }

        // push token saved
        if (requestCode == RequestCode.PUSH_FCM_TOKEN && tag != null) {
            Log.i("TAG1", "Push Sended" + ((ResponsePushFCMToken) tag).message);
        }

        // pop-up invitation list
        if (requestCode == RequestCode.INVITATION_LIST && tag != null) {

            // One pop-up dialog is shown for each invitation whose status is exactly "pending",
            // tagged with its invitation id; other statuses are skipped.
            ResponseInvitationList data = (ResponseInvitationList) tag;
            List<ResponseInvitationList.Datum> invitationList = data.getData();

            for (ResponseInvitationList.Datum eventsOrClubInvitationList : invitationList) {
                String invitationID = eventsOrClubInvitationList.getmInvitationId();
                String status = eventsOrClubInvitationList.getmStatus();

                if (status.equals("pending")) {
                    NotificationPopUpFragment dialog = new NotificationPopUpFragment();
                    Bundle args = new Bundle();
                    args.putString("invitationID", invitationID);
                    dialog.setArguments(args);
                    dialog.show(this.getSupportFragmentManager(), invitationID);
                }
            }
        }

        // subscription state
        if (requestCode == 138 && tag != null) {
            // Request code 138 carries the subscription reply; its flags are stored in prefs,
            // where every login and purchase check reads IS_SUBSCRIBE.
            ResponseGetSubscribe responseGetSubscribe = (ResponseGetSubscribe) tag;
            prefs.setInt(MyPrefs.keys.IS_SUBSCRIBE, responseGetSubscribe.data.is_subscribe);
            prefs.setInt(MyPrefs.keys.IS_AUTORENEW, responseGetSubscribe.data.is_autorenew);
        }
    }


    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        if (error != null) {
            if (main_activity_binding.getRoot() != null) {
                Log.i("TAG1", error);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the city and menu calls are cancelled here. onResume makes a cancelled one again
        // while its filter list is still empty.
        if (cityFilterList != null) {
            cityFilterList.cancel();
        }
        if (menuFilterList != null)
            menuFilterList.cancel();
    }

    /**
     * call this method when you tap on toolbar edit text accordingly keyboard will open
     */
    public void showKeyboard() {
        // Focuses the search box and asks for the soft keyboard to be visible.
        main_activity_binding.actEdSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * call this method to hide keyboard from the focused view
     */
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus. When the manufacturer string is exactly "samsung"
        // it toggles the keyboard with HIDE_NOT_ALWAYS; otherwise it hides the keyboard from the
        // focused view's window.
        if (getCurrentFocus() != null) {
            if (!Build.MANUFACTURER.equals("samsung")) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
            } else {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }
    }

    /**
     * passing fragments into adapters
     */
    void passFragmentsIntoAdapter() {
        // Creates the four pages only when all four fields are null, so a second call adds
        // nothing. Their add order fixes the positions: events 0, clubs 1, lounges 2, dining 3.
        try {
            if (eventsFragment == null && clubFragment == null && loungesFragment == null && diningFragment == null) {
                eventsFragment = new EventsFragment();
                clubFragment = new ClubFragment();
                loungesFragment = new LoungesFragment();
                diningFragment = new DiningFragment();
                if (eventsFragment != null) {
                    if (!eventsFragment.isAdded()) {
                        vpHomeAdapter.addFragmentTabName(eventsFragment, EventsFragment.class.getSimpleName());
                    }
                }
                vpHomeAdapter.addFragmentTabName(clubFragment, ClubFragment.class.getSimpleName());
                vpHomeAdapter.addFragmentTabName(loungesFragment, LoungesFragment.class.getSimpleName());
                vpHomeAdapter.addFragmentTabName(diningFragment, DiningFragment.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The offscreen limit of 4 covers every other page from any position, so all four fragments
     * stay created while tabs change.
     */
    void setAdapter() {
        main_activity_binding.actHomeVp.setOffscreenPageLimit(4);
        main_activity_binding.actHomeVp.setAdapter(vpHomeAdapter);
        main_activity_binding.actHomeTl.setupWithViewPager(main_activity_binding.actHomeVp);
        /*
        * On page change: track analytics, ask for login or subscription where needed, reset search and hide keyboard
        * */
        main_activity_binding.actHomeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {

                // Position 0 has no case here. Clubs only logs analytics; lounges and dining add
                // the login or purchase checks.
                switch (position) {
                    case 1: // clubs
                        FreeAnalytics.Tracker(MainActivity.this, "club_list_screen_init");
                        break;

                    // Lounges asks only for login here; the purchase prompt for a logged-in user
                    // without a subscription comes from getEdSearchHintText below.
                    case 2: // lounges
                        if (prefs.get(MyPrefs.keys.TOKEN).length() == 0) {
                            LoginDailogFragment loginDailogFragment = new LoginDailogFragment();
                            loginDailogFragment.setListeners(MainActivity.this, true);
                            loginDailogFragment.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                        }
                        break;

                    // Example: with a token and IS_SUBSCRIBE 0, the purchase dialog opens and the
                    // pager returns to 0; the nested call for position 0 clears the search and
                    // sets the events hint, and this call then finishes on page 0 too.
                    case 3: // dining
                        if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                            if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                                mFragments = new InAppPurchaseDailogFragment();
                                mFragments.setListeners(MainActivity.this);
                                mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                            }
                        } else {
                            LoginDailogFragment loginDailogFragment = new LoginDailogFragment();
                            loginDailogFragment.setListeners(MainActivity.this, true);
                            loginDailogFragment.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());

                        }
                        // Dining sends the pager back to the first tab when a dialog was shown.
                        // setCurrentItem fires onPageSelected again, with position 0.
                        if (prefs.get(MyPrefs.keys.TOKEN).length() == 0 || prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0)
                            main_activity_binding.actHomeVp.setCurrentItem(0);
                        break;
                }
                // Clearing the text fires the watcher, which stores an empty search and reloads
                // every list. When no view has focus, getCurrentFocus is null and the hide call
                // throws; the catch only prints it.
                try {
                    main_activity_binding.actEdSearch.setText("");
                    getEdSearchHintText();
                    if (!Build.MANUFACTURER.equals("samsung")) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } else if (keyboardOpened) {
                        InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adding titles in tabs
     */
    void setTabTitles() {
        // Titles follow the adapter order; getTabAt returns these tabs only after
        // setupWithViewPager in setAdapter.
        main_activity_binding.actHomeTl.getTabAt(0).setText(getResources().getString(R.string.events));
        main_activity_binding.actHomeTl.getTabAt(1).setText(getResources().getString(R.string.clubs));
        main_activity_binding.actHomeTl.getTabAt(2).setText(getResources().getString(R.string.lounges));
        main_activity_binding.actHomeTl.getTabAt(3).setText(getResources().getString(R.string.dining));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: if the activity pauses before the city reply, onPause cancels the call and
        // cityList stays empty, so it is started again here. A call that was never cancelled is
        // not started again.
        if (cityList.isEmpty() && cityFilterList.isCanceled()) cityListApiCall();
        if (menuList.isEmpty() && menuFilterList.isCanceled()) menuListApiCall();
        // On the lounges or dining page this can also show the purchase dialog each time the
        // activity resumes.
        getEdSearchHintText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }

    /**
     * Sets the search hint for the current page. On lounges and dining, a logged-in user with
     * IS_SUBSCRIBE 0 also gets a new purchase dialog; unlike the other paths, there is no isAdded
     * check here.
     */
    public void getEdSearchHintText() {
        if (main_activity_binding.actHomeVp.getCurrentItem() == 0) {
            main_activity_binding.actEdSearch.setHint("Search for Events...");
        } else if (main_activity_binding.actHomeVp.getCurrentItem() == 1) {
            main_activity_binding.actEdSearch.setHint("Search for Clubs...");
        } else if (main_activity_binding.actHomeVp.getCurrentItem() == 2) {
            main_activity_binding.actEdSearch.setHint("Search for Lounges...");
            if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                    mFragments = new InAppPurchaseDailogFragment();
                    mFragments.setListeners(MainActivity.this);
                    mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                }
            }
        } else if (main_activity_binding.actHomeVp.getCurrentItem() == 3) {
            main_activity_binding.actEdSearch.setHint("Search for Dining...");
            if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                    mFragments = new InAppPurchaseDailogFragment();
                    mFragments.setListeners(MainActivity.this);
                    mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                }
            }
        }
    }

    /**
     * A dialog that was given this activity as its listener calls this to send the pager to the
     * events page, which also runs onPageSelected and clears the search.
     */
    @Override
    public void onSendCallBack() {
        main_activity_binding.actHomeVp.setCurrentItem(0);
    }

    /**
     * When the profile dialog closes, the lounges and dining pages repeat the purchase check,
     * since login state may have changed in it. The dialog opens only when none is already added.
     */
    @Override
    public void onProfileClosed() {
        if (main_activity_binding.actHomeVp.getCurrentItem() == 2) {
            if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                    if (mFragments == null || !mFragments.isAdded()) {
                        mFragments = new InAppPurchaseDailogFragment();
                        mFragments.setListeners(this);
                        mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                    }
                }
            }
        } else if (main_activity_binding.actHomeVp.getCurrentItem() == 3) {
            if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 0) {
                    if (mFragments == null || !mFragments.isAdded()) {
                        mFragments = new InAppPurchaseDailogFragment();
                        mFragments.setListeners(this);
                        mFragments.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                    }
                }
            }
        }
    }
}

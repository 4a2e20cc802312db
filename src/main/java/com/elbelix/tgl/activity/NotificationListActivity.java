/*
 * Shows the signed-in user's invitations as a paged list and lets each one be accepted or
 * rejected. onResume empties eleven parallel lists and asks for the first page. Each
 * INVITATION_LIST reply appends one entry per row to every list. The first reply builds the
 * adapter over those same lists, and later replies only notify it. Reaching the last item requests
 * the next page, starting at the adapter's item count, for as long as the server's continue flag
 * stays true. The accept and reject buttons parse an "id-position" tag, update the status list in
 * place, then send the change, which reads the id and status from fields.
 */
package com.elbelix.tgl.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.NotificationAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityNotifiacationListBinding;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.model.ResponseInvitationList;
import com.elbelix.tgl.model.ResponseInvitationStatusChange;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.widget.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

/**
 * Listens for API replies and for the login dialog's callback, which is opened from the floating
 * menu when no token is stored.
 */
public class NotificationListActivity extends BaseAppCompactActivity implements OnApiResponseListner,LoginDailogFragment.SendCallBack {

    private ActivityNotifiacationListBinding notification_list_activity_binding;

    private NotificationAdapter mNoficationAdapter;

    private ResponseLogin.Data user;

    /**
     * Copied from each list reply's continue flag; while false, reaching the last item requests
     * nothing more.
     */
    private Boolean isContinue = true;

    private int iSearchStart;

    /**
     * Parallel lists: index i in every list describes the same invitation. Each reply adds to all
     * eleven together and onResume clears all eleven, so their sizes stay equal, and the adapter
     * is built from these list objects.
     */
    private List<String> notificationinvitationId = new ArrayList<>();
    private List<String> notificationeventId = new ArrayList<>();
    private List<String> notificationeventName = new ArrayList<>();
    private List<String> notificationeventImage = new ArrayList<>();
    private List<String> notificationclubName = new ArrayList<>();
    private List<String> notificationeventDate = new ArrayList<>();
    private List<String> notificationstatus = new ArrayList<>();
    private List<String> notificationinvitedBy = new ArrayList<>();

    private List<String> notificationtotalCapacity = new ArrayList<>();
    private List<String> notificationintotalBooking = new ArrayList<>();
    private List<String> notificationremainingbooking = new ArrayList<>();

    /**
     * Set by the last accept or reject click just before invitationStatusChangeApiCall reads them,
     * so they always describe the row that was clicked most recently.
     */
    private String status = "";
    private String invitation_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notification_list_activity_binding = DataBindingUtil.setContentView(this,R.layout.activity_notifiacation_list);

        getSupportActionBar().hide();
        // The floating menu starts hidden and only appears once the list is scrolled back up.
        notification_list_activity_binding.actFab.hide();

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        notification_list_activity_binding.actRvNotificationList.setLayoutManager(mLinearLayoutManager);
        notification_list_activity_binding.actRvNotificationList.setItemAnimator(new DefaultItemAnimator());

        user = prefs.get(MyPrefs.keys.USER,ResponseLogin.Data.class);

        if (user != null){
            notification_list_activity_binding.actTvName.setText(user.getFull_name());
        }

        notification_list_activity_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        notification_list_activity_binding.actRvNotificationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy moves toward later rows and hides the menu, a negative dy shows
                // it, and zero leaves it as it is.
                if (dy > 0) {
                    notification_list_activity_binding.actFab.hide();
                } else if (dy < 0) {
                    notification_list_activity_binding.actFab.show();
                }
            }
        });


        // Loads the next page when the last item is reached
        notification_list_activity_binding.actRvNotificationList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLinearLayoutManager, notification_list_activity_binding.actRvNotificationList, new EndlessRecyclerOnScrollListener
                .onLastItem() {
                    @Override
                    public void onLastItem() {
                        if (isContinue) {
                            // The item count is the offset of the next page: after two full pages
                            // of 20 the count is 40, so the request starts at 40.
                            invitationListApiCall(mNoficationAdapter.getItemCount());
                        }
                    }
                }
        ));

        notification_list_activity_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {

                int i;
                // A non-empty token counts as signed in. Without one, only the concierge item
                // opens its screen, and any other item opens the login dialog.
                if (!(NotificationListActivity.this.prefs.get(MyPrefs.keys.TOKEN)).isEmpty()) {
                    i = item.getItemId();
                    if (i == R.id.action_floating_notification) {
                        // Starting a new copy of this screen and finishing the current one makes
                        // onResume reload the list from offset 0.
                        Intent intent = new Intent(NotificationListActivity.this,NotificationListActivity.class);
                        NotificationListActivity.this.startActivity(intent);
                        NotificationListActivity.this.finish();
                    }

                    if (i == R.id.action_floating_profile) {
                        DialogFragment dialogFrafgment = new ProfileFragment();
                        dialogFrafgment.show(NotificationListActivity.this.getSupportFragmentManager(), null);
                    }

                    if (i == R.id.action_floating_history) {
                        Intent intent = new Intent(NotificationListActivity.this, BookingHistoryActivity.class);
                        NotificationListActivity.this.startActivity(intent);
                    }

                    if (i == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(NotificationListActivity.this, ConciergeServiceListActivity.class);
                        NotificationListActivity.this.startActivity(intent);
                    }

                    if (i == R.id.action_floating_uber){
                        PackageManager manager = getPackageManager();
                        try {
                            // getPackageInfo throws NameNotFoundException when the ride app's
                            // package is not installed. That falls back to the store listing
                            // through the market scheme, and then to the web page if nothing
                            // handles that scheme.
                            manager.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("uber://?action=setPickup&pickup=my_location"));
                            startActivity(intent);
                        } catch (PackageManager.NameNotFoundException e) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ubercab")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ubercab")));
                            }
                        }
                    }

                } else {
                    if (item.getItemId() == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(NotificationListActivity.this, ConciergeServiceListActivity.class);
                        NotificationListActivity.this.startActivity(intent);
                    } else {
                        LoginDailogFragment loginFragment = new LoginDailogFragment();
                        loginFragment.setListeners(NotificationListActivity.this, false);
                        loginFragment.show(NotificationListActivity.this.getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
                return false;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();
            }

            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {

                return true;
            }
        });


    }



    /**
     * Builds the adapter over the shared lists on the first list reply.
     */
    public void loadNotificationData() {

        // The first listener handles accept and the second handles reject. They differ only in the
        // status string they write, and both update the row before the server has answered.
        mNoficationAdapter = new NotificationAdapter(this,notificationinvitationId,notificationeventName,notificationeventImage,
                notificationclubName,notificationeventDate,notificationstatus,notificationinvitedBy,notificationeventId,
               notificationtotalCapacity,notificationintotalBooking,notificationremainingbooking,new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Log.i("TAG1",""+v.getTag());
                String values = v.getTag().toString();

                // A tag of "57-3", for example, yields invitation id "57" and row position 3.
                String[] invitation_values = values.split("-");
                String invit_id = invitation_values[0];
                String position = invitation_values[1];

                invitation_id = invit_id;
                status = "accept";
                // Writing the status locally and notifying that single row redraws it at once,
                // before the server replies.
                notificationstatus.set(Integer.parseInt(position),status);

                mNoficationAdapter.notifyItemChanged(Integer.parseInt(position));

                // The progress dialog is dismissed by onResponseComplete or onResponseError when
                // the status change returns.
                showDialog();

                invitationStatusChangeApiCall();


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String values = v.getTag().toString();
                String[] invitation_values = values.split("-");

                String invit_id = invitation_values[0];
                String position = invitation_values[1];

                invitation_id = invit_id;
                status = "reject";
                notificationstatus.set(Integer.parseInt(position),status);

                mNoficationAdapter.notifyItemChanged(Integer.parseInt(position));

                showDialog();

                invitationStatusChangeApiCall();

                Log.i("TAG1",""+v.getTag());

            }
        });

        notification_list_activity_binding.actRvNotificationList.setAdapter(mNoficationAdapter);

    }

    private void invitationListApiCall(int start) {
        // Every page request shows the progress dialog, and both response callbacks dismiss it
        // first thing.
        showDialog();
        // Pages are 20 rows long. The reply is expected back with INVITATION_LIST.
        getApiTask().getInvitationList(20,start,this);

    }

    /**
     * Sends whatever invitation_id and status currently hold, so callers must set both fields
     * before calling.
     */
    private void invitationStatusChangeApiCall() {

       // The reply is expected back with INVITATION_STATUS_CHANGE.
       getApiTask().getInvitaionStatusChange(invitation_id,status,this);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // Dismissed for every reply, whatever its request code, before the code is checked.
        dismissDialog();

        if (requestCode == RequestCode.INVITATION_LIST && response != null) {

            ResponseInvitationList notifiaction_model = (ResponseInvitationList) response;
            // A false flag here stops the scroll listener from asking for more pages until
            // onResume resets the list.
            isContinue = notifiaction_model.getContinue();

            // Rows are appended rather than replacing the lists, so pages accumulate. Only
            // onResume's clearing starts the list over.
            for (ResponseInvitationList.Datum data : notifiaction_model.getData()) {

                String invitationId = data.getmInvitationId();
                String eventId = data.getmEventId();
                String eventName = data.getmEventName();
                String eventImage = data.getmEventImage();
                String clubName = data.getmClubName();
                String eventData = data.getmEventDate();
                // This local variable shadows the status field, so a list reply never changes the
                // status a pending accept or reject will send.
                String status = data.getmStatus();
                String invitedBy = data.getmInvitedBy();
                String totalCapacity = data.getmTotalCapacity();
                String totalbooking = data.getmTotalBooking();
                String remainingbooking = data.getmRemainingBooking();

                notificationinvitationId.add(invitationId);
                notificationeventId.add(eventId);
                notificationeventName.add(eventName);
                notificationeventImage.add(eventImage);
                notificationclubName.add(clubName);
                notificationeventDate.add(eventData);
                notificationstatus.add(status);
                notificationinvitedBy.add(invitedBy);

                notificationtotalCapacity.add(totalCapacity);
                notificationintotalBooking.add(totalbooking);
                notificationremainingbooking.add(remainingbooking);


            }

           // The size is checked after appending, so the empty view and toast appear only when no
           // page so far has held any rows.
           if (notificationeventName.size() == 0){

               notification_list_activity_binding.actNoDataFound.setVisibility(View.VISIBLE);
               Toast.makeText(NotificationListActivity.this,"You have no notifiaction.",Toast.LENGTH_SHORT).show();

           }else {
               notification_list_activity_binding.actNoDataFound.setVisibility(View.INVISIBLE);
           }

            // Done even when the reply was empty, so the list view has an adapter after every list
            // reply. Later replies notify the same adapter, which keeps the scroll position.
            if (mNoficationAdapter == null)
                loadNotificationData();
            else
                mNoficationAdapter.notifyDataSetChanged();

            // Any message other than "success" is also shown as a toast, but the rows from this
            // reply have already been added.
            if (!notifiaction_model.getMessage().equals("success")){

                Toast.makeText(NotificationListActivity.this, ""+notifiaction_model.getMessage(), Toast.LENGTH_SHORT).show();

            }


        }

        // A status change reply only shows the server's message. The row was already updated
        // locally when it was clicked, and the list is not fetched again.
        if (requestCode == RequestCode.INVITATION_STATUS_CHANGE && response != null) {

            ResponseInvitationStatusChange invitation_model = (ResponseInvitationStatusChange) response;
            Toast.makeText(NotificationListActivity.this,""+ invitation_model.message, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onResponseError(String msg, int requestCode) {
        dismissDialog();
        // A null message dismisses the dialog without a toast.
        if (msg != null && notification_list_activity_binding.getRoot() != null) {
            Toast.makeText(NotificationListActivity.this,""+ msg,Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onSendCallBack() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs on the first start and on every return to this screen. Clearing every list
        // before the request keeps a reload from duplicating rows and discards any local status
        // edits.
        notificationinvitationId.clear();
        notificationeventId.clear();
        notificationeventName.clear();
        notificationeventImage.clear();
        notificationclubName.clear();
        notificationeventDate.clear();
        notificationstatus.clear();
        notificationinvitedBy.clear();

        notificationtotalCapacity.clear();
        notificationintotalBooking.clear();
        notificationremainingbooking.clear();
        // The adapter holds these lists, so it is told at once that its rows are gone.
        if (mNoficationAdapter != null)
            mNoficationAdapter.notifyDataSetChanged();

        invitationListApiCall(0);


    }
}

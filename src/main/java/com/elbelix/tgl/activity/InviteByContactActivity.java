/*
 * Lets the user pick phone numbers and email addresses from the device contacts and send them as
 * one event invitation. onCreate reads the event ids from the intent, starts the background
 * contact load, and gives the adapter the three index-aligned filterd* lists, which the loader,
 * the search filter and the Done button all read and rewrite in place. The loader fills the full
 * phone lists and the email lists, and filter rebuilds the visible rows from them. Done joins the
 * checked rows into one comma-separated string, stores it in the model and posts it; a successful
 * reply opens booking history and finishes.
 */
package com.elbelix.tgl.activity;

import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.ContactAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityInviteByContactBinding;
import com.elbelix.tgl.model.ContactModel;
import com.elbelix.tgl.model.ResponseInvitationSend;
import com.elbelix.tgl.model.SendInvitationModel;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;

import java.util.ArrayList;
import java.util.HashMap;

public class InviteByContactActivity extends BaseAppCompactActivity implements OnApiResponseListner {
    /**
     * Maps ContactsContract phone TYPE codes, held as strings, to labels; any other code falls
     * back to "other" in getContactTypeString.
     */
    static HashMap<String, String> PHONE_TYPES = new HashMap<String, String>();
    private static final int RC_COUNTRY_CODE = 123;

    static {
        PHONE_TYPES.put("1", "home");
        PHONE_TYPES.put("2", "mobile");
        PHONE_TYPES.put("3", "work");
    }

    private ActivityInviteByContactBinding mBinding;
    /**
     * Full, unfiltered phone rows: contacts[i] is a cleaned number and contactsName[i] its display
     * name; filter searches these, so they are never cleared.
     */
    private ArrayList<String> contacts = new ArrayList<>();
    private ArrayList<String> contactsName = new ArrayList<>();
    private ArrayList<Boolean> contactsChecked = new ArrayList<>();
    private AsyncTask<Void, Void, Void> contactAsync;
    private String event_id, event_detail_id, user_id, country_code;
    private String emailString;
    /**
     * The visible rows, shared by reference with ContactAdapter; the three filterd lists must stay
     * the same length and aligned by index, because Done reads the checked flag at index i and
     * pairs it with the number and name at index i.
     */
    ArrayList<String> filterdContacts = new ArrayList<>();
    ArrayList<String> filterdContactNames = new ArrayList<>();
    ArrayList<Boolean> filterdCheckedNames = new ArrayList<>();
    private ContactAdapter mContactAdapter;
    private ArrayList<String> contactFinalList = new ArrayList<>();
    /**
     * Aligned with emailList by index; a name appears once per email row, so it can repeat.
     */
    private ArrayList<String> emailNameList = new ArrayList<>();
    private ArrayList<String> emailList = new ArrayList<>();
    private String phoneNumber;
    private SendInvitationModel model = new SendInvitationModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_by_contact);

        event_id = getIntent().getStringExtra("event_id");
        event_detail_id = getIntent().getStringExtra("event_detail_id");
        user_id = getIntent().getStringExtra("user_id");

        loadContacts();

        mBinding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter holds these same list objects, so rows appended by the loader show up after
        // a single notifyDataSetChanged.
        mContactAdapter = new ContactAdapter(InviteByContactActivity.this, filterdContacts, filterdContactNames, filterdCheckedNames);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.frgRvContactList.setLayoutManager(layoutManager);
        mBinding.frgRvContactList.setAdapter(mContactAdapter);

        mBinding.actTvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(InviteByContactActivity.this, CountryCodeActivity.class), RC_COUNTRY_CODE);
            }
        });

        mBinding.frbBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so that pressing Done again, for example after a failed request,
                // does not add the same entries twice.
                contactFinalList.clear();
                for (int i = 0; i < filterdCheckedNames.size(); i++) {
                    if (filterdCheckedNames.get(i)) {
                        contactFinalList.add(filterdContacts.get(i));
                        String name = filterdContactNames.get(i);
                        // indexOf returns the first match, so a checked contact with several
                        // emails adds only its first email row, next to its number.
                        boolean checkemail = emailNameList.contains(name);
                        if (checkemail) {
                            int position = emailNameList.indexOf(filterdContactNames.get(i));
                            contactFinalList.add(emailList.get(position));
                        }
                    }
                }

                // Joins the entries with commas; rows loaded only from email carry an empty value,
                // so e.g. ["5551234", "", "x"] becomes "5551234,,x" and the replace below turns it
                // into "5551234,x".
                emailString = "";
                for (int i = 0; i < contactFinalList.size(); i++) {
                    if (i == 0)
                        emailString += contactFinalList.get(i);
                    else {
                        emailString += "," + contactFinalList.get(i);
                    }
                }
                // An empty string means nothing usable was checked, so a toast is shown and no
                // request is sent.
                if (emailString.length() > 0) {
                    emailString = emailString.replaceAll(" ", "");
                    emailString = emailString.replaceAll(",,", ",");

                    model.setUser_id(user_id);
                    model.setEvent_id(event_id);
                    model.setEvent_detail_id(event_detail_id);
                    model.setEmail(emailString);
                    invitationApiCall();
                } else {
                    Toast.makeText(InviteByContactActivity.this, "Please select the email.", Toast.LENGTH_SHORT).show();
                }

                Log.i("TAG1", emailString);
            }
        });

        mBinding.actEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit; clearing the box passes "", which every name contains, so
                // the full list comes back with checked rows kept first.
                String text = mBinding.actEdSearch.getText().toString();
                filter(text);
            }
        });
    }

    public void invitationApiCall() {
        // The dialog shown here is dismissed in onResponseComplete or onResponseError.
        showDialog();
        getApiTask().invitationApiCall(model, this);
    }

    private void loadContacts() {
        // A pending or running load is left alone, because onPostExecute appends rows and a second
        // load would duplicate them; a finished task is cancelled and replaced.
        if (contactAsync != null && (contactAsync.getStatus().equals(AsyncTask.Status.RUNNING) || contactAsync.getStatus().equals(AsyncTask.Status.PENDING))) {
            return;
        } else if (contactAsync != null) {
            contactAsync.cancel(true);
            contactAsync = null;
        }

        contactAsync = new ContactLoaderAsync();
        contactAsync.execute();
    }

    /**
     * Queries are set up in onPreExecute, run in doInBackground, and the cursors are read into the
     * lists in onPostExecute on the main thread.
     */
    private class ContactLoaderAsync extends AsyncTask<Void, Void, Void> {

        private Cursor mailCursor, numCursor;
        private CursorLoader mailLoader, numLoader;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog();
            Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            String[] emailProjection = {ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.Contacts.DISPLAY_NAME};
            String emailSort = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC";

            // Below HONEYCOMB managedQuery runs the query right away here; otherwise only a
            // CursorLoader is built, and doInBackground runs it. Both sorts are by display name
            // ignoring case, so rows come out alphabetical.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                mailCursor = managedQuery(uri, emailProjection, null, null, emailSort);
            } else {
                mailLoader = new CursorLoader(InviteByContactActivity.this, uri, emailProjection, null, null, emailSort);
            }


            uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] numberProjection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE};
            String numberSort = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC";

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                numCursor = managedQuery(uri, numberProjection, null, null, numberSort);
            } else {

                numLoader = new CursorLoader(InviteByContactActivity.this, uri, numberProjection, null, null, numberSort);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissDialog();
            try {
                // Each phone row becomes one entry, so a contact with several numbers gives
                // several rows that share a name.
                if (numCursor.moveToFirst()) {
                    final int contactId = numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                    final int nameId = numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    final int numberId = numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    final int typeId = numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    do {
                        final String name = numCursor.getString(nameId);
                        final String number = numCursor.getString(numberId);
                        final String tag = getContactTypeString(numCursor.getString(typeId), true);
                        final ContactModel cont = new ContactModel(name, tag, number);

                        // Strip spaces, brackets, dashes and non-breaking spaces from the number.
                        phoneNumber = number.replaceAll(" ", "");
                        // Traced: "(555) 123-4567" loses its spaces, brackets and dash and becomes
                        // "5551234567".
                        phoneNumber = phoneNumber.replaceAll("\\(", "");
                        phoneNumber = phoneNumber.replaceAll("\\)", "");
                        phoneNumber = phoneNumber.replaceAll("-", "");
                        phoneNumber = phoneNumber.replaceAll((char) 160 + "", "");
                        if (phoneNumber != null || name != null) {
                            // Each row goes into both the full and the visible lists with an
                            // unchecked flag, keeping all six lists aligned by index.
                            contacts.add(phoneNumber);
                            contactsName.add(name);
                            contactsChecked.add(false);
                            filterdContacts.add(phoneNumber);
                            filterdContactNames.add(name);
                            filterdCheckedNames.add(false);
                        }

                    } while (numCursor.moveToNext());
                }
            } finally {
                numCursor.close();
            }

            try {
                if (mailCursor.moveToFirst()) {

                    final int nameId = mailCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    final int emailId = mailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                    do {
                        final String email = mailCursor.getString(emailId);
                        final String display_name = mailCursor.getString(nameId);
                        // A name with no phone row gets a visible row whose value is "", so it can
                        // still be checked; Done then finds its email by name. It is not added to
                        // contactsName, so after a search it comes back only through the email
                        // loop in filter.
                        if (!filterdContactNames.contains(display_name)) {
                            filterdContactNames.add(display_name);
                            filterdContacts.add("");
                            filterdCheckedNames.add(false);
                        }
                        // Only rows with a non-null email are recorded for the name-to-email
                        // lookup.
                        if (email != null) {
                            emailNameList.add(display_name);
                            emailList.add(email);
                        }

                    } while (mailCursor.moveToNext());
                }
            } finally {
                mailCursor.close();
            }

            // Called once, after both cursors have been read, so the list redraws a single time.
            mContactAdapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The queries run here, off the main thread; the lists that the adapter and the search
            // read are filled on the main thread in onPostExecute, which a cancelled task skips.
            if (mailLoader != null)
                mailCursor = mailLoader.loadInBackground();
            if (numLoader != null)
                numCursor = numLoader.loadInBackground();

            return null;
        }

        @Override
        protected void onCancelled(Void aVoid) {
            super.onCancelled(aVoid);
            if (numCursor != null)
                numCursor.close();
            if (mailCursor != null)
                mailCursor.close();
        }
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        dismissDialog();
        // The response is cast to ResponseInvitationSend only for INVITATION_SEND replies.
        if (requestCode == RequestCode.INVITATION_SEND && response != null) {
            Toast.makeText(this, "" + ((ResponseInvitationSend) response).message, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(InviteByContactActivity.this, BookingHistoryActivity.class));
            // The caller gets result code 1002 before this screen finishes.
            setResult(1002);
            finish();
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        if (error != null && mBinding.getRoot() != null) {

            Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Looks the code up in PHONE_TYPES: "2" gives "mobile", while "7" or null finds nothing and
     * gives "other".
     */
    private String getContactTypeString(String type, boolean withOther) {
        String result = PHONE_TYPES.get(type);
        if (result == null) {
            result = "other";
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here means onPostExecute never touches the lists of a destroyed screen;
        // onCancelled closes the cursors.
        if (contactAsync != null) {
            contactAsync.cancel(true);
            contactAsync = null;
        }
    }

    /**
     * Rebuilds the visible rows: checked rows first, whatever the query, then phone rows whose
     * name contains the query ignoring case, then email rows that match the same way. Rows are
     * skipped when their value (number or email) is already present, so duplicates are judged by
     * value, not by name. Email rows found here carry the email itself as their value.
     */
    private void filter(String text) {
        //new array list that will hold the filterdContactNames data
        ArrayList<String> tempContacts = new ArrayList<>();
        ArrayList<String> tempContactName = new ArrayList<>();
        ArrayList<Boolean> tempCheckedContactName = new ArrayList<>();


        // Keep the entries that are already checked
        for (int i = 0; i < filterdContacts.size(); i++) {
            if (filterdCheckedNames.get(i)) {
                tempContacts.add(filterdContacts.get(i));
                tempContactName.add(filterdContactNames.get(i));
                tempCheckedContactName.add(true);
            }
        }

        // Cleared in place, not replaced, because the adapter and the Done handler keep using
        // these same list objects.
        filterdContacts.clear();
        filterdContactNames.clear();
        filterdCheckedNames.clear();

        //looping through existing elements
        for (int s = 0; s < contactsName.size(); s++) {
            //if the existing elements contains the search input
            if (contactsName.get(s).toLowerCase().contains(text.toLowerCase())) {
                if (!tempContacts.contains(contacts.get(s))) {
                    tempContacts.add(contacts.get(s));
                    tempContactName.add(contactsName.get(s));
                    tempCheckedContactName.add(false);
                }
            }
        }
        // Email
        for (int s = 0; s < emailNameList.size(); s++) {
            //if the existing elements contains the search input
            if (emailNameList.get(s).toLowerCase().contains(text.toLowerCase())) {
                if (!tempContacts.contains(emailList.get(s))) {
                    tempContacts.add(emailList.get(s));
                    tempContactName.add(emailNameList.get(s));
                    tempCheckedContactName.add(false);
                }
            }
        }

        filterdContacts.addAll(tempContacts);
        filterdContactNames.addAll(tempContactName);
        filterdCheckedNames.addAll(tempCheckedContactName);
        //calling a method of the adapter class and passing the filterdContactNames
        mContactAdapter.filterList(filterdContacts, filterdContactNames, filterdCheckedNames);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen country name is shown in the view, and its code is kept in country_code.
        if (requestCode == RC_COUNTRY_CODE && resultCode == RESULT_OK) {
            mBinding.actTvCountry.setText(data.getStringExtra(CountryCodeActivity.INTENT_EXTRA_COUNTRY_NAME));
            country_code = data.getStringExtra(CountryCodeActivity.INTENT_EXTRA_COUNTRY_CODE);
        }
    }
}

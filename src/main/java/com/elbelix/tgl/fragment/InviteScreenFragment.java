/*
 * Lets the user pick email addresses from the device contacts and send them as invitations for one
 * event. A background task reads every contact email into two pairs of parallel lists: `emailList`
 * holds all addresses, and `filterdNames`/`filterdCheckedNames` hold what the recycler view shows
 * together with each entry's checked state. The adapter is built around those same two shown
 * lists, so the search box and the Done button both work on the lists the adapter reads. Done
 * joins the checked addresses with commas, stores them in `model` and sends the request. A
 * successful response returns the user to `MainActivity` and clears the activity stack.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.EmailAdapter;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentInviteScreenBinding;
import com.elbelix.tgl.model.ResponseInvitationSend;
import com.elbelix.tgl.model.SendInvitationModel;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InviteScreenFragment extends BaseDialogFragment implements OnApiResponseListner
{

    private FragmentInviteScreenBinding mFragmentInviteScreenBinding;
    private ArrayList<String> emailList = new ArrayList<>();
    private ArrayList<Boolean> emailCheckedList = new ArrayList<>();
    private ArrayList<String> emailFinalList = new ArrayList<>();
    private EmailAdapter mEmailAdapter;
    private AsyncTask<Void, Void, Void> contactAsync;
    /**
     * Comma-joined selection, rebuilt from empty on every Done press.
     */
    private String str = "";
    private ImageView rbtn;
    private String user_id = "", event_id ="", event_detail_id="";
    /**
     * Parallel lists: entry i of `filterdCheckedNames` is the checked state of address i in
     * `filterdNames`. The adapter receives these exact instances, so they are only ever cleared
     * and refilled in place, never reassigned.
     */
    ArrayList<String> filterdNames = new ArrayList<>();
    ArrayList<Boolean> filterdCheckedNames = new ArrayList<>();
    /**
     * One request model is reused across presses; every field is overwritten before each call.
     */
    private SendInvitationModel model = new SendInvitationModel();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        mFragmentInviteScreenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_screen, container, false);

        // Arguments are required: the bundle is used directly, so showing the fragment without
        // them fails here.
        Bundle bundle = getArguments();
        user_id = bundle.getString("user_id");
        event_detail_id = bundle.getString("event_detail_id");
        event_id = bundle.getString("event_id");

        // The task's `onPreExecute` runs inside `execute()`, but `onPostExecute` is posted to the
        // main thread and cannot run until this method returns. By then `mEmailAdapter` below is
        // already set.
        loadContacts();

        //defining adapter
        mEmailAdapter = new EmailAdapter(getContext(), filterdNames, filterdCheckedNames);

        //defining recyclerview layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        //adding layout manager to recyclerview
        mFragmentInviteScreenBinding.frgRvEmailList.setLayoutManager(layoutManager);

        //assigning adapter to recyclerview
        mFragmentInviteScreenBinding.frgRvEmailList.setAdapter(mEmailAdapter);

        mFragmentInviteScreenBinding.frbBtnDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the shown lists are scanned. `filter` always keeps checked entries in them,
                // so a search cannot hide a selection from this loop.
                emailFinalList.clear();

                for (int i = 0; i < filterdCheckedNames.size(); i++)
                {
                    if (filterdCheckedNames.get(i))
                    {
                        emailFinalList.add(filterdNames.get(i));
                    }
                }

                str = "";
                // For example, checked entries `a@x` and `b@y` give "a@x,b@y", with no trailing
                // comma.
                for (int j = 0; j < emailFinalList.size(); j++)
                {
                    if (j == 0)
                        str = str + emailFinalList.get(j);
                    else
                        str = str + "," + emailFinalList.get(j);
                }
                // An empty string means nothing was checked, so no request is sent and only the
                // toast appears.
                if (str.length() > 0)
                {
                    model.setUser_id(user_id);
                    model.setEvent_id(event_id);
                    model.setEvent_detail_id(event_detail_id);
                    model.setEmail(str);
                    invitationApiCall();
                }
                else
                {
                    Toast.makeText(getContext(), "Please select the email.", Toast.LENGTH_SHORT).show();
                }
                Log.i("TAG1", str);
            }
        });


        mFragmentInviteScreenBinding.frgEdSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs on every edit. Clearing the box passes "", which every address contains, so
                // the full list comes back.
                filter(mFragmentInviteScreenBinding.frgEdSearch.getText().toString());
            }
        });

        FreeAnalytics.Tracker(getContext(),"invitation_list_screen_init");


        return mFragmentInviteScreenBinding.getRoot();
    }

    public void invitationApiCall()
    {
        showDialog();
        // Passes this fragment as the listener, so the result arrives in `onResponseComplete` or
        // `onResponseError`, and both dismiss the progress dialog shown here.
        getApiTask().invitationApiCall(model, InviteScreenFragment.this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Makes the dialog full width, with height fitted to its content.
            dialog.getWindow().setLayout(width, height);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        {
            // A cancelled task runs `onCancelled` instead of `onPostExecute`, so the lists and
            // adapter are not touched once the view is gone, and the cursor still gets closed.
            if (contactAsync != null)
            {
                contactAsync.cancel(true);
                contactAsync = null;
            }
        }

    }

    private void loadContacts()
    {
        // A queued or running task is left alone. A second load would append every address to the
        // lists again.
        if (contactAsync != null && (contactAsync.getStatus().equals(AsyncTask.Status.RUNNING) || contactAsync.getStatus().equals(AsyncTask.Status.PENDING)))
            return;

        // An `AsyncTask` instance runs only once, so a finished one is dropped and a fresh
        // instance is created.
        if (contactAsync != null)
        {
            contactAsync.cancel(true);
            contactAsync = null;
        }

        contactAsync = new ContactLoaderAsync();
        contactAsync.execute();
    }

    @Override
    public void onResponseComplete(Object response, int tag)
    {
        dismissDialog();

        if (tag == RequestCode.INVITATION_SEND)
        {

            // A null response ends with just the progress dialog dismissed.
            if (response != null)
            {
                ResponseInvitationSend invitationSend = (ResponseInvitationSend) response;
                Toast.makeText(getActivity(), "" + invitationSend.message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // `CLEAR_TOP` together with `finishAffinity` ends the current activity stack, so
                // `MainActivity` becomes the only screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finishAffinity();
                dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public void onResponseError(String error, int tag)
    {
        dismissDialog();

        // Only a non-null error message is shown.
        if (error != null && mFragmentInviteScreenBinding.getRoot() != null)
        {
            Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
        }
    }

    private class ContactLoaderAsync extends AsyncTask<Void, Void, Void>
    {

        /**
         * Filled in `onPreExecute` on old API levels, or in `doInBackground` through `loader`
         * otherwise.
         */
        private Cursor mailCursor;
        private CursorLoader loader;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            Uri email = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            // Rows are ordered by contact display name, ignoring case, and only the address column
            // is fetched.
            String sortOrder = ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " COLLATE NOCASE ASC";
            String[] projection = {ContactsContract.CommonDataKinds.Email.DATA};
            // Below Honeycomb the query runs at once on the main thread. From Honeycomb on, only
            // the loader is built here and its query runs in `doInBackground`.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                mailCursor = getActivity().managedQuery(email, projection, null, null, sortOrder);
            else
            {
                loader = new CursorLoader(getActivity(), email, projection, null, null, sortOrder);
            }
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // The query runs here, off the main thread; the lists that the adapter and the search
            // read are filled on the main thread in onPostExecute, which a cancelled task skips.
            if (loader != null)
                mailCursor = loader.loadInBackground();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            try
            {
                // An empty cursor makes `moveToFirst` false, so the lists stay empty. The
                // `finally` block closes the cursor even if reading throws.
                if (mailCursor.moveToFirst())
                {
                    int emailAddrIndex = mailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                    do
                    {
                        String email = mailCursor.getString(emailAddrIndex);
                        emailList.add(email);
                        emailCheckedList.add(false);

                        filterdNames.add(email);
                        filterdCheckedNames.add(false);
                    }
                    while (mailCursor.moveToNext());

                }
            }
            finally
            {
                mailCursor.close();
            }
            // Only the full list is re-sorted, by address and ignoring case. The shown lists keep
            // display-name order until the first search rebuilds them from `emailList`.
            Collections.sort(emailList, new Comparator<String>()
            {
                @Override
                public int compare(String o1, String o2)
                {
                    return o1.compareToIgnoreCase(o2);
                }
            });
            // The adapter holds these same list instances, so a notify is enough to show the new
            // rows.
            mEmailAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onCancelled(Void result)
        {
            super.onCancelled(result);
            if (mailCursor != null)
                mailCursor.close();
        }
    }

    /**
     * Builds the new shown lists in two passes. First, every checked entry is kept in its current
     * order and marked true. Then each address in the full list that contains the text (ignoring
     * case) and is not already kept is added unchecked. Example: shown [a@x checked, b@y], full
     * [a@x, b@y, c@z], text "c" gives [a@x true, c@z false].
     */
    private void filter(String text)
    {
        //new array list that will hold the filtered data
        ArrayList<String> filteredNames = new ArrayList<>();
        ArrayList<Boolean> filteredCheckedNames = new ArrayList<>();

        for (String item : filterdNames)
        {
            // The checked state is looked up by the item's position in the shown list.
            if (filterdCheckedNames.get(filterdNames.indexOf(item)))
            {
                filteredNames.add(item);
                filteredCheckedNames.add(true);

            }
        }
        // Cleared and refilled in place, because the adapter and the Done handler share these
        // instances.
        filterdNames.clear();
        filterdCheckedNames.clear();

        for (String item : emailList)
        {
            if (item.toLowerCase().contains(text.toLowerCase()) && !filteredNames.contains(item))
            {
                filteredNames.add(item);
                filteredCheckedNames.add(false);

            }
        }

        filterdNames.addAll(filteredNames);
        filterdCheckedNames.addAll(filteredCheckedNames);
        //calling a method of the adapter class and passing the filtered list
        mEmailAdapter.filterList(filterdNames, filterdCheckedNames);
    }


}

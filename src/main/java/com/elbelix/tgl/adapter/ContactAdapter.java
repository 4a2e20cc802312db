/*
 * Lists contacts by name, each with an invite icon that toggles on tap. A tap flips that row's
 * Boolean in the caller's checked list and swaps the icon, without notifying the adapter. The row
 * count comes from contactList, while the text comes from contactListName, so the name and checked
 * lists must be at least as long as contactList. filterList only asks for a full redraw from the
 * lists already held.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> {

    /**
     * These empty lists are replaced by the constructor's arguments. From then on the adapter
     * shares the caller's list objects.
     */
    private ArrayList<String> contactList = new ArrayList<String>();
    private ArrayList<String> contactListName = new ArrayList<String>();
    private Context context;
    private int lastPosition = -1;
    private ArrayList<Boolean> contactCheckedList = new ArrayList<Boolean>();
    private Boolean check = false;
    private int index;
    private String email_address = "";
    private String email_final_string = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_email,tv_Contact_name;
        private ImageView iv_email;

        public MyViewHolder(View view) {
            super(view);
            tv_email = (TextView) view.findViewById(R.id.row_tv_contact);
            tv_Contact_name = (TextView) view.findViewById(R.id.row_tv_contact_name);
            iv_email = (ImageView) view.findViewById(R.id.row_rbtn_contact);
        }
    }


    public ContactAdapter(Context invitescreenpage, ArrayList<String> contactList, ArrayList<String> contactListName, ArrayList<Boolean> contactCheckedList) {
        this.contactList = contactList;
        this.contactListName = contactListName;
        this.contactCheckedList = contactCheckedList;
        this.context = invitescreenpage;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_invitescreen, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_Contact_name.setText(contactListName.get(position));
        // Both outcomes set the icon because row views are reused. A recycled row would otherwise
        // keep the previous contact's state.
        if (contactCheckedList.get(position) == true) {
            holder.iv_email.setImageResource(R.drawable.ic_invited_true);
        } else {
            holder.iv_email.setImageResource(R.drawable.ic_invited_false);
        }

        // Only the icon responds to taps. Each bind replaces the listener, which toggles the
        // position captured at that bind.
        holder.iv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = contactCheckedList.get(position);
                if (contactCheckedList.get(position)) {
                    contactCheckedList.set(position, false);
                    holder.iv_email.setImageResource(R.drawable.ic_invited_false);
                } else {
                    contactCheckedList.set(position, true);
                    holder.iv_email.setImageResource(R.drawable.ic_invited_true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counting contactList, not the name list, means a name list with fewer entries throws
        // during binding at the first missing index.
        return contactList.size();
    }

    /**
     * Redraws every row from the lists this adapter already holds. A caller wanting different rows
     * must change those lists in place before calling.
     */
    public void filterList(ArrayList<String> total_list_email, ArrayList<String> total_list_emailname, ArrayList<Boolean> total_list_emailboolean) {
        notifyDataSetChanged();

    }
}

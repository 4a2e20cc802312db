/*
 * Lists email addresses, each with an invite icon that toggles on tap. A tap flips that row's
 * Boolean in the caller's checked list and swaps the icon, without notifying the adapter, so the
 * caller reads the selection from its own list. The checked list must be at least as long as
 * emailList, which sets the count. filterList only asks for a full redraw from the lists already
 * held.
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

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.MyViewHolder> {

    private ArrayList<String> emailList = new ArrayList<String>();
    private Context context;
    private int lastPosition = -1;
    private ArrayList<Boolean> emailCheckedList = new ArrayList<Boolean>();
    private Boolean check = false;
    private int index;
    private String email_address = "";
    private String email_final_string = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_email;
        private ImageView iv_email;

        public MyViewHolder(View view) {
            super(view);
            tv_email = (TextView) view.findViewById(R.id.row_tv_contact);
            iv_email = (ImageView) view.findViewById(R.id.row_rbtn_contact);
        }
    }


    public EmailAdapter(Context invitescreenpage, ArrayList<String> emailList, ArrayList<Boolean> emailCheckedList) {
        this.emailList = emailList;
        this.emailCheckedList = emailCheckedList;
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
        holder.tv_email.setText(emailList.get(position));
        // Both outcomes set the icon because rows are reused. The comparison unboxes the entry, so
        // entries must be non-null.
        if (emailCheckedList.get(position) == true) {
            holder.iv_email.setImageResource(R.drawable.ic_invited_true);
        } else {
            holder.iv_email.setImageResource(R.drawable.ic_invited_false);
        }

        // Only the icon responds to taps. Each bind replaces the listener, which toggles the
        // position captured at that bind.
        holder.iv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = emailCheckedList.get(position);
                if (emailCheckedList.get(position)) {
                    emailCheckedList.set(position, false);
                    holder.iv_email.setImageResource(R.drawable.ic_invited_false);
                } else {
                    emailCheckedList.set(position, true);
                    holder.iv_email.setImageResource(R.drawable.ic_invited_true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The checked list is read at every position below this count, so a shorter one throws
        // during binding.
        return emailList.size();
    }

    /**
     * Redraws every row from the lists this adapter already holds. A caller wanting other rows
     * must change those lists in place before calling.
     */
    public void filterList(ArrayList<String> total_list_email, ArrayList<Boolean> total_list_emailboolean) {
        notifyDataSetChanged();

    }
}

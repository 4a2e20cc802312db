/*
 * Shows a tappable list of concierge services. Each row has a name, a logo loaded through Utility,
 * and a checked or unchecked look. The adapter keeps the caller's own list objects and reads them
 * all at the same position, so every list must be at least as long as the name list, which sets
 * the row count. Tapping a row flips that row's Boolean inside the caller's checked list and
 * restyles the row at once, without notifying the adapter. The caller can then read the selection
 * straight from its list.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ConciergeServiceAdapter extends RecyclerView.Adapter<ConciergeServiceAdapter.MyViewHolder> {

    private List<String> conciergeServiceIdList;
    private List<String> conciergeServiceLogoList;
    private Context context;
    private int lastPosition = -1;
    /**
     * Shared with the caller. Each tap writes into this list, and each bind reads it to choose the
     * row's look. Entries must be non-null, because the comparison below unboxes them.
     */
    private List<Boolean> conciergeServiceCheckedList;
    private Boolean check = false;
    private ArrayList<String> conciergeServiceNameList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout ll_cs;
        private ImageView iv_Image, iv_check;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.row_tv_concierge_service_name);
            iv_Image = (ImageView) view.findViewById(R.id.row_iv_image);
            iv_check = (ImageView) view.findViewById(R.id.row_iv_check);
            ll_cs = (LinearLayout) view.findViewById(R.id.row_ll_concierge_service);
        }
    }


    public ConciergeServiceAdapter(Context ctx, List<String> conciergeServiceIdList, ArrayList<String> conciergeServiceNameList, List<String> conciergeServiceLogoList,
            List<Boolean> conciergeServiceCheckedList) {
        this.conciergeServiceNameList = conciergeServiceNameList;
        this.conciergeServiceIdList = conciergeServiceIdList;
        this.conciergeServiceLogoList = conciergeServiceLogoList;
        this.conciergeServiceCheckedList = conciergeServiceCheckedList;
        this.context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_concierge_service, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches set all four properties because row views are reused. Each setter in one
        // branch undoes the matching setter in the other, so a recycled row carries no look from
        // its previous item.
        holder.tv_name.setText(conciergeServiceNameList.get(position));
        if (conciergeServiceCheckedList.get(position) == true) {
            holder.ll_cs.setBackgroundColor(Color.parseColor("#00042D"));
            holder.iv_check.setImageResource(R.drawable.ic_check);
            holder.iv_Image.setColorFilter(Color.parseColor("#D21253"));
            holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.ll_cs.setBackgroundColor(Color.parseColor("#040B37"));
            holder.iv_check.setImageResource(0);
            holder.iv_Image.setColorFilter(Color.parseColor("#7E8298"));
            holder.tv_name.setTextColor(Color.parseColor("#7E8298"));
        }
        // The listener keeps the position captured at this bind. Binding again replaces the
        // previous listener on the reused row, so a tap always toggles the entry that row last
        // showed.
        holder.ll_cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = conciergeServiceCheckedList.get(position);
                if (conciergeServiceCheckedList.get(position)) {
                    // Unchecking sets the same values as the unchecked branch of binding, so a
                    // later rebind draws exactly what the tap drew.
                    conciergeServiceCheckedList.set(position, false);
                    holder.iv_check.setImageResource(0);
                    holder.ll_cs.setBackgroundColor(Color.parseColor("#040B37"));
                    holder.iv_Image.setColorFilter(Color.parseColor("#7E8298"));
                    holder.tv_name.setTextColor(Color.parseColor("#7E8298"));
                } else {
                    // Checking sets a darker background than unchecking does.
                    conciergeServiceCheckedList.set(position, true);
                    holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.iv_Image.setColorFilter(Color.parseColor("#D21253"));
                    holder.ll_cs.setBackgroundColor(Color.parseColor("#00042D"));
                    holder.iv_check.setImageResource(R.drawable.ic_check);
                }
            }
        });

        //This function is used to load image in imageview
        Utility.imageloader(context, conciergeServiceLogoList.get(position), holder.iv_Image);

    }

    @Override
    public int getItemCount() {
        // The count comes from the name list alone. The checked and logo lists are indexed by the
        // same positions, so a shorter one throws IndexOutOfBoundsException during binding.
        return conciergeServiceNameList.size();
    }

}

/*
 * Shows a filterable list of cities, each with an icon marking whether it is checked. Tapping a
 * row flips its flag in cityCheckedList and swaps the icon at once. The list passed in by the
 * caller is changed in place, so the caller reads the choices from it afterwards. filterList
 * narrows the displayed rows through shownPositions, which maps each row to a full-list index.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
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

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {


    private ArrayList<String> cityList;
    private List<Integer> shownPositions;
    /**
     * Parallel to cityList. Each entry is unboxed when read, so none may be null.
     */
    private ArrayList<Boolean> cityCheckedList;
    private ArrayList<String> cityFinalList;

    private Context context;
    private int lastPosition = -1;
    private Boolean check = false;
    private int i;
    private String str = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_city;
        private ImageView iv_city;
        private LinearLayout ll_city;


        public MyViewHolder(View view) {
            super(view);
            tv_city = (TextView) view.findViewById(R.id.row_tv_city);
            iv_city = (ImageView) view.findViewById(R.id.row_iv_approve);
            ll_city = (LinearLayout) view.findViewById(R.id.row_ll_city);
        }
    }


    /**
     * Keeps the caller's lists by reference; the toggles later write into that same
     * cityCheckedList.
     */
    public MenuListAdapter(Context context, ArrayList<String> cityList, ArrayList<Boolean> cityCheckedList) {
        this.cityList = cityList;
        this.cityCheckedList = cityCheckedList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_city, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int row) {
        // Maps the displayed row to its full-list index, so a toggle in a filtered view changes
        // the right city's flag.
        final int position = shownPositions == null ? row : shownPositions.get(row);
        holder.tv_city.setText(cityList.get(position));

        if (cityCheckedList.get(position)) {
            holder.iv_city.setImageResource(R.drawable.ic_approve);
        } else {
            holder.iv_city.setImageResource(R.drawable.ic_cancel);
        }


        // The flag is flipped and the icon changed on this holder directly, with no notify call.
        // For example, a checked city becomes false and shows ic_cancel.
        holder.ll_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = cityCheckedList.get(position);
                if (cityCheckedList.get(position)) {
                    cityCheckedList.set(position, false);
                    holder.iv_city.setImageResource(R.drawable.ic_cancel);

                } else {
                    cityCheckedList.set(position, true);
                    holder.iv_city.setImageResource(R.drawable.ic_approve);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the match count while filtered, otherwise every city.
        return shownPositions == null ? cityList.size() : shownPositions.size();
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> filterdNames) {
        // Flags are kept by full-list index, so a city's checked state survives a change of
        // filter.
        shownPositions = Utility.positionsOf(cityList, filterdNames);
        notifyDataSetChanged();
    }

}

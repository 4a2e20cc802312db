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

/*
    <<<<<<< City Adapter >>>>>>

    cityList is List of name of cities
    cityCheckedList is List of status of cities where true = checked icon and false = unchecked icon

    clicking a row toggles its status and icon

 */


public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {

    /**
     * cityList and cityCheckedList are matched by index, where true means the approve icon and
     * false means the cancel icon. cityCheckedList must be at least as long as cityList.
     */
    private ArrayList<String> cityList,cityFinalList;
    private List<Integer> shownPositions;
    private ArrayList<Boolean> cityCheckedList;
    private int lastPosition = -1;
    private Context context;
    private int i;
    private Boolean check=false;
    private String str="";

    public CityAdapter(Context context,ArrayList<String> cityList, ArrayList<Boolean> cityCheckedList) {
        this.cityList = cityList;
        this.cityCheckedList = cityCheckedList;
        this.context = context;
    }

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


    @Override
    public CityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_city, parent, false);

        return new CityAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CityAdapter.MyViewHolder holder, final int row) {
        final int position = shownPositions == null ? row : shownPositions.get(row);
       holder.tv_city.setText(cityList.get(position));

        // The icon is set on every bind, so a recycled holder always shows the status of its
        // current row.
        if(cityCheckedList.get(position))
            holder.iv_city.setImageResource(R.drawable.ic_approve);
        else
            holder.iv_city.setImageResource(R.drawable.ic_cancel);

        // The click flips the flag in the caller's own cityCheckedList, so the caller reads the
        // new status without a callback. Only this holder's icon is redrawn.
        holder.ll_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = cityCheckedList.get(position);
                if(cityCheckedList.get(position))
                {
                    cityCheckedList.set(position,false);
                    holder.iv_city.setImageResource(R.drawable.ic_cancel);
                }
                else
                {
                    cityCheckedList.set(position,true);
                    holder.iv_city.setImageResource(R.drawable.ic_approve);
                }
            }

        });

    }


    @Override
    public int getItemCount() {
        return shownPositions == null ? cityList.size() : shownPositions.size();
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> filterdNames) {
        shownPositions = Utility.positionsOf(cityList, filterdNames);
        notifyDataSetChanged();
    }
}

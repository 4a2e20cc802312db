/*
 * Lets the user pick a country from the bundled countries.json asset, sorted by name, and returns
 * its dial code and name to the caller as an activity result. The list is parsed once into a
 * static field and reused by later instances in the same process. The inner adapter reads that
 * field for row binding, click handling and item count. Tapping a row sets RESULT_OK with the two
 * extras and finishes.
 */
package com.elbelix.tgl.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityCountryCodeBinding;
import com.elbelix.tgl.databinding.RowCountryCodeBinding;
import com.elbelix.tgl.model.CountryCode;
import com.elbelix.tgl.model.CountryCodeModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryCodeActivity extends BaseAppCompactActivity {
   /**
    * Keys under which the caller reads the picked dial code and name from the result intent.
    */
   public static final String INTENT_EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
   public static final String INTENT_EXTRA_COUNTRY_NAME = "EXTRA_COUNTRY_NAME";
   /**
    * Static, so the asset is read and sorted only once per process. A failed load stores an empty
    * list, which is not null, so it is not retried.
    */
   private static List<CountryCode> countryCodes;
   private ActivityCountryCodeBinding mBinding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mBinding = DataBindingUtil.setContentView(this, R.layout.activity_country_code);
      getSupportActionBar().hide();


      if (countryCodes == null) {
         countryCodes = getCountryCodes();
      }
      DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
      mBinding.rvCodes.addItemDecoration(itemDecoration);
      mBinding.rvCodes.setAdapter(new CountryCodeAdapter(this));

      mBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
         }
      });
   }

   /**
    * Reads the asset into a buffer sized by available(), decodes it as UTF-8, parses it with Gson
    * into CountryCodeModel and sorts the model's list in place by name.
    */
   private List<CountryCode> getCountryCodes() {
      String json = null;
      try {
         InputStream inputStream = getAssets().open("countries.json");
         int size = inputStream.available();
         byte[] buffer = new byte[size];
         inputStream.read(buffer);
         inputStream.close();
         json = new String(buffer, "UTF-8");
      } catch (IOException ex) {
         ex.printStackTrace();

      }
      if (json != null) {
         CountryCodeModel model = new Gson().fromJson(json, CountryCodeModel.class);
         if (model != null) {
            // Uses String.compareTo, so the order is by character code. For example, "India" sorts
            // before "Italy" because 'n' comes before 't'.
            Collections.sort(model.getList(), new Comparator<CountryCode>() {
               @Override
               public int compare(CountryCode countryCode, CountryCode t1) {
                  return countryCode.getName().compareTo(t1.getName());
               }
            });
            return model.getList();
         }
      }
      // Returned when the asset cannot be read or Gson yields null, so callers always get a list.
      return new ArrayList<CountryCode>();
   }

   /**
    * Binds each row to the entry at the same index in the static countryCodes list.
    */
   private class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {
      private final LayoutInflater inflater;
      private Context context;

      public CountryCodeAdapter(Context context) {
         this.context = context;
         this.inflater = LayoutInflater.from(context);
      }

      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         RowCountryCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_country_code,
            parent, false);
         return new ViewHolder(binding);
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, final int position) {
         holder.mBinding.setCountry(countryCodes.get(position));
         // A fresh listener is set on each bind with that bind's position, so a recycled row
         // returns the entry it currently shows.
         holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent returnIntent = new Intent();
               returnIntent.putExtra(INTENT_EXTRA_COUNTRY_CODE, countryCodes.get(position).getDialCode());
               returnIntent.putExtra(INTENT_EXTRA_COUNTRY_NAME, countryCodes.get(position).getName());
               // The result is set before finish so the calling activity receives it.
               setResult(Activity.RESULT_OK, returnIntent);
               finish();
            }
         });
      }

      @Override
      public int getItemCount() {
         return countryCodes.size();
      }

      public class ViewHolder extends RecyclerView.ViewHolder {
         private final RowCountryCodeBinding mBinding;

         public ViewHolder(RowCountryCodeBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
         }
      }
   }

}

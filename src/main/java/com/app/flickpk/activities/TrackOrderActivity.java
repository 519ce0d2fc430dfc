/*
 * Lists the orders belonging to the stored access token in a single-column list. onCreate queues
 * one authenticated GET, and its response is parsed into TrackOrderModelItem objects. Only after
 * that does initTrackOrders build the adapter and attach it, so the list has no adapter until data
 * has arrived. The bearer token is read from shared preferences each time Volley asks for the
 * request headers.
 */
package com.app.flickpk.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.adapters.TrackOrdersAdapter;
import com.app.flickpk.databinding.ActivityTrackOrderBinding;
import com.app.flickpk.databinding.HeaderLayoutBinding;
import com.app.flickpk.model.trackorder.TrackOrderModelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackOrderActivity extends AppCompatActivity {
    ActivityTrackOrderBinding trackOrderBinding;
    TrackOrdersAdapter trackOrdersAdapter;
    HeaderLayoutBinding headerLayoutBinding;
    /**
     * Stays null until a successful response assigns a new list.
     */
    ArrayList<TrackOrderModelItem> trackOrderModelItems;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackOrderBinding = ActivityTrackOrderBinding.inflate(getLayoutInflater());
        headerLayoutBinding = trackOrderBinding.header;
        setContentView(trackOrderBinding.getRoot());
        // One queue per activity; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        headerLayoutBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerLayoutBinding.chantName.setText("Orders History");
        getTrackOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
    void initTrackOrders(){
        // The adapter takes the list built by the response, so this method must run only after
        // trackOrderModelItems has been assigned.
        trackOrdersAdapter=new TrackOrdersAdapter(this,trackOrderModelItems);
        // A span count of 1 lays the orders out one per row, like a plain list.
        GridLayoutManager gridLayoutManager= new GridLayoutManager(this,1);
        trackOrderBinding.trackOrdersRV.setLayoutManager(gridLayoutManager);
        trackOrderBinding.trackOrdersRV.setAdapter(trackOrdersAdapter);
        trackOrdersAdapter.notifyDataSetChanged();
    }
    void getTrackOrders(){
        StringRequest stringRequest=new StringRequest(StringRequest.Method.GET, "https://store.example/api/v2/purchase-history", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Parse the JSON response
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONArray dataArray = jsonResponse.getJSONArray("data");

                    // A new list is built on each response, so a repeated call replaces the orders
                    // rather than appending to them.
                    trackOrderModelItems=new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        TrackOrderModelItem trackOrderModelItem=new TrackOrderModelItem();
                        trackOrderModelItem.setCode(dataObject.getString("code"));
                        trackOrderModelItem.setDate(dataObject.getString("date"));
                        // getString throws JSONException on a missing key and getInt also throws
                        // on a non-numeric id; either skips initTrackOrders and leaves the screen
                        // empty.
                        trackOrderModelItem.setId(dataObject.getInt("id"));
                        trackOrderModelItem.setDeliveryStatus(dataObject.getString("delivery_status"));
                        trackOrderModelItem.setGrandTotal(dataObject.getString("grand_total"));
                        trackOrderModelItem.setPaymentStatus(dataObject.getString("payment_status"));
                        trackOrderModelItems.add(trackOrderModelItem);
                    }
                    initTrackOrders();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Handle JSON parsing error
                    Log.e("API Response", "Error parsing JSON: " + e.getMessage());
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handle the error
                Log.e("API Response", "Error in API request: " + error.getMessage());
            }
        }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Retrieve the access token from SharedPreferences
                String accessToken = getTokenFromSharedPreferences();
                // Set the Authorization header with the retrieved access token
                headers.put("Authorization", "Bearer " + accessToken);
                headers.put("Content-type", "application/json");
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }
    private String getTokenFromSharedPreferences() {
        String PREF_NAME = "my_app_prefs";
        // Get the SharedPreferences instance
        SharedPreferences preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Retrieve the token from SharedPreferences
        String tokenKey = "access_token";
        // Returns the token, or null when the key is absent.
        return preferences.getString(tokenKey, null);
    }
}

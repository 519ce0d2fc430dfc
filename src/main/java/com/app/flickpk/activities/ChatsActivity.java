/*
 * Shows the signed-in user's chat conversations in a list. onCreate inflates the layout, wires the
 * back button and sends one GET request for the conversations. The response handler turns each
 * entry into a DataItem and appends it to chatsModelArrayList. Only then does it call
 * initConversations, which attaches the adapter over the filled list. The request queue created in
 * onCreate is stopped in onDestroy, and the bearer token is read from the app's shared preferences
 * whenever the request builds its headers.
 */
package com.app.flickpk.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.R;
import com.app.flickpk.adapters.ChatAdapters;
import com.app.flickpk.databinding.ActivityChatsBinding;
import com.app.flickpk.databinding.HeaderLayoutBinding;
import com.app.flickpk.model.chatmodel.createconversations.DataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatsActivity extends AppCompatActivity {


    ActivityChatsBinding activityChatsBinding;
    HeaderLayoutBinding headerLayoutBinding;
    ChatAdapters chatAdapters;
    RecyclerView chatRV;
    DataItem dataItem;
    ArrayList<DataItem> chatsModelArrayList= new ArrayList<>();
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root binding has to exist before its header is read and before setContentView, since
        // both use the same view tree.
        activityChatsBinding=ActivityChatsBinding.inflate(getLayoutInflater());
        headerLayoutBinding=activityChatsBinding.header;
        setContentView(activityChatsBinding.getRoot());
        // Created before getAllConversations adds its request at the end of onCreate.
        requestQueue = Volley.newRequestQueue(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black,getTheme()));
        headerLayoutBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getAllConversations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still waiting are not sent once
        // this screen is gone.
        requestQueue.stop();
    }
    /**
     * Called only after every conversation has been appended, so the adapter sees the whole list
     * at once and needs no change notifications. A new adapter and layout manager replace any set
     * earlier.
     */
    void initConversations(){
        chatAdapters= new ChatAdapters(this,chatsModelArrayList);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        activityChatsBinding.chatsRV.setLayoutManager(linearLayoutManager);
        activityChatsBinding.chatsRV.setAdapter(chatAdapters);
    }
    private void getAllConversations() {
        // Called once per onCreate, and rows are only ever appended, so one screen instance shows
        // each server entry once. Volley delivers both callbacks on the main thread, so they can
        // touch the list and views directly.
        StringRequest request = new StringRequest(Request.Method.GET,"https://shop.example/api/v2/chat/conversations", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The body must hold a "data" array, and every item needs id, shop_logo,
                    // shop_name, title and product_id. If any is missing, a JSONException skips
                    // initConversations, so no adapter is attached and nothing is shown.
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject conversationObject=jsonArray.getJSONObject(i);
                        DataItem dataItem= new DataItem();
                        dataItem.setId(conversationObject.getInt("id"));
                        dataItem.setShopLogo(conversationObject.getString("shop_logo"));
                        dataItem.setShopName(conversationObject.getString("shop_name"));
                        dataItem.setTitle(conversationObject.getString("title"));
                        dataItem.setProduct_id(conversationObject.getInt("product_id"));
                        chatsModelArrayList.add(dataItem);
                    }
                    initConversations();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error leaves the list without an adapter and only shows this
                // toast. There is no retry.
                Toast.makeText(ChatsActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String accessToken = getTokenFromSharedPreferences();
                headers.put("Authorization", "Bearer " + accessToken);
                headers.put("Content-type", "application/json");
                return headers;
            }
        };
        requestQueue.add(request);
    }
    /**
     * Returns null, the default given to getString, when no access_token has been stored.
     */
    private String getTokenFromSharedPreferences() {

        SharedPreferences sharedPreferences = getSharedPreferences("my_app_prefs", MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);

    }
}

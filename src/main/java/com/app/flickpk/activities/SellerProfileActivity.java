/*
 * Shows a seller's name, shop name and logo taken from the launching intent, with a two-column
 * grid of products from the all-products endpoint below them. onCreate fills the header views,
 * installs a scroll listener and calls initProducts. initProducts creates the list and adapter,
 * queues the first request and attaches the adapter to the grid. The first response hides the
 * initial shimmer and reveals the grid, and each later scroll to the bottom calls loadMoreItems to
 * append the next page. The products list, currentPage and isLoading are shared by these callbacks
 * on the main thread.
 */
package com.app.flickpk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.adapters.ProductAdapter;
import com.app.flickpk.databinding.ActivitySellerProfileBinding;
import com.app.flickpk.databinding.HeaderLayoutBinding;
import com.app.flickpk.model.Product;
import com.app.flickpk.utils.Constants;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellerProfileActivity extends AppCompatActivity {
    /**
     * Created in initProducts before any request is queued, so both response listeners find it
     * non-null.
     */
    ArrayList<Product> products;
    ProductAdapter productAdapter;
    HeaderLayoutBinding headerLayoutBinding;
    ActivitySellerProfileBinding sellerProfileBinding;
    ShimmerFrameLayout shimmer_item_products;
    ShimmerFrameLayout shimmerFrameLayoutProductItems;
    /**
     * Set only by loadMoreItems and cleared by its response or error, which stops repeated bottom
     * reaches from requesting pages while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * The first load is page 1; loadMoreItems increments first, so the first load-more request asks
     * for page 2.
     */
    private int currentPage = 1;
    /**
     * The empty defaults are overwritten in onCreate; getStringExtra returns null for an absent
     * extra, and a TextView shows null as empty text.
     */
    String sellerName="",sellerShopName="",sellerShopLogo="";
    /**
     * Read from the intent, with 0 as the fallback when the extra is missing.
     */
    private int sellerId=0;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sellerProfileBinding = ActivitySellerProfileBinding.inflate(getLayoutInflater());
        headerLayoutBinding = sellerProfileBinding.header;
        setContentView(sellerProfileBinding.getRoot());
        // One queue per activity; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(SellerProfileActivity.this);
        headerLayoutBinding.backBtn.setOnClickListener(view -> {
            finish();
        });
        headerLayoutBinding.chantName.setText("Seller");
        // Get the intent that started this activity
        Intent intent = getIntent();
        // Retrieve the seller details from the intent
        sellerId = intent.getIntExtra("sellerId", 0);
        sellerName = intent.getStringExtra("sellerName");
        sellerShopName = intent.getStringExtra("sellerShopName");
        sellerShopLogo = intent.getStringExtra("sellerShopLogo");
        sellerProfileBinding.name.setText(sellerName);
        sellerProfileBinding.email.setText(sellerShopName);
        // Glide loads the logo asynchronously and ties the load to this activity's lifecycle.
        Glide.with(SellerProfileActivity.this).load(sellerShopLogo).into(sellerProfileBinding.image);

        // The listener sits on the RecyclerView itself; canScrollVertically(1) becomes false once
        // its last row has been scrolled fully into view.
        sellerProfileBinding.sellerProductsRV.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!v.canScrollVertically(1) && !isLoading) {
                    // Load more items here
                    sellerProfileBinding.shimmerLoadmoreProducts.startShimmer();
                    sellerProfileBinding.shimmerLoadmoreProducts.setVisibility(View.VISIBLE);
                    // There is no last-page bound here: every bottom reach requests the next page
                    // number, and a page whose data array is empty adds nothing.
                    loadMoreItems();
                }
            }
        });
        // Called after the listener is installed. The grid has no adapter yet, but the response
        // cannot be handled before onCreate returns because Volley delivers it on the main thread.
        initProducts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
    void initProducts(){
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(SellerProfileActivity.this, products,true);
        // The request is queued before the layout manager and adapter are set, which works because
        // its response is handled on the main thread only after this method returns.
        getItemProducts();
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        sellerProfileBinding.sellerProductsRV.setLayoutManager(layoutManager);
        sellerProfileBinding.sellerProductsRV.setAdapter(productAdapter);
    }

    void getItemProducts() {
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constants.GET_all_products,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Log the response
                            Log.d("API Response", "Response: " + response);
                            // The initial shimmer is stopped before parsing, so the grid is
                            // revealed even when the body cannot be parsed.
                            sellerProfileBinding.shimmerItemProducts.stopShimmer();
                            sellerProfileBinding.shimmerItemProducts.setVisibility(View.GONE);
                            sellerProfileBinding.sellerProductsRV.setVisibility(View.VISIBLE);

                            // Parse JSON response
                            JSONObject jsonResponse = new JSONObject(response);
                            JSONArray productsArray = jsonResponse.getJSONArray("data");

                            // Iterate through the array and add items to the list
                            for (int i = 0; i < productsArray.length(); i++) {
                                JSONObject productObject = productsArray.getJSONObject(i);
                                // getString and getInt throw JSONException for a missing key; the
                                // loop stops at that item and keeps the items already added.
                                Product product = new Product(productObject.getString("name"), productObject.getString("thumbnail_image"), productObject.getString("stroked_price"), productObject.getString("main_price"), productObject.getInt("id"), productObject.getInt("rating"));
                                products.add(product);
                            }

                            // Notify the adapter about the data change
                            productAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Handle JSON parsing error
                            Log.e("API Response", "Error parsing JSON: " + e.getMessage());
                        }finally {
                            // Reset the loading flag after loading completes
                            isLoading = false;
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handle the error
                Log.e("API Response", "Error in API request: " + error.getMessage());
                // Shows the list, empty, rather than loading for ever.
                sellerProfileBinding.shimmerItemProducts.stopShimmer();
                sellerProfileBinding.shimmerItemProducts.setVisibility(View.GONE);
                sellerProfileBinding.sellerProductsRV.setVisibility(View.VISIBLE);
            }
        });
        // Add the request to the request queue
        requestQueue.add(stringRequest);
    }

    private void loadMoreItems() {
        // Example: after the first load (page 1), the first bottom reach requests page 2 and the
        // next one page 3; an error steps the counter back so the same number is requested again.
        currentPage++;
        isLoading = true;
        // Unlike the first request, later pages carry an explicit page query parameter.
        String url=Constants.GET_all_products + "?page=" + currentPage;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The load-more shimmer is stopped first, so it disappears even if parsing
                    // fails.
                    sellerProfileBinding.shimmerLoadmoreProducts.stopShimmer();
                    sellerProfileBinding.shimmerLoadmoreProducts.setVisibility(View.GONE);
                    // Log the response
                    Log.d("API Response", "Response: " + response);

                    // Parse JSON response
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONArray productsArray = jsonResponse.getJSONArray("data");

                    // Iterate through the array and add items to the list
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject productObject = productsArray.getJSONObject(i);
                        Product product=new Product(productObject.getString("name"),productObject.getString("thumbnail_image"),productObject.getString("stroked_price"),productObject.getString("main_price"),productObject.getInt("id"),productObject.getInt("rating"));
                        products.add(product);
                    }
                    // Notify the adapter about the data change
                    productAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Handle JSON parsing error
                    Log.e("API Response", "Error parsing JSON: " + e.getMessage());
                } finally {
                    // Reset the loading flag after loading completes
                    isLoading = false;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handle the error
                Log.e("API Response", "Error in API request: " + error.getMessage());
                sellerProfileBinding.shimmerLoadmoreProducts.stopShimmer();
                sellerProfileBinding.shimmerLoadmoreProducts.setVisibility(View.GONE);
                // The failed page is asked for again at the next scroll to the bottom.
                currentPage--;
                isLoading = false;
            }
        });

        // Add the request to the request queue
        requestQueue.add(stringRequest);
    }
}

/*
 * Searches products by name as the user types and shows the results in a two-column grid, adding
 * further pages when the scroll view reaches its bottom. A text change waits one second. If the
 * field then holds at least two characters, the list is cleared and searchItems fetches page 1 and
 * records the server's last page; otherwise the list is only cleared. Reaching the end of the
 * scroll view calls loadMoreItems while currentPage is below lastPage, and that appends the next
 * page for the stored term. searchProducts, currentPage, lastPage, searchItem and isLoading are
 * shared by these callbacks, which all run on the main thread.
 */
package com.app.flickpk.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.R;
import com.app.flickpk.adapters.ProductAdapter;
import com.app.flickpk.databinding.ActivitySearchBinding;
import com.app.flickpk.databinding.HeaderLayoutBinding;
import com.app.flickpk.model.Product;
import com.app.flickpk.utils.Constants;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    /**
     * Backing list handed to searchAdapter; the text watcher and both response listeners change it
     * and then notify the adapter.
     */
    ArrayList<Product> searchProducts=new ArrayList<>();
    ActivitySearchBinding activitySearchBinding;
    HeaderLayoutBinding headerLayoutBinding;
    ProductAdapter searchAdapter;
    NestedScrollView nestedScrollView;
    ShimmerFrameLayout shimmerLoadMoreProduct;
    /**
     * Set to true only by loadMoreItems while its request is in flight; the scroll listener checks
     * it so that one bottom reach cannot start a second page request.
     */
    private boolean isLoading = false;
    private int currentPage = 1;
    /**
     * Term of the most recently started search; loadMoreItems reuses it so later pages match the
     * results already shown.
     */
    String searchItem="";
    /**
     * Upper page bound for load-more; it starts at 4 and is replaced by meta.last_page from each
     * successful page-1 response.
     */
    int lastPage=4;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySearchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        headerLayoutBinding = activitySearchBinding.header;
        setContentView(activitySearchBinding.getRoot());
        // One queue per activity; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.black,getTheme()));
        shimmerLoadMoreProduct = findViewById(R.id.shimmer_loadmore_products);
        nestedScrollView=findViewById(R.id.nestedscroll);
        headerLayoutBinding.backBtn.setOnClickListener(view -> {
            finish();
        });
        headerLayoutBinding.chantName.setText("Search Products");
        activitySearchBinding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change posts its own task, so typing three letters quickly schedules
                // three runs. Each run reads the field's text at the moment it runs, not the text
                // at the time of the change. The task runs at least one second after onCreate
                // returns, and by then searchAdapter below has been assigned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String searchText=activitySearchBinding.searchBar.getText().toString();
                        // The length check already covers the empty case, so the text must be two
                        // or more characters: "a" only clears the grid, while "ab" starts a
                        // search.
                        if (!searchText.isEmpty() && searchText.length()>1){
                            // Clearing before the request empties the grid at once, so results for
                            // the previous term are not shown alongside the new term.
                            searchProducts.clear();
                            searchAdapter.notifyDataSetChanged();
                            searchItems(searchText);
                            // Stored right after the request is queued; the response only arrives
                            // later on the main thread, so any load-more that follows already sees
                            // this term.
                            searchItem=searchText;
                        }else{
                            searchProducts.clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                },1000);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchAdapter=new ProductAdapter(this,searchProducts,false);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        activitySearchBinding.searchRV.setHasFixedSize(true);
        activitySearchBinding.searchRV.setLayoutManager(gridLayoutManager);
        activitySearchBinding.searchRV.setAdapter(searchAdapter);

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) is false once the view cannot move further down, meaning
                // the user has reached the end of the results.
                if (!v.canScrollVertically(1) && !isLoading) {
                    shimmerLoadMoreProduct.startShimmer();
                    shimmerLoadMoreProduct.setVisibility(View.VISIBLE);
                    // Example: a response with last_page 3 lets pages 2 and 3 load; at the next
                    // bottom reach currentPage equals 3, so only the shimmer is hidden.
                    if(currentPage<lastPage){
                        loadMoreItems();
                    }
                    else {
                        shimmerLoadMoreProduct.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so that queued requests are not sent after the screen is
        // gone.
        requestQueue.stop();
    }

    private void searchItems(String itemName) {
        // A new search starts again from the first page
        currentPage = 1;
        // Uri.encode percent-escapes the term, so "red shoes" is sent as name=red%20shoes; with no
        // page parameter the server returns its first page.
        String url = Constants.GET_search_product + "?name=" + Uri.encode(itemName);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Log the response
                    Log.e("API Response", "Response: "+itemName);
                    Log.e("API Response", "Response: "+response);

                    // Parse JSON response
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONArray productsArray = jsonResponse.getJSONArray("data");
                    JSONObject meta=jsonResponse.getJSONObject("meta");
                    // Sets the bound that the scroll listener compares currentPage against.
                    lastPage= meta.getInt("last_page");
                    Log.e("lastPage",""+lastPage);

                    // Log the length of productsArray
                    Log.d("API Response", "Feature Products Array Length: " + productsArray.length());
                    // Clear the existing list
                    searchProducts.clear();

                    // Iterate through the array and add items to the list
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject productObject = productsArray.getJSONObject(i);
                        // getString and getInt throw JSONException for a missing key, so one
                        // incomplete item sends control to the catch block, which empties the
                        // whole list.
                        Product product=new Product(productObject.getString("name"),productObject.getString("thumbnail_image"),productObject.getString("stroked_price"),productObject.getString("main_price"),productObject.getInt("id"),productObject.getInt("rating"));
                        searchProducts.add(product);
                    }
                    searchAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    searchProducts.clear();
                    searchAdapter.notifyDataSetChanged();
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
                searchProducts.clear();
                searchAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        });
        // Add the request to the request queue
        requestQueue.add(stringRequest);
    }

    private void loadMoreItems() {
        // Incremented before the URL is built, so after a fresh search the first load-more asks
        // for page 2.
        currentPage++;
        isLoading = true;
        String url=Constants.GET_search_product+"?name=" + Uri.encode(searchItem) + "&page=" + currentPage;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Hidden before parsing, so the loading indicator disappears even if the body
                    // turns out not to be valid JSON.
                    shimmerLoadMoreProduct.stopShimmer();
                    shimmerLoadMoreProduct.setVisibility(View.GONE);
                    // Log the response
                    Log.d("API Response", "Response: " + response);

                    // Parse JSON response
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONArray productsArray = jsonResponse.getJSONArray("data");

                    // Log the length of productsArray
                    Log.d("API Response", "Feature Products Array Length: " + productsArray.length());

                    // Iterate through the array and add items to the list
                    for (int i = 0; i < productsArray.length(); i++) {
                        JSONObject productObject = productsArray.getJSONObject(i);
                        Product product=new Product(productObject.getString("name"),productObject.getString("thumbnail_image"),productObject.getString("stroked_price"),productObject.getString("main_price"),productObject.getInt("id"),productObject.getInt("rating"));
                        searchProducts.add(product);
                    }

                    // Notify the adapter about the data change
                    searchAdapter.notifyDataSetChanged();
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
                shimmerLoadMoreProduct.stopShimmer();
                shimmerLoadMoreProduct.setVisibility(View.GONE);
                // The failed page is asked for again at the next scroll to the bottom.
                currentPage--;
                isLoading = false;
            }
        });

        // Add the request to the request queue
        requestQueue.add(stringRequest);
    }

}

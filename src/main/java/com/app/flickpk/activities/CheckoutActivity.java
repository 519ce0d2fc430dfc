/*
 * Checkout screen that shows the cart, collects contact and delivery details and posts a
 * cash-on-delivery order. onCreate copies every cart entry into productsList for the CartAdapter
 * and into products, the id-and-quantity lines that are later sent. It also fills the contact
 * fields from any saved address. Places are chosen as a chain: onResume loads countries, picking a
 * country loads its states, and picking a state loads its cities. Each pick stores the id and name
 * that validateAndCheckout compares and postOrder sends. A valid tap on place order posts the
 * order and, if the box is ticked, saves the contact details for next time.
 */
package com.app.flickpk.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.R;
import com.app.flickpk.adapters.CartAdapter;
import com.app.flickpk.databinding.ActivityCheckoutBinding;
import com.app.flickpk.model.Product;
import com.app.flickpk.model.cartmodel.PostProducts;
import com.app.flickpk.utils.Constants;
import com.google.gson.Gson;
import com.hishd.tinycart.model.Cart;
import com.hishd.tinycart.model.Item;
import com.hishd.tinycart.util.TinyCartHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutActivity extends AppCompatActivity {

    ActivityCheckoutBinding binding;
    /**
     * These three lists back the dropdowns and are only ever appended to by the response handlers,
     * so each must be cleared before the request that refills it.
     */
    ArrayList<String> countries = new ArrayList<>();
    ArrayList<String> provinces = new ArrayList<>();
    ArrayList<String> cities = new ArrayList<>();
    ArrayAdapter<String> adapterCountry, adapterProvince, adapterCities;
    /**
     * Filled in step with cities, so the same index gives a city's name and its id.
     */
    ArrayList<Integer> citiesIds = new ArrayList<>();
    /**
     * Built once in onCreate from the cart, so postOrder sends the lines as they stood when the
     * screen was created.
     */
    ArrayList<PostProducts> products = new ArrayList<>();

    /**
     * Taken from the shared cart helper when the activity object is built, before onCreate runs.
     */
    Cart cart = TinyCartHelper.getCart();
    CartAdapter cartAdapter;
    ArrayList<Product> productsList;
    /**
     * These ids and names change only when a suggestion is picked from a dropdown. A field whose
     * text is not the name picked for it counts as empty, so no typed or stale place is posted.
     */
    int countryId = 0, provinceId = 0, cityId = 0;
    String pickedCountry, pickedProvince, pickedCity;
    /**
     * Set by validateAndCheckout and read later by postOrder, which takes no arguments.
     */
    String address, phone;
    AutoCompleteTextView autoCompleteTextView;
    AutoCompleteTextView autoCompleteTextViewProvince;
    RequestQueue requestQueue;

    @Override
    protected void onResume() {

        super.onResume();
        // onResume runs after onCreate and again on each return to this screen. Clearing first
        // keeps the list from gaining one full extra copy of the countries per visit.
        countries.clear();
        getCountries();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestQueue = Volley.newRequestQueue(this);

        // Shows the up arrow. Tapping it reaches onSupportNavigateUp, which finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                validateAndCheckout();
            }
        });

        // Fills only the contact fields. Places are never stored, so they must be picked again on
        // every checkout.
        fillAddressData();

        productsList = new ArrayList<>();
        // Each cart key is cast to Product, so the cart must hold only Product items. The map
        // value is the quantity, which is copied onto the product so the adapter can show it.
        // Example: an entry mapped to 3 becomes one PostProducts line with that product's id,
        // quantity 3 and an empty variant.
        for (Map.Entry<Item, Integer> item : cart.getAllItemsWithQty().entrySet()) {
            Product product = (Product) item.getKey();
            product.setQuantity(item.getValue());
            PostProducts p = new PostProducts();
            p.setId(product.getId());
            p.setQuantity(product.getQuantity());
            p.setVariant("");
            products.add(p);
            productsList.add(product);
        }

        // The adapter gets the same Product objects that the cart holds, with their quantities set
        // by the loop above.
        cartAdapter = new CartAdapter(this, productsList);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration;
        dividerItemDecoration = new DividerItemDecoration(this,
                layout.getOrientation());
        binding.cartList.setLayoutManager(layout);
        binding.cartList.addItemDecoration(dividerItemDecoration);
        binding.cartList.setAdapter(cartAdapter);


    }
    private String getTokenFromSharedPreferences() {

        SharedPreferences sharedPreferences = getSharedPreferences("my_app_prefs", MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);

    }

    void validateAndCheckout() {
        // requireNonNull throws if a field returns null text. Trimming makes a field of only
        // spaces count as empty.
        String fname = Objects.requireNonNull(binding.fname.getText()).toString().trim();
        String lname = Objects.requireNonNull(binding.lname.getText()).toString().trim();
        String email = Objects.requireNonNull(binding.email.getText()).toString().trim();
        address = Objects.requireNonNull(binding.address.getText()).toString().trim();
        String country = Objects.requireNonNull(binding.autoCompleteCountry.getText()).toString().trim();
        String province = Objects.requireNonNull(binding.autoCompleteState.getText()).toString().trim();
        String city = Objects.requireNonNull(binding.autoCompleteCity.getText()).toString().trim();
        phone = Objects.requireNonNull(binding.phone.getText()).toString().trim();
        // The checks run from phone back to first name, and each failure requests focus. Focus
        // therefore ends on the last failing check in this order: with both phone and first name
        // empty, the first-name field gets it.
        if (phone.isEmpty()) {
            binding.phone.requestFocus();
            binding.phone.setError("Put the phone number");
        } else {
            binding.phone.setError(null);
        }
        // pickedCity is null until a suggestion is chosen, and equals(null) is false, so even an
        // empty city fails here. The error is set on binding.city, while the text is read from
        // autoCompleteCity.
        if (!city.equals(pickedCity)) {
            binding.city.requestFocus();
            binding.city.setError("Put the city");
        } else {
            binding.city.setError(null);
        }
        if (!province.equals(pickedProvince)) {
            binding.province.requestFocus();
            binding.province.setError("Put the province");
        } else {
            binding.province.setError(null);
        }
        // A passing country check does not cover its province. Picking a country nulls
        // pickedProvince and pickedCity, so both checks fail until they are picked again under
        // that country.
        if (!country.equals(pickedCountry)) {
            binding.country.requestFocus();
            binding.country.setError("Put the country");
        } else {
            binding.country.setError(null);
        }
        if (address.isEmpty()) {
            binding.address.requestFocus();
            binding.address.setError("Put the address");
        } else {
            binding.address.setError(null);
        }
        if (email.isEmpty()) {
            binding.email.requestFocus();
            binding.email.setError("Put the email");
        } else {
            binding.email.setError(null);
        }

        if (lname.isEmpty()) {
            binding.lname.requestFocus();
            binding.lname.setError("Put the Last Name");
        } else {
            binding.lname.setError(null);
        }

        if (fname.isEmpty()) {
            binding.fname.requestFocus();
            binding.fname.setError("Put the Fast Name");
        } else {
            binding.fname.setError(null);
        }


        // The errors above do not stop evaluation, so one tap marks every empty field. The order
        // is sent only when all eight are filled, the places with the names picked for them.
        if (!fname.isEmpty() && !lname.isEmpty() && !email.isEmpty() &&
                !address.isEmpty() && country.equals(pickedCountry) && province.equals(pickedProvince) &&
                city.equals(pickedCity) && !phone.isEmpty()) {

            placeOrder(fname, lname, email, address, country, province, city, phone);
        }
    }

    /**
     * Posts the order and saves the contact details in one call, without waiting for the server,
     * so a ticked box saves them even if the order later fails. postOrder reads the address, phone
     * and the three stored ids from fields; the other arguments are used only by the save.
     */
    void placeOrder(String fname, String lname, String email, String address, String country, String province, String city, String phone) {

        postOrder();
        if (binding.saveAddressCB.isChecked()) {
            saveAddressToSharedPreferences(fname, lname, email, address, phone);
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so no waiting place or order request is sent after the screen is
        // destroyed.
        requestQueue.stop();
    }

    void getCountries() {

        // Volley delivers responses on the main thread, so this handler can change views directly.
        StringRequest allCountries = new StringRequest(StringRequest.Method.GET, Constants.GET_all_active_countries, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // The body needs a data array whose entries each have a name. A missing one
                    // throws, which hides the progress bar and leaves the dropdown without an
                    // adapter.
                    JSONArray countries_array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < countries_array.length(); i++) {

                        JSONObject j = countries_array.getJSONObject(i);
                        countries.add(j.getString("name"));
                    }

                    binding.progressbar.setVisibility(View.GONE);
                    // Each response sets a new adapter and click listener, replacing those from an
                    // earlier visit.
                    adapterCountry = new ArrayAdapter<String>(CheckoutActivity.this, R.layout.country_list, countries);
                    binding.autoCompleteCountry.setAdapter(adapterCountry);
                    binding.autoCompleteCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            String selectedItem = parent.getItemAtPosition(position).toString();
                            // The listener keeps countries_array from this response and matches
                            // the picked name against it to find the id. Every entry with that
                            // name runs the steps below.
                            for (int i = 0; i < countries_array.length(); i++) {
                                try {
                                    JSONObject j = countries_array.getJSONObject(i);
                                    if (j.getString("name").equals(selectedItem)) {
                                        countryId = j.getInt("id");
                                        pickedCountry = selectedItem;
                                        // The province and city of an earlier country no longer
                                        // apply.
                                        pickedProvince = null;
                                        pickedCity = null;
                                        binding.autoCompleteState.setText(null);
                                        binding.autoCompleteCity.setText(null);
                                        provinces.clear();
                                        getStates(countryId);
                                        // The bar is shown after getStates queues its request. The
                                        // response is delivered later on the main thread, after
                                        // this handler returns, so its hide comes after this show.
                                        binding.progressbar.setVisibility(View.VISIBLE);

                                    }
                                } catch (JSONException e) {
                                    binding.progressbar.setVisibility(View.GONE);
                                    // onItemClick cannot throw a checked exception, so after the
                                    // progress bar is hidden a malformed entry is rethrown
                                    // unchecked.
                                    throw new RuntimeException(e);
                                }

                            }

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike state and city failures, a country failure is shown to the user as a
                // toast.
                Toast.makeText(CheckoutActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                binding.progressbar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(allCountries);
    }

    void getStates(int countryId) {

        // The id is appended straight to the base path. Example: country id 166 gives that base
        // with 166 at its end.
        String url = Constants.GET_all_active_states + countryId;

        StringRequest allStates = new StringRequest(StringRequest.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    Log.e("onResponse", response);

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray states_array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < states_array.length(); i++) {

                        JSONObject j = states_array.getJSONObject(i);
                        // Appends to provinces, which the country click clears just before calling
                        // this.
                        provinces.add(j.getString("name"));
                    }

                    binding.progressbar.setVisibility(View.GONE);
                    adapterProvince = new ArrayAdapter<String>(CheckoutActivity.this, R.layout.country_list, provinces);
                    binding.autoCompleteState.setAdapter(adapterProvince);
                    binding.autoCompleteState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            String selectedItem = parent.getItemAtPosition(position).toString();
                            // The id comes from the entry whose name equals the picked text,
                            // because position refers to the filtered dropdown and not to
                            // states_array.
                            for (int i = 0; i < states_array.length(); i++) {
                                try {
                                    JSONObject j = states_array.getJSONObject(i);
                                    if (j.getString("name").equals(selectedItem)) {
                                        provinceId = j.getInt("id");
                                        pickedProvince = selectedItem;
                                        // Picking a province clears the previous province's
                                        // cities, their ids and the typed and picked city, so they
                                        // cannot mix with the new list.
                                        cities.clear();
                                        citiesIds.clear();
                                        getCities(provinceId);
                                        pickedCity = null;
                                        binding.autoCompleteCity.setText(null);
                                        binding.progressbar.setVisibility(View.VISIBLE);
                                    }

                                } catch (JSONException e) {
                                    binding.progressbar.setVisibility(View.GONE);
                                    throw new RuntimeException(e);
                                }
                            }

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // State failures are only logged. The progress bar is hidden so the form stays
                // usable.
                Log.e("onErrorResponse", String.valueOf(error.getLocalizedMessage()));

                binding.progressbar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(allStates);
    }

    void getCities(int provinceId) {

        // Built the same way as the states URL, with the province id at the end.
        String url = Constants.GET_all_active_cities + provinceId;
        StringRequest allCities = new StringRequest(StringRequest.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    Log.e("onResponse", response);

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray cities_array = jsonObject.getJSONArray("data");
                    // cities and citiesIds are filled in the same loop, so index i in one matches
                    // index i in the other. The city click relies on this by looking up the picked
                    // name in cities, as position counts in the filtered dropdown.
                    for (int i = 0; i < cities_array.length(); i++) {

                        JSONObject j = cities_array.getJSONObject(i);
                        cities.add(j.getString("name"));
                        citiesIds.add(j.getInt("id"));
                    }

                    binding.progressbar.setVisibility(View.GONE);
                    adapterCities = new ArrayAdapter<String>(CheckoutActivity.this, R.layout.country_list, cities);
                    binding.autoCompleteCity.setAdapter(adapterCities);
                    binding.autoCompleteCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            pickedCity = parent.getItemAtPosition(position).toString();
                            // indexOf returns the first match, so when two cities share a name,
                            // the first one's id is used. Example: cities [A, B] with citiesIds
                            // [10, 20]; picking B gives index 1 and cityId 20.
                            cityId = citiesIds.get(cities.indexOf(pickedCity));

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("onErrorResponse", String.valueOf(error.getLocalizedMessage()));
                binding.progressbar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(allCities);
    }

    void postOrder() {

        // Stays visible until one of the two callbacks hides it.
        binding.progressbar.setVisibility(View.VISIBLE);

        JSONObject obj = new JSONObject();

        // Populate the request parameters
        try {
            // Gson turns the order lines into text and put stores that text as a string, so
            // products reaches the server as a JSON string inside the body, not as a nested array.
            obj.put("products", new Gson().toJson(products));
            obj.put("address", address);
            obj.put("country_id", countryId);
            obj.put("state_id", provinceId);
            obj.put("city_id", cityId);
            // The postal code, shipping and payment values are fixed here and do not come from the
            // form.
            obj.put("postal_code", 63100);
            obj.put("phone", phone);
            obj.put("shipping_type", "home_delivery");
            obj.put("shipping_id", 1);
            obj.put("payment_type", "cash_on_delivery");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Send the request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                JsonObjectRequest.Method.POST,
                Constants.POST_cart_order,
                obj,
                response -> {
                    binding.progressbar.setVisibility(View.GONE);
                    // Handle the response
                    try {
                        // A reply needs an original object holding result and message; without
                        // them the generic toast is shown. The server's message is shown whether
                        // result is true or false. Only true opens the thank-you screen, and this
                        // screen stays on the back stack.
                        JSONObject originalResponse = response.getJSONObject("original");
                        boolean result = originalResponse.getBoolean("result");
                        String message = originalResponse.getString("message");

                        binding.progressbar.setVisibility(View.GONE);
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        if (result) {

                            Intent i = new Intent(this, ThankyouActivity.class);
                            startActivity(i);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

                        binding.progressbar.setVisibility(View.GONE);
                    }
                },
                error -> {
                    binding.progressbar.setVisibility(View.GONE);
                    Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    // networkResponse is null when no HTTP reply arrived, as on a timeout or with
                    // no connection, so the status and body are logged only when it is present.
                    if (error.networkResponse != null) {
                        Log.i("jsonObjectRequest", "Error, Status Code " + error.networkResponse.statusCode);
                        Log.i("jsonObjectRequest", "Net Response to String: " + error.networkResponse.toString());
                        Log.i("jsonObjectRequest", "Error bytes: " + new String(error.networkResponse.data));
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String accessToken = getTokenFromSharedPreferences();
                headers.put("Authorization", "Bearer " + accessToken);
                headers.put("Content-type", "application/json");
                headers.put("Accept", "application/json");
                return headers;
            }

        };

        // Add the request to the queue
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Stores only the five contact fields, under the keys that fillAddressData reads. apply writes
     * them in the background.
     */
    private void saveAddressToSharedPreferences(String fname, String lname, String email, String address, String phoneNumber) {
        SharedPreferences sharedPreferences = getSharedPreferences("my_app_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("firstName", fname);
        editor.putString("lastName", lname);
        editor.putString("email", email);
        editor.putString("addressLine", address);
        editor.putString("phoneNumber", phoneNumber);
        editor.apply();
    }

    private void fillAddressData() {
        SharedPreferences sharedPreferences = getSharedPreferences("my_app_prefs", MODE_PRIVATE);
        String fname = sharedPreferences.getString("firstName", null);
        String lname = sharedPreferences.getString("lastName", null);
        String email = sharedPreferences.getString("email", null);
        String address = sharedPreferences.getString("addressLine", null);
        String phoneNumber = sharedPreferences.getString("phoneNumber", null);

        // saveAddressToSharedPreferences writes all five together, so before the first save they
        // are all null and afterwards all present. The fields are filled only in the second case.
        if (fname != null && lname != null && email != null && address != null && phoneNumber != null) {
            binding.fname.setText(fname);
            binding.lname.setText(lname);
            binding.email.setText(email);
            binding.address.setText(address);
            binding.phone.setText(phoneNumber);
        }
    }
}

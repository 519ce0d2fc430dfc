/*
 * Collects the endpoint URLs the app uses, most built by appending a path to one shared base URL.
 * Every field is public, static and not final, and each derived string is concatenated once when
 * the class initializes, so reassigning API_BASE_URL later leaves the other values unchanged.
 */
package com.app.flickpk.utils;

public class Constants {
    public static String API_BASE_URL = "https://shop.example/api/v2/";
    public static String GET_sliders = API_BASE_URL + "sliders";
    public static String GET_banners = API_BASE_URL + "banners";
    public static String GET_product_banners = API_BASE_URL+ "banners-three";
    public static String GET_categories_all = API_BASE_URL + "categories";
    /**
     * {id} is literal text that nothing here replaces with a real category id.
     */
    public static String GET_Category_products = API_BASE_URL + "/products/category/{id}";
    public static String GET_categories_featured = API_BASE_URL + "categories/featured";
    public static String GET_featured_products = API_BASE_URL + "products/featured";
    public static String GET_top_Selling_products = API_BASE_URL + "products/best-selling";
    /**
     * This and GET_all_products resolve to the same URL.
     */
    public static String GET_new_Arrival_products = API_BASE_URL + "products";
    public static String GET_all_products = API_BASE_URL + "products";
    public static String GET_classified_products = API_BASE_URL + "classified/all/";
    public static String GET_all_active_countries = API_BASE_URL + "countries";
    /**
     * The trailing slash lets an id be appended directly, so states-by-country/ plus 12 gives
     * states-by-country/12.
     */
    public static String GET_all_active_states = API_BASE_URL + "states-by-country/";
    public static String GET_all_active_cities = API_BASE_URL + "cities-by-state/";
    public static String POST_cart_order = API_BASE_URL + "carts/add-cart-product";
    public static String GET_search_product =API_BASE_URL + "products/search";
    public static String GET_ProductDetilImages= API_BASE_URL + "products/{id}";

    /**
     * These point to a different host and do not follow API_BASE_URL.
     */
    public static String GET_PRODUCT_URL = "https://vendor.example/api/get-products";
    public static String GET_IMG_URL = "https://www.shareicon.net/data/512x512/2016/09/01/822711_user_512x512.png";
    public static String VENDOR_LOGIN_URL = "https://vendor.example/api/vendor-login";

}

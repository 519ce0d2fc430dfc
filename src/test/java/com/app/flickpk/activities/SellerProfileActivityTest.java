/*
 * Opens a seller's profile from intent extras and checks the header fields. It also checks that
 * products load six per page, in id order, each time the list is scrolled to its end. Finally it
 * checks that a failed first load still hides the shimmer and shows the list.
 */
package com.app.flickpk.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.flickpk.ShopApiTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SellerProfileActivityTest extends ShopApiTestCase {

    @Test
    public void showsTheSellerAndLoadsPagesInOrderAtTheBottom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class)
                .putExtra("sellerId", 7).putExtra("sellerName", "Bilal Ahmed")
                .putExtra("sellerShopName", "Lahore Leather").putExtra("sellerShopLogo", "https://shop.example/logo.png");
        SellerProfileActivity activity = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();
        assertEquals("Bilal Ahmed", activity.sellerProfileBinding.name.getText().toString());
        assertEquals("Lahore Leather", activity.sellerProfileBinding.email.getText().toString());
        assertEquals("Seller", activity.headerLayoutBinding.chantName.getText().toString());

        waitFor(() -> activity.products.size() == 6);
        for (int page = 2; page <= 3; page++) {
            // A fresh final value for each page lets the lambda capture it: 12 after page 2 and 18
            // after page 3.
            int shown = page * 6;
            activity.sellerProfileBinding.sellerProductsRV.scrollBy(0, 100_000);
            waitFor(() -> activity.products.size() == shown);
        }
        // Ids 1 to 18 in sequence show that each page arrived once and in order.
        for (int i = 0; i < 18; i++) {
            assertEquals(i + 1, activity.products.get(i).getId());
        }
    }

    @Test
    public void aFailedFirstLoadStopsTheShimmerAndShowsTheList() {
        // With the server stopped, the first product request fails.
        api.stop();
        // No extras are needed here, since only the failed load is checked.
        SellerProfileActivity activity = Robolectric.buildActivity(SellerProfileActivity.class).setup().get();
        waitFor(() -> activity.sellerProfileBinding.shimmerItemProducts.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.sellerProfileBinding.sellerProductsRV.getVisibility());
    }
}

/*
 * Drives the checkout screen against ShopApiServer. One test places an order from a two-line cart,
 * checks what the server recorded and checks that a saved address fills the next checkout. The
 * other two show that places typed rather than picked, places left from an earlier country and
 * empty fields each block the order. The cart is TinyCartHelper's static cart, which the activity
 * also reads, so fillCart and emptyCart reset it around every test. The api.orders count starts at
 * the server's two seeded orders, so a count still at 2 means nothing was posted.
 */
package com.app.flickpk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.app.flickpk.MainActivity;
import com.app.flickpk.ShopApiTestCase;
import com.app.flickpk.model.Product;
import com.google.gson.JsonObject;
import com.hishd.tinycart.model.Cart;
import com.hishd.tinycart.util.TinyCartHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowListPopupWindow;

public class CheckoutActivityTest extends ShopApiTestCase {
    /**
     * The same cart object is shown by the checkout screen and emptied by the thank-you screen,
     * which is why the test can check it after returnShop.
     */
    Cart cart = TinyCartHelper.getCart();

    @Before
    public void fillCart() {
        // The cart outlives a test, so it is cleared first and then holds exactly these two lines.
        cart.clearCart();
        cart.addItem(new Product("Leather Wallet", "", "Rs780", "Rs650", 2, 2), 2);
        cart.addItem(new Product("Running Shoes", "", "Rs1,320", "Rs1,100", 5, 5), 1);
    }

    @After
    public void emptyCart() {
        cart.clearCart();
    }

    @Test
    public void placedOrderOpensThankYouAndSavedAddressFillsTheNextCheckout() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // Two adapter items, one per product line; the quantity of 2 does not add rows.
        assertEquals(2, activity.binding.cartList.getAdapter().getItemCount());
        // Provinces are listed only under a chosen country and cities under a chosen province, so
        // the picks must run in this order.
        pick(activity.binding.autoCompleteCountry, "Pakistan");
        pick(activity.binding.autoCompleteState, "Punjab");
        pick(activity.binding.autoCompleteCity, "Multan");
        fillForm(activity);
        activity.binding.saveAddressCB.setChecked(true);
        activity.binding.placeOrder.performClick();

        // The order is posted in the background, so the test waits until an activity start has
        // been recorded.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThankyouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server inserts each new order at index 0, so get(0) is the one just placed.
        JsonObject order = api.orders.get(0);
        // The posted ids are those of the picked names: Pakistan 1, Punjab 10, Multan 101.
        assertEquals(1, order.get("country_id").getAsInt());
        assertEquals(10, order.get("state_id").getAsInt());
        assertEquals(101, order.get("city_id").getAsInt());
        // Each line is sent with its product id, its quantity and an empty variant.
        assertEquals("[{\"id\":2,\"quantity\":2,\"variant\":\"\"},{\"id\":5,\"quantity\":1,\"variant\":\"\"}]",
                order.get("products").toString());
        // The server prices product id as 500 + 150 × (id − 1), so id 2 is 650 and id 5 is 1,100,
        // giving 2 × 650 + 1 × 1,100 = 2,400.
        assertEquals("Rs2,400", order.get("grand_total").getAsString());

        // A new checkout reads back the name, address and phone saved because saveAddressCB was
        // checked.
        CheckoutActivity next = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        assertEquals("Ayesha", next.binding.fname.getText().toString());
        assertEquals("12 Mall Road", next.binding.address.getText().toString());
        assertEquals("03001234567", next.binding.phone.getText().toString());

        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        // Return to shop empties the cart, starts MainActivity and finishes the thank-you screen.
        thanks.binding.returnShop.performClick();
        assertTrue(cart.getAllItemsWithQty().isEmpty());
        Intent home = shadowOf(thanks).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void placesTypedOverAPickOrLeftFromAnEarlierCountryAreNotPosted() throws InterruptedException {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        fillForm(activity);
        pick(activity.binding.autoCompleteCountry, "Pakistan");
        pick(activity.binding.autoCompleteState, "Punjab");
        pick(activity.binding.autoCompleteCity, "Lahore");
        // Typing over the Lahore pick leaves text that was not chosen from the list, so only the
        // city is refused. Punjab stays a valid pick.
        activity.binding.autoCompleteCity.setText("Multan");
        activity.binding.placeOrder.performClick();
        assertEquals("Put the city", activity.binding.city.getError().toString());
        assertNull(activity.binding.province.getError());

        // Punjab and Lahore do not lie under the United Arab Emirates, so once the country changes
        // both typed fields are refused.
        pick(activity.binding.autoCompleteCountry, "United Arab Emirates");
        activity.binding.autoCompleteState.setText("Punjab");
        activity.binding.autoCompleteCity.setText("Lahore");
        activity.binding.placeOrder.performClick();
        assertEquals("Put the province", activity.binding.province.getError().toString());
        assertEquals("Put the city", activity.binding.city.getError().toString());

        // A refused order must not start an activity or reach the server, so the test gives any
        // stray request time and then checks that the count is still the two seeded orders.
        Thread.sleep(300);
        shadowOf(activity.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, api.orders.size());
    }

    @Test
    public void eachEmptyFieldShowsItsErrorAndNothingIsPosted() throws InterruptedException {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        activity.binding.placeOrder.performClick();

        assertEquals("Put the Fast Name", activity.binding.fname.getError().toString());
        assertEquals("Put the Last Name", activity.binding.lname.getError().toString());
        assertEquals("Put the email", activity.binding.email.getError().toString());
        assertEquals("Put the address", activity.binding.address.getError().toString());
        assertEquals("Put the country", activity.binding.country.getError().toString());
        assertEquals("Put the province", activity.binding.province.getError().toString());
        assertEquals("Put the city", activity.binding.city.getError().toString());
        assertEquals("Put the phone number", activity.binding.phone.getError().toString());
        // Focus goes to the first refused field, the first name.
        assertTrue(activity.binding.fname.hasFocus());
        Thread.sleep(300);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(2, api.orders.size());
    }

    /** Waits for the served list, types the name's first letters and picks it from the filtered dropdown, as a user would. */
    private static void pick(AutoCompleteTextView view, String name) {
        waitFor(() -> view.getAdapter() != null);
        // The first three letters, for example "Pak" for Pakistan, are enough to narrow the served
        // list.
        String typed = name.substring(0, 3);
        view.setText(typed);
        // Filtering runs asynchronously, so the test waits until every item left starts with the
        // typed prefix and at least one remains.
        waitFor(() -> {
            for (int position = 0; position < view.getAdapter().getCount(); position++) {
                if (!view.getAdapter().getItem(position).toString().startsWith(typed)) return false;
            }
            return view.getAdapter().getCount() > 0;
        });
        // Only the exact name is clicked. The dropdown is shown and the looper idled so that the
        // popup exists before the item click is performed on it.
        for (int position = 0; position < view.getAdapter().getCount(); position++) {
            if (name.equals(view.getAdapter().getItem(position))) {
                view.showDropDown();
                shadowOf(Looper.getMainLooper()).idle();
                ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
            }
        }
        // If the name was never found, the field still holds the three typed letters and this
        // assertion fails.
        assertEquals(name, view.getText().toString());
    }

    private static void fillForm(CheckoutActivity activity) {
        activity.binding.fname.setText("Ayesha");
        activity.binding.lname.setText("Khan");
        activity.binding.email.setText("ayesha@example.com");
        activity.binding.address.setText("12 Mall Road");
        activity.binding.phone.setText("03001234567");
    }
}

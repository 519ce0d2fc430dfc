/*
 * Checks the search screen against the server's paged products/search. Two letters search, a query
 * with no match empties the list, scrolling to the bottom appends the next page and a single
 * letter clears the results. Destroying the activity must also end the Volley threads it started,
 * measured against a count taken before the activity existed.
 */
package com.app.flickpk.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.widget.NestedScrollView;

import com.app.flickpk.R;
import com.app.flickpk.ShopApiTestCase;
import com.app.flickpk.model.Product;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchActivityTest extends ShopApiTestCase {

    @Test
    public void twoLettersSearchTheNextPageFollowsAtTheBottomAndOneLetterClears() {
        long volleyThreads = volleyThreads();
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        search(activity, "er");
        // "er" matches 8 of the 25 names, ignoring case. With 6 per page, the first page holds 6
        // and the second 2.
        waitFor(() -> activity.searchAdapter.getItemCount() == 6);
        assertEquals("Leather Wallet", activity.searchProducts.get(0).getName());

        search(activity, "xyz");
        // No name matches, but the server still reports last_page 1, which marks that the answer
        // was handled.
        waitFor(() -> activity.lastPage == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, activity.activitySearchBinding.searchRV.getChildCount());

        search(activity, "er");
        waitFor(() -> activity.searchAdapter.getItemCount() == 6);
        NestedScrollView scroll = activity.findViewById(R.id.nestedscroll);
        // Scrolling well past the end reaches the bottom, which requests page 2.
        scroll.scrollTo(0, 100_000);
        waitFor(() -> activity.searchAdapter.getItemCount() == 8);
        StringBuilder names = new StringBuilder();
        for (Product product : activity.searchProducts) names.append(product.getName()).append(", ");
        assertEquals("Leather Wallet, Leather Belt, Linen Trousers, Summer Hat, Leather Sandals, Wool Sweater, "
                + "Phone Cover, Leather Jacket, ", names.toString());

        // One letter clears the results right away, without waiting for a request.
        search(activity, "e");
        assertEquals(0, activity.searchAdapter.getItemCount());

        controller.pause().stop().destroy();
        // The thread count must return to what it was before the activity was built.
        waitFor(() -> volleyThreads() == volleyThreads);
    }

    private static void search(SearchActivity activity, String text) {
        activity.activitySearchBinding.searchBar.setText(text);
        // Advances the main looper one second so that delayed work posted by the text change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Volley's dispatcher threads now running in this JVM. */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith("com.android.volley.")).count();
    }
}

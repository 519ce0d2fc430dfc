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

public class SearchActivityTest extends ShopApiTestCase {

    @Test
    public void twoLettersSearchTheNextPageFollowsAtTheBottomAndOneLetterClears() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.activitySearchBinding.searchBar.setText("er");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> activity.searchAdapter.getItemCount() == 6);
        assertEquals("Leather Wallet", activity.searchProductsName.get(0).getName());

        NestedScrollView scroll = activity.findViewById(R.id.nestedscroll);
        scroll.scrollTo(0, 100_000);
        waitFor(() -> activity.searchAdapter.getItemCount() == 8);
        StringBuilder names = new StringBuilder();
        for (Product product : activity.searchProductsName) names.append(product.getName()).append(", ");
        assertEquals("Leather Wallet, Leather Belt, Linen Trousers, Summer Hat, Leather Sandals, Wool Sweater, "
                + "Phone Cover, Leather Jacket, ", names.toString());

        activity.activitySearchBinding.searchBar.setText("e");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.searchAdapter.getItemCount());
    }
}

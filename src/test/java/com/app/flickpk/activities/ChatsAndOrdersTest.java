/*
 * Checks the chats list and the order history against the two conversations and two orders that
 * ShopApiServer holds, and that neither screen fills its list without a sign-in token. Each screen
 * sets its RecyclerView adapter only once the server's answer arrives, so the tests wait for the
 * expected rows before reading TextViews out of them through the text helper.
 */
package com.app.flickpk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.app.flickpk.ShopApiTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatsAndOrdersTest extends ShopApiTestCase {

    @Test
    public void chatsListTheServedConversations() {
        ChatsActivity activity = Robolectric.buildActivity(ChatsActivity.class).setup().get();
        RecyclerView list = activity.activityChatsBinding.chatsRV;
        // Both conditions are needed: the adapter appears when the answer is handled, and the two
        // rows exist only after the list has been laid out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // The row shows the conversation's shop name in users_profile_name and its title in
        // lastMessage.
        assertEquals("Lahore Leather", text(list.getChildAt(0), R.id.users_profile_name));
        assertEquals("Sizes of the cotton kurta", text(list.getChildAt(1), R.id.lastMessage));
    }

    @Test
    public void orderHistoryShowsEachOrderAndOpensItsPage() {
        TrackOrderActivity activity = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        RecyclerView list = activity.trackOrderBinding.trackOrdersRV;
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        // The server keeps orders newest first, so order 2 (20261210-0002, unpaid, on_the_way) is
        // the top row and the paid order 1 comes second.
        assertEquals("20261210-0002", text(newest, R.id.orderNumber));
        assertEquals("unpaid", text(newest, R.id.orderPayment));
        assertEquals("on_the_way", text(newest, R.id.deliveryStatusTv));
        assertEquals("paid", text(list.getChildAt(1), R.id.orderPayment));

        newest.performClick();
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        TrackOrderDetailActivity detail = Robolectric.buildActivity(TrackOrderDetailActivity.class, opened).setup().get();
        assertEquals("Track Order: 20261210-0002", detail.headerLayoutBinding.chantName.getText().toString());
        assertEquals("on_the_way", text(detail.getWindow().getDecorView(), R.id.deliveryStatusTv));
        detail.findViewById(R.id.return_shop).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withoutATokenNothingIsListed() throws InterruptedException {
        // Without the Bearer token the server answers 401 to both the conversations and the
        // purchase history requests.
        signIn(null);
        TrackOrderActivity orders = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        ChatsActivity chats = Robolectric.buildActivity(ChatsActivity.class).setup().get();
        // There is no state to wait for, so the requests get a fixed half second, and then the
        // main looper runs whatever callbacks they queued before the adapters are checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(orders.trackOrderBinding.trackOrdersRV.getAdapter());
        assertNull(chats.activityChatsBinding.chatsRV.getAdapter());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

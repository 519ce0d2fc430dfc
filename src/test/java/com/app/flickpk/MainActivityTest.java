/*
 * Launches MainActivity under Robolectric through the package's launcher intent, so the manifest's
 * launcher entry is exercised too. It then drives the bottom bar by selected item id. Fragment
 * items are checked through the fragment in R.id.main. The cart and message items are checked
 * through the class name of the next started activity.
 */
package com.app.flickpk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.flickpk.activities.ChatsActivity;
import com.app.flickpk.activities.CheckoutActivity;
import com.app.flickpk.fragments.AccountFragment;
import com.app.flickpk.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ShopApiTestCase {

    @Test
    public void launcherShowsHomeAndTheBottomBarSwitchesAndOpensScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.flickpk");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(shownFragment(activity) instanceof HomeFragment);

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.navAccount);
        // loadFragment commits asynchronously, so the main looper must run before findFragmentById
        // can see the new fragment.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof AccountFragment);

        nav.setSelectedItemId(R.id.navCart);
        assertEquals(CheckoutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.setSelectedItemId(R.id.navMessage);
        assertEquals(ChatsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The cart and message items both returned false, so the account item selected earlier is
        // still the selected one.
        assertEquals(R.id.navAccount, nav.getSelectedItemId());
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }
}

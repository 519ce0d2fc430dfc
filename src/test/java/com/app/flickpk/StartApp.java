package com.app.flickpk;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopapi.ShopApiServer;

/**
 * Not a test: the app's start command (mvn -B test -Dtest=StartApp). Launches MainActivity as the
 * launcher does, under Robolectric with the stand-in of the shop's API, and prints what it shows.
 */
public class StartApp extends ShopApiTestCase {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.flickpk");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getMenu();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) tabs.append(" [").append(menu.getItem(i).getTitle()).append(']');
        System.out.println(activity.getTitle() + " started: " + activity.getClass().getSimpleName() + " showing "
                + activity.getSupportFragmentManager().findFragmentById(R.id.main).getClass().getSimpleName()
                + ", bottom bar:" + tabs + ", shop API stand-in on 127.0.0.1:" + System.getProperty(ShopApiServer.PORT_PROPERTY));
    }
}

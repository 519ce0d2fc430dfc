/*
 * Keeps one fragment container and lets the bottom bar decide what it shows. The home and account
 * items replace the fragment in R.id.main and keep the tapped item selected. The cart and message
 * items start CheckoutActivity or ChatsActivity instead. Selecting home or account again always
 * builds a new fragment rather than reusing the one shown.
 */
package com.app.flickpk;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.flickpk.activities.ChatsActivity;
import com.app.flickpk.activities.CheckoutActivity;
import com.app.flickpk.fragments.AccountFragment;
import com.app.flickpk.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The app's start: hosts the home and account screens, switched by the bottom navigation, which
 * also opens the cart and the chats.
 */
public class MainActivity extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // A non-null bundle means the fragment manager is restoring the fragment that was shown
        // before, and adding HomeFragment here would replace it with home.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.navHome) {
                    loadFragment(new HomeFragment());
                    return true;
                } else if (id == R.id.navAccount) {
                    loadFragment(new AccountFragment());
                    return true;
                } else if (id == R.id.navCart) {
                    startActivity(new Intent(MainActivity.this, CheckoutActivity.class));
                } else if (id == R.id.navMessage) {
                    startActivity(new Intent(MainActivity.this, ChatsActivity.class));
                }
                // The cart and the chats are screens of their own, so the selected tab stays.
                return false;
            }
        });
    }

    /**
     * Each call swaps out whatever fragment sits in R.id.main without adding the change to the
     * back stack, so Back leaves the activity instead of stepping back through tabs.
     */
    void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main, fragment).commit();
    }
}

package com.app.flickpk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopapi.ShopApiServer;

/** Runs each test against a fresh stand-in of the shop's API, signed in as its user. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopApiTestCase {
    protected ShopApiServer api;

    @Before
    public void startApi() throws IOException {
        api = ShopApiServer.start();
        signIn(ShopApiServer.TOKEN);
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** Keeps the access token where the app reads it; null signs out. */
    protected static void signIn(String token) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).edit().putString("access_token", token).commit();
    }

    /** Runs the main looper, where Volley answers, until done holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

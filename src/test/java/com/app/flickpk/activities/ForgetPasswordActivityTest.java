/*
 * Walks the password reset through ShopApiServer. A known email gets a code, a wrong code is
 * refused with the server's message and the right code sets the new password. An empty email is
 * refused by the screen before any request is made, and an unknown email shows the server's error.
 * The code that would be emailed is read from api.lastCode.
 */
package com.app.flickpk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.flickpk.R;
import com.app.flickpk.ShopApiTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopapi.ShopApiServer;

public class ForgetPasswordActivityTest extends ShopApiTestCase {

    @Test
    public void aKnownEmailGetsACodeThatResetsThePassword() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.emailET.setText(ShopApiServer.EMAIL);
        forget.sendEmailBtn.performClick();
        // The forget screen finishes once the server accepts the email, after it has started the
        // reset screen.
        waitFor(forget::isFinishing);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.password)).setText("new-password");
        ((EditText) reset.findViewById(R.id.code)).setText("not-the-code");
        reset.findViewById(R.id.reset_btn).performClick();
        // The server answers result false with this message, and the screen shows it as a toast
        // and stays open.
        waitFor(() -> "The code does not match".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.code)).setText(api.lastCode);
        reset.findViewById(R.id.reset_btn).performClick();
        waitFor(reset::isFinishing);
        assertEquals("Your password is reset", ShadowToast.getTextOfLatestToast());
        assertEquals("new-password", api.password);
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAsking() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.sendEmailBtn.performClick();
        assertEquals("Email Required", ShadowToast.getTextOfLatestToast());
        // No code was issued, which shows that no request reached the server.
        assertNull(api.lastCode);
    }

    @Test
    public void anUnknownEmailShowsTheServersError() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.emailET.setText("nobody@example.com");
        forget.sendEmailBtn.performClick();
        // The server sends the reason inside an errors array, and the toast shows the element's
        // JSON text with its quotes.
        waitFor(() -> "\"User is not found\"".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertFalse(forget.isFinishing());
    }
}

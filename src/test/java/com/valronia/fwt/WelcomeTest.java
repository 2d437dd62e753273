/*
 * Robolectric tests of logging in. A good login stores the session and opens the home screen with
 * its slogans. A wrong password or a stopped server leaves both the form and the preferences
 * untouched. A stored userlogged flag skips the form.
 */
package com.valronia.fwt;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WelcomeTest extends AppTest {

    @Test
    public void loginStoresTheSessionAndOpensHomeWithTheSlogans() {
        Welcome welcome = login("alex", "secret");
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
        assertTrue(prefs().getBoolean("userlogged", false));
        assertEquals("1 Alex Smith alex", prefs().getString("userid", null) + " " + prefs().getString("userfname", null)
                + " " + prefs().getString("userlname", null) + " " + prefs().getString("username", null));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView slogans = home.findViewById(R.id.slogans);
        // The two slogans from the users file, each led by five spaces, shown as one line.
        assertEquals("     Save water     Every drop counts", slogans.getText().toString());
        assertTrue(slogans.isSelected());
    }

    @Test
    public void wrongPasswordOrNoServerToastsAndStoresNothing() {
        Welcome welcome = login("alex", "wrong");
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        // Stopping the server makes the next login a failed request, so Api.error falls back to
        // its fixed message.
        backEnd.stop();
        welcome.findViewById(R.id.login).performClick();
        idle();
        assertEquals("Could not reach the server", ShadowToast.getTextOfLatestToast());
        assertNull(next(welcome));
        assertFalse(welcome.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void storedSessionSkipsTheForm() {
        // Only the flag is set; no token is needed for the form to be skipped.
        prefs().edit().putBoolean("userlogged", true).commit();
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertNull(welcome.findViewById(R.id.login));
    }
}

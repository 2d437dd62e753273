package com.valronia.fwt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stub.BackEnd;

/** Runs each test against the back-end stand-in on localhost:8080, as R.string.apiurl names it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd(8080, "stubs/server/users.txt");
        // An AsyncTask's background work runs at once; idle() then hands its result to the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GETLOADDATA", Context.MODE_PRIVATE);
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Logs in on the Welcome screen, as a user does. */
    static Welcome login(String username, String password) {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        ((EditText) welcome.findViewById(R.id.username)).setText(username);
        ((EditText) welcome.findViewById(R.id.password)).setText(password);
        welcome.findViewById(R.id.login).performClick();
        idle();
        return welcome;
    }
}

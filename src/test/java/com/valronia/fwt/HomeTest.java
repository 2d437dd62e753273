/*
 * Robolectric tests of the home screen, the two Firebase services and ProportionalImageView, run
 * against the local back end that AppTest starts. They check that each image opens Issue with its
 * type and that logout clears the session both locally and on the server. They also check that a
 * token refresh stores the token, which notifications get posted and where they lead, and that the
 * image view scales its height to its width.
 */
package com.valronia.fwt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.view.View.MeasureSpec;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.valronia.fwt.functions.Api;
import com.valronia.fwt.functions.MyFirebaseInstanceIDService;
import com.valronia.fwt.functions.MyFirebaseMessagingService;
import com.valronia.fwt.functions.ProportionalImageView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void unparsableSlogansToastAnError() {
        // Preferences start empty in each test, so the home screen has no slogans to show and this
        // toast is expected.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Error loading data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagesOpenIssueOfTheirTypeAndMyIssuesOpensTheList() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] images = {R.id.water, R.id.steam, R.id.energy};
        String[] types = {"water", "steam", "energy"};
        for (int i = 0; i < images.length; i++) {
            home.findViewById(images[i]).performClick();
            // getNextStartedActivity takes the oldest started intent, so each click is checked
            // against its own intent.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Issue.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
        home.findViewById(R.id.myissues).performClick();
        assertEquals(Myissues.class.getName(), next(home));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndOpensWelcome() {
        login("alex", "secret");
        // Saved before logout so the same token can be replayed against the server afterwards.
        String userauth = prefs().getString("userauth", null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.logout).performClick();
        idle();
        assertEquals(Welcome.class.getName(), next(home));
        assertTrue(home.isFinishing());
        // Only the slogans key survives logout; every session key, userlogged included, must be
        // gone.
        assertEquals("[slogans]", prefs().getAll().keySet().toString());
        // The old token is now refused with the server's not-logged-in message, showing the
        // session ended on the back end too.
        assertEquals("Not logged in", Api.error(Api.post(home, "/appissues/myissues", userauth)));
    }

    @Test
    public void tokenRefreshStoresTheToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // The stub FirebaseInstanceId hands out one fixed token per run, so the stored value must
        // equal it.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs().getString("fcmtoken", null));
    }

    @Test
    public void notificationsOpenTheirScreenAndDataAlonePostsNone() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // A data-only message, with no notification part, must post nothing.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("id", "7"), null));
        assertEquals(0, notifications.size());
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("id", "7"),
                new RemoteMessage.Notification("Issue updated", "Fixed", "ISSUEACTIVITY")));
        // The channel named by the posted notification must already have been created.
        assertNotNull(service.getSystemService(NotificationManager.class)
                .getNotificationChannel(notifications.getNotification(0).getChannelId()));
        // The click action ISSUEACTIVITY leads to SingleIssue, carrying the id from the message's
        // data.
        Intent intent = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(SingleIssue.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("id"));
        service.onMessageReceived(new RemoteMessage(Collections.<String, String>emptyMap(),
                new RemoteMessage.Notification("News", "Save water", null)));
        // A notification without a click action opens MainActivity.
        intent = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void imageKeepsTheDrawablesProportions() {
        ProportionalImageView view = new ProportionalImageView(RuntimeEnvironment.getApplication());
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(400);
        drawable.setIntrinsicHeight(300);
        view.setImageDrawable(drawable);
        // A width of exactly 600 on a 400 by 300 drawable gives 600 × 300 / 400 = 450 for the
        // height.
        view.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        assertEquals(450, view.getMeasuredHeight());
    }
}

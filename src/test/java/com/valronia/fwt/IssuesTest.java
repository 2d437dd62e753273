/*
 * Robolectric tests of reporting, listing and viewing issues through the real screens, each after
 * logging in against the local back end. Helpers drive the Issue screen as a user would and read
 * the user's issues straight from the server, so each screen's effect is checked at the source.
 * twoOfAlexAndOneOfMaria builds a fixed set: issue 1 posted directly for another user, then issues
 * 2 and 3 through the screen. Later tests rely on those ids.
 */
package com.valronia.fwt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valronia.fwt.functions.Api;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IssuesTest extends AppTest {

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static JSONArray myIssues() throws Exception {
        // Uses the token stored by the last login, so it returns what the screens created for that
        // user.
        return new JSONArray(Api.post(RuntimeEnvironment.getApplication(), "/appissues/myissues",
                prefs().getString("userauth", null)));
    }

    /** Reports the given name on the Issue screen of the given type. */
    static Issue send(String type, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Issue.class).putExtra("type", type);
        Issue screen = Robolectric.buildActivity(Issue.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.name)).setText(name);
        screen.findViewById(R.id.send).performClick();
        // Without idle, the toast and finish in onPostExecute would not have happened yet.
        idle();
        return screen;
    }

    @Test
    public void sendReportsTheIssueUnderTheUser() throws Exception {
        login("alex", "secret");
        Issue screen = send("steam", "Valve hisses");
        assertEquals("steam", text(screen.getWindow().getDecorView(), R.id.tvtype));
        assertEquals("Issue reported", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        JSONObject issue = myIssues().getJSONObject(0);
        // Index 0 is the only issue, since each test starts a fresh back end with none stored.
        assertEquals("steam Valve hisses", issue.getString("type") + " " + issue.getString("name"));
    }

    @Test
    public void emptyNameToastsTheErrorAndStoresNothing() throws Exception {
        login("alex", "secret");
        Issue screen = send("water", "");
        assertEquals("The issue needs a name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // An empty name is refused by the server, not by the screen; the screen stays open and the
        // list stays empty.
        assertEquals(0, myIssues().length());
    }

    /** Issue 1 is maria's; alex logs in and reports issues 2 and 3. */
    static void twoOfAlexAndOneOfMaria() throws Exception {
        // Maria logs in through Api directly, so the stored preferences are left for alex's login
        // that follows.
        String maria = new JSONObject(Api.post(RuntimeEnvironment.getApplication(), "/applogin/login", null,
                "username", "maria", "password", "rivers")).getString("auth");
        Api.post(RuntimeEnvironment.getApplication(), "/appissues/create", maria, "type", "water", "name", "Not mine");
        login("alex", "secret");
        send("water", "Leak in block 4");
        send("energy", "Lights out");
    }

    @Test
    public void myIssuesListsOnlyTheUsersOwnAndATapOpensOne() throws Exception {
        twoOfAlexAndOneOfMaria();
        Myissues list = Robolectric.buildActivity(Myissues.class).setup().get();
        idle();
        RecyclerView issues = list.findViewById(R.id.issues);
        // Two rows, not three: maria's issue 1 must not be listed.
        assertEquals(2, issues.getChildCount());
        View first = issues.getChildAt(0);
        assertEquals("Leak in block 4", text(first, R.id.tvname));
        assertEquals(" Issue id : 2", text(first, R.id.tvid));
        // Only the shape of updated_at is checked, since the server stamps the current time.
        assertTrue(text(first, R.id.tvupdated_at).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(" Issue id : 3", text(issues.getChildAt(1), R.id.tvid));
        first.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SingleIssue.class.getName(), intent.getComponent().getClassName());
        // The id reaches SingleIssue as a String extra, which is how that screen reads it.
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void singleIssueShowsTheUsersIssueAndToastsAnyOther() throws Exception {
        twoOfAlexAndOneOfMaria();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleIssue.class);
        SingleIssue page = Robolectric.buildActivity(SingleIssue.class, intent.putExtra("id", "3")).setup().get();
        idle();
        View view = page.getWindow().getDecorView();
        assertEquals("Lights out energy  Issue id : 3", text(view, R.id.tvname) + " " + text(view, R.id.tvtype)
                + " " + text(view, R.id.tvid));
        // The second of alex's issues is issue 3, the one on screen.
        assertEquals(myIssues().getJSONObject(1).getString("updated_at"), text(view, R.id.tvupdated_at));
        // The same intent, now with id 1, asks for maria's issue, which alex may not see, so the
        // screen toasts instead of filling its views.
        Robolectric.buildActivity(SingleIssue.class, intent.putExtra("id", "1")).setup();
        idle();
        assertEquals("No such issue", ShadowToast.getTextOfLatestToast());
    }
}

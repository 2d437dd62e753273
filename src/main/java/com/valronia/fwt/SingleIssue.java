/*
 * Loads one issue by the id in the String extra and fills four text views with its name, type, id
 * and update time. The view request runs from onCreate with the stored session token. An answer
 * that is not an object with all four fields ends in a toast with the server's error.
 */
package com.valronia.fwt;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.valronia.fwt.functions.Api;

import org.json.JSONObject;

/**
 * Shows the issue whose id comes in the String extra "id".
 */
public class SingleIssue extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_issue);
        final String userauth = getSharedPreferences("GETLOADDATA", MODE_PRIVATE).getString("userauth", "");
        // Read as a String extra, so an id put as an int would arrive here as null.
        final String id = getIntent().getStringExtra("id");
        new AsyncTask<Void, String, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return Api.post(SingleIssue.this, "/appissues/view", userauth, "id", id);
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    // The views are filled one at a time, so a missing later field leaves the
                    // earlier ones set when the toast shows. The id label starts with a space,
                    // giving " Issue id : 3" for id 3.
                    JSONObject issue = new JSONObject(result);
                    ((TextView) findViewById(R.id.tvname)).setText(issue.getString("name"));
                    ((TextView) findViewById(R.id.tvtype)).setText(issue.getString("type"));
                    ((TextView) findViewById(R.id.tvid)).setText(" Issue id : " + issue.getInt("id"));
                    ((TextView) findViewById(R.id.tvupdated_at)).setText(issue.getString("updated_at"));
                } catch (Exception e) {
                    Toast.makeText(SingleIssue.this, Api.error(result), Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }
}

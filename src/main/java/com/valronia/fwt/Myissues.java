/*
 * Fetches the session user's issues from /appissues/myissues as soon as the screen is created,
 * with no progress dialog, and shows them in a vertical list. The answer must be a JSON array of
 * issue objects. Anything else, a failed request included, ends in a toast with the error and an
 * empty list.
 */
package com.valronia.fwt;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.valronia.fwt.adapters.IssueAdapter;
import com.valronia.fwt.functions.Api;
import com.valronia.fwt.models.Issue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Lists the logged-in user's own issues.
 */
public class Myissues extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myissues);
        final String userauth = getSharedPreferences("GETLOADDATA", MODE_PRIVATE).getString("userauth", "");
        final RecyclerView recycler = findViewById(R.id.issues);
        // The layout manager is set before the adapter arrives, because a RecyclerView without one
        // lays out no rows.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        new AsyncTask<Void, String, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return Api.post(Myissues.this, "/appissues/myissues", userauth);
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    JSONArray array = new JSONArray(result);
                    List<Issue> issues = new ArrayList<Issue>();
                    for (int i = 0; i < array.length(); i++) {
                        // One malformed entry throws and drops the whole list, since the adapter
                        // is set only after every entry has parsed.
                        issues.add(new Issue(array.getJSONObject(i)));
                    }
                    recycler.setAdapter(new IssueAdapter(issues, "c"));
                } catch (Exception e) {
                    Toast.makeText(Myissues.this, Api.error(result), Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }
}

/*
 * Sends one issue report. The screen shows the type it was given; on Send it posts that type and
 * the typed name to /appissues/create with the stored session token. When the answer holds an id,
 * it toasts and closes; otherwise it toasts the server's error and stays open for another try.
 */
package com.valronia.fwt;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valronia.fwt.functions.Api;

import org.json.JSONObject;

/**
 * Reports an issue of the type that the home screen hands on in the extra "type".
 */
public class Issue extends AppCompatActivity {
    /**
     * Kept in a field so the background task's onPostExecute can dismiss the dialog that the click
     * opened.
     */
    ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        final String type = getIntent().getStringExtra("type");
        // Gives an empty token when no one has logged in; Api.post still sends it as the
        // Authorization header, since only null leaves that header out.
        final String userauth = getSharedPreferences("GETLOADDATA", MODE_PRIVATE).getString("userauth", "");
        final EditText name = findViewById(R.id.name);
        ((TextView) findViewById(R.id.tvtype)).setText(type);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog = ProgressDialog.show(Issue.this, "", "Please wait! Sending", true);
                // Read on the main thread when Send is tapped, so the task posts the name as it
                // stood at that moment.
                final String text = name.getText().toString();
                new AsyncTask<Void, String, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        return Api.post(Issue.this, "/appissues/create", userauth, "type", type, "name", text);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        progressdialog.dismiss();
                        try {
                            // Success means only a JSON object with an integer id; the id's value
                            // is not used. A null result or an error body throws here and lands in
                            // the catch.
                            new JSONObject(result).getInt("id");
                            Toast.makeText(Issue.this, "Issue reported", Toast.LENGTH_LONG).show();
                            finish();
                        } catch (Exception e) {
                            // Api.error shows the answer's error field, or its fixed
                            // unreachable-server message when the result is null or not such JSON.
                            Toast.makeText(Issue.this, Api.error(result), Toast.LENGTH_LONG).show();
                        }
                    }
                }.execute();
            }
        });
    }
}

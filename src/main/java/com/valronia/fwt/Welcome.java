/*
 * Entry screen. When the stored userlogged flag is set, it forwards straight to MainActivity;
 * otherwise it shows a login form. On Login it posts username, password and the stored fcmtoken to
 * /applogin/login without an Authorization header. A JSON answer with the user fields is copied
 * into the GETLOADDATA preferences, where the issue screens read userauth; then MainActivity opens
 * and this screen finishes. Any other answer toasts the error and leaves the form up.
 */
package com.valronia.fwt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valronia.fwt.functions.Api;

import org.json.JSONObject;

/**
 * The app's start: opens the home screen when a session is stored, else logs the user in.
 */
public class Welcome extends AppCompatActivity {
    ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences("GETLOADDATA", MODE_PRIVATE);
        // Only the flag is checked here; the stored token is not sent anywhere before forwarding.
        if (prefs.getBoolean("userlogged", false)) {
            startActivity(new Intent(Welcome.this, MainActivity.class));
            finish();
            // Returning before setContentView means the form is never built, so no login view
            // exists on this path.
            return;
        }
        setContentView(R.layout.activity_welcome);
        final EditText username = findViewById(R.id.username);
        final EditText password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog = ProgressDialog.show(Welcome.this, "", "Please wait! Logging in", true);
                final String name = username.getText().toString();
                final String pass = password.getText().toString();
                new AsyncTask<Void, String, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        // Passing null leaves out the Authorization header; fcmtoken is an empty
                        // string if no token has been stored yet.
                        return Api.post(Welcome.this, "/applogin/login", null,
                                "username", name, "password", pass, "fcmtoken", prefs.getString("fcmtoken", ""));
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        progressdialog.dismiss();
                        try {
                            JSONObject user = new JSONObject(result);
                            SharedPreferences.Editor editor = prefs.edit();
                            // Each getString throws when its key is missing, and nothing is
                            // committed unless every key parsed. So userlogged is never saved
                            // without the token. A numeric id comes back as its text, e.g. "1".
                            editor.putString("userauth", user.getString("auth"));
                            editor.putString("userid", user.getString("id"));
                            editor.putBoolean("userlogged", true);
                            editor.putString("userfname", user.getString("fname"));
                            editor.putString("userlname", user.getString("lname"));
                            editor.putString("username", user.getString("username"));
                            // The slogans are stored as the array's JSON text, e.g. [{"name":"Save
                            // water"}], not as separate keys.
                            editor.putString("slogans", user.getJSONArray("slogans").toString());
                            // commit writes synchronously, so the preferences are in place before
                            // MainActivity starts.
                            editor.commit();
                            startActivity(new Intent(Welcome.this, MainActivity.class));
                            finish();
                        } catch (Exception e) {
                            Toast.makeText(Welcome.this, Api.error(result), Toast.LENGTH_LONG).show();
                        }
                    }
                }.execute();
            }
        });
    }
}

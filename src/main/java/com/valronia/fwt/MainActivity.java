/*
 * Home screen that reads the saved session from the "GETLOADDATA" preferences, shows slogan names
 * from stored JSON as one line of text, and sends each tile tap to another screen. The three
 * service tiles all open Issue with a "type" extra, and "myissues" opens Myissues. Logout posts to
 * the server on a background thread using the stored "userauth" value as the Authorization header.
 * When that finishes, whatever the reply or failure, it clears the session keys and moves to
 * Welcome.
 */
package com.valronia.fwt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

public class MainActivity extends AppCompatActivity {
    /**
     * Log tag taken from the runtime class name, used by the logout callback.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Shown by the logout click and dismissed in onPostExecute, so the two share this field.
     */
    ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = getSharedPreferences("GETLOADDATA", MODE_PRIVATE);
        // Declared final so the anonymous logout task can read it for its Authorization header.
        final String userauth = prefs.getString("userauth", "alex");
        // If no slogans are stored, the default is not a JSON array, so parsing below throws, the
        // error toast shows, and the text stays empty.
        String slogansdata = prefs.getString("slogans", "alex");
        TextView slogans = findViewById(R.id.slogans);
        // A TextView must be selected for a marquee ellipsize setting in the layout to scroll.
        slogans.setSelected(true);
        StringBuilder sloganstext = new StringBuilder();
        try {
            JSONArray sloganarray = new JSONArray(slogansdata);
            for (int i = 0; i < sloganarray.length(); i++) {
                // Each name gets five leading spaces, so [{"name":"A"},{"name":"B"}] becomes "
                // A     B".
                sloganstext.append("     " + sloganarray.getJSONObject(i).getString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Error loading data", Toast.LENGTH_LONG).show();
        }
        slogans.setText(sloganstext.toString());
        Button logout = findViewById(R.id.logout);
        ImageView water = findViewById(R.id.water);
        ImageView steam = findViewById(R.id.steam);
        ImageView energy = findViewById(R.id.energy);
        findViewById(R.id.myissues).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Myissues.class);
                // If the target activity is already in the task, the activities above it are
                // cleared rather than stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        water.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Issue.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                // Issue receives "water", "steam" or "energy" under this key depending on the
                // tile.
                bundle.putString("type", "water");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        steam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Issue.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("type", "steam");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        energy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Issue.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("type", "energy");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog = ProgressDialog.show(MainActivity.this, "", "Please wait! Logging out", true);
                new AsyncTask<Void, String, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        // Every failure path leaves data null, and onPostExecute proceeds to log
                        // out locally either way.
                        String data = null;
                        try {
                            HttpClient httpClient = new DefaultHttpClient();
                            // The host comes from the apiurl string resource and is always reached
                            // over plain http.
                            String url = "http://" + getResources().getString(R.string.apiurl) + "/applogin/logout";
                            HttpPost post = new HttpPost(url);
                            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                            // The name/value list is empty, so the form body carries nothing and
                            // the session is identified only by the header.
                            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                            post.setHeader("Authorization", userauth);
                            HttpResponse res = httpClient.execute(post);
                            HttpEntity entity = res.getEntity();
                            if (entity != null) {
                                data = EntityUtils.toString(entity);
                            } else {
                                data = null;
                            }
                        } catch (Exception exception) {
                            data = null;
                        }
                        return data;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // A null result appears in the log as "nullsad".
                        Log.d(TAG, result + "sad");
                        // Clear the stored session and return to the welcome screen
                        final Intent intent = new Intent(MainActivity.this, Welcome.class);
                        // Removes the six session keys; "slogans" stays stored for the next login.
                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("GETLOADDATA", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("userauth");
                        editor.remove("userid");
                        editor.remove("userlogged");
                        editor.remove("userfname");
                        editor.remove("userlname");
                        editor.remove("username");
                        // commit writes synchronously, so the keys are gone before Welcome starts.
                        editor.commit();
                        progressdialog.dismiss();
                        startActivity(intent);
                        // Finishing removes this screen from the back stack so Back cannot return
                        // to the logged-out home.
                        finish();
                    }
                }.execute();
            }
        });
    }
}

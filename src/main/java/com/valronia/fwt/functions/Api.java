package com.valronia.fwt.functions;

import android.content.Context;

import com.valronia.fwt.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The POST that the screens make to the back end, made the way MainActivity's logout makes it.
 */
public class Api {

    /** Posts the fields, given as name, value, name, value…; answers the body, or null when none came. */
    public static String post(Context context, String path, String userauth, String... fields) {
        String data = null;
        try {
            HttpClient httpClient = new DefaultHttpClient();
            String url = "http://" + context.getResources().getString(R.string.apiurl) + path;
            HttpPost post = new HttpPost(url);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            for (int i = 0; i < fields.length; i += 2) {
                nameValuePairs.add(new BasicNameValuePair(fields[i], fields[i + 1]));
            }
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            if (userauth != null) {
                post.setHeader("Authorization", userauth);
            }
            HttpResponse res = httpClient.execute(post);
            HttpEntity entity = res.getEntity();
            if (entity != null) {
                data = EntityUtils.toString(entity, "UTF-8");
            }
        } catch (Exception exception) {
            data = null;
        }
        return data;
    }

    /** The server's error in an answer, or a plain message when it has none. */
    public static String error(String result) {
        try {
            return new JSONObject(result).getString("error");
        } catch (Exception e) {
            return "Could not reach the server";
        }
    }
}

/*
 * Reads id, name and updated_at from one JSON object. A missing key or non-numeric id throws
 * JSONException, and any other key, such as type, is ignored.
 */
package com.valronia.fwt.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An issue as the back end answers it.
 */
public class Issue {
    private Integer id;
    private String name;
    private String updated_at;

    public Issue(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        updated_at = json.getString("updated_at");
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}

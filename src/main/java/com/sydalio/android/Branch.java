/*
 * Holds one branch's id, name and app id, and converts it to and from a flat JSON object.
 */
package com.sydalio.android;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    public String id = null;
    public String name = null;
    public String appId = null;

    public Branch(String id, String name, String appId) {
        this.id = id;
        this.name = name;
        this.appId = appId;
    }

    /**
     * Returns null for null input or for unparseable JSON, after printing the error. Missing keys
     * become empty strings through optString.
     */
    public static Branch fromJson(String branchJson) {

        if(branchJson == null){
            return null;
        }

        Branch branch = null;

        try {
            JSONObject object = new JSONObject(branchJson);

            String id = object.optString("id");
            String name = object.optString("name");
            String appId = object.optString("appId");
            branch = new Branch(id, name, appId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return branch;
    }

    /**
     * Returns null if building the object fails; the error is only printed.
     */
    public String toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            object.put("name", name);
            object.put("appId", appId);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * A reply read from an org.json object. getBoolean throws JSONException when "b_resultat" is
 * missing or is not a boolean. optString yields an empty string when "t_resultat" is absent.
 * toString prints only the validity flag.
 */
package com.selvitia.transalliance.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TransallianceResponse {

    protected boolean isValid;
    protected String responseInfos;

    public void createFromJson(JSONObject jsonObject) throws JSONException {
        isValid = jsonObject.getBoolean("b_resultat");
        responseInfos = jsonObject.optString("t_resultat");
    }

    public boolean isValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "TransallianceResponse{" +
                "isValid=" + isValid +
                '}';
    }
}

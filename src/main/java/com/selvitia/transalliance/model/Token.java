/*
 * Login reply holding the session token and its expiry. sendPinCode stores only the token.
 */
package com.selvitia.transalliance.model;

import com.google.gson.annotations.SerializedName;

public class Token {
    @SerializedName("token")
    private String token;
    @SerializedName("expires")
    private String expires;

    public String getToken() {
        return token;
    }

    public String getExpires() {
        return expires;
    }
}

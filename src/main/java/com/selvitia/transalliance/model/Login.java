/*
 * Login request body, serialized by Gson as a single "pin" field.
 */
package com.selvitia.transalliance.model;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("pin")
    private String pin;

    public Login(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}

/*
 * Request body naming a mission, sent as "number", the same key the tracking points use.
 */
package com.selvitia.transalliance.model;

import com.google.gson.annotations.SerializedName;

public class MissionId {
    @SerializedName("number")
    private String id;

    public MissionId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

/*
 * The address response body: Gson fills the two lists from the server's tab_chargements and
 * tab_livraisons arrays.
 */
package com.selvitia.transalliance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Addresses {
    @SerializedName("tab_chargements")
    private ArrayList<Address> chargements;
    @SerializedName("tab_livraisons")
    private ArrayList<Address> livraisons;

    public ArrayList<Address> getChargements() {
        return chargements;
    }

    public ArrayList<Address> getLivraisons() {
        return livraisons;
    }
}

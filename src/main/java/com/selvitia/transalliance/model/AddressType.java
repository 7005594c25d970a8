/*
 * Pairs each kind of stop with its icon and its title string resource. retrieveAddresses sets the
 * type from the array a stop came from.
 */
package com.selvitia.transalliance.model;

import com.selvitia.transalliance.R;

public enum AddressType {
    CHARGEMENT(R.drawable.ic_truck_loading, R.string.loading),
    LIVRAISON(R.drawable.ic_truck_delivering, R.string.delivery);

    private int imageResource;

    private int titleResource;

    AddressType(int imageResource, int stringResource) {
        this.imageResource = imageResource;
        this.titleResource = stringResource;
    }

    public int getStringResource() {
        return titleResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}

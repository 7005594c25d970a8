/*
 * Mission events that a tracking point can report. Each one carries the code createLocationRequest
 * sends as the "action" field.
 */
package com.selvitia.transalliance.model;

public enum Event {
	ARRIVEE_CHARGEMENT("CHG_ARR"),
	DEBUT_CHARGEMENT("CHG_DEB"),
	FIN_CHARGEMENT("CHG_FIN"),
	ARRIVEE_LIVRAISON("LIV_ARR"),
	DEBUT_LIVRAISON("LIV_DEB"),
	FIN_LIVRAISON("LIV_FIN");

	private String urlParam;

	Event(String urlParam) {
		this.urlParam = urlParam;
	}

	public String getUrlParam() {
		return urlParam;
	}
}

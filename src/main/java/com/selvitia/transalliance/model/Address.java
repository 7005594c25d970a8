/*
 * One loading or delivery stop as Gson reads it from the address response. Every field is a string
 * under the server's snake_case key. The type is not part of the JSON and is set afterwards by the
 * caller. The other methods turn these strings into display text: a localized date and time line,
 * a multi-line detail block, a short list entry and a one-line navigation query.
 */
package com.selvitia.transalliance.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.gson.annotations.SerializedName;
import com.selvitia.transalliance.R;
import com.selvitia.transalliance.utils.Utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Address implements Serializable {

    @SerializedName("client")
    private String client;
    @SerializedName("pays")
    private String pays;
    @SerializedName("departement")
    private String departement;
    @SerializedName("code_postal")
    private String codePostal;
    @SerializedName("ville")
    private String ville;
    @SerializedName("adresse")
    private String adresse;
    @SerializedName("contrainte")
    private String contrainte;
    @SerializedName("heure_debut")
    private String heureDebut;
    @SerializedName("heure_fin")
    private String heureFin;
    @SerializedName("date")
    private String date;
    @SerializedName("ref_client")
    private String refClient;
    @SerializedName("ref_2")
    private String refClient2;
    @SerializedName("ref_3")
    private String refClient3;
    @SerializedName("particularite")
    private String particularite;
    @SerializedName("metre_lineaire")
    private String metreLineaire;
    @SerializedName("poids_kg")
    private String poidsKg;
    @SerializedName("nb_pal")
    private String nbPal;

    private String id;
    private AddressType type;

    /**
     * Joins the type and the location and time fields with underscores, for example
     * LIVRAISON_<pays>_<departement>_<codePostal>_<ville>_<heureDebut>_<heureFin>_<date>. A null
     * field appears as the text "null", and a null type throws here.
     */
    @NonNull
    private String generateTmpId(String pays, String departement, String codePostal, String ville, String heureDebut, String heureFin, String date, AddressType type){
        return type.toString()+"_"+pays+"_"+departement+"_"+codePostal+"_"+ville+"_"+heureDebut+"_"+heureFin+"_"+date;
    }

    public String getClient() {
        return client;
    }

    public String getPays() {
        return pays;
    }

    public String getDepartement() {
        return departement;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public String getVille() {
        return ville;
    }

    public String getAdresse() {
        return adresse;
    }

    public String getContrainte() {
        return contrainte;
    }

    public String getHeureDebut() {
        return heureDebut;
    }

    public String getHeureFin() {
        return heureFin;
    }

    public String getDate() {
        return date;
    }

    public String getRefClient() {
        return refClient;
    }

    public String getRefClient2() {
        return refClient2;
    }

    public String getRefClient3() {
        return refClient3;
    }

    public String getParticularite() {
        return particularite;
    }

    public String getMetreLineaire() {
        return metreLineaire;
    }

    public String getPoidsKg() {
        return poidsKg;
    }

    public String getNbPal() {
        return nbPal;
    }

    /**
     * Expects date as dd/MM/yyyy and returns it in the device's short date format, followed by the
     * start hour, through the R.string.date template.
     */
    public String getHoraires(Context context) {
        String date = this.date;
        String hour = this.heureDebut;

        try {
            Date parsedDate = new SimpleDateFormat("dd/MM/yyyy").parse(date);
            date = DateFormat.getDateFormat(context).format(parsedDate);
            // Only reached when the date parses. If the date fails to parse, both date and hour
            // stay as the raw server strings.
            hour = hourToString(context, hour);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return context.getString(R.string.date, date, hour);
    }

    /**
     * Parses a 24-hour "H:m" string such as "7:30" and reformats it with the device's time format.
     * Any failure, including a null input, yields an empty string.
     */
    private String hourToString(Context context, String hourString) {
        try {
            Date hourDate = new SimpleDateFormat("H:m").parse(hourString);
            return DateFormat.getTimeFormat(context).format(hourDate);
        } catch (Throwable throwable) { }
        return "";
    }

    public String toList(Context context) {
        return client+"\n" + getHoraires(context) + "\n" + ville+" "+pays;
    }

    public void setType(AddressType type) {
        this.type = type;
    }

    public AddressType getType() {
        return type;
    }

    /**
     * Prefers the parsed id and falls back to the generated key when id is null or empty. The
     * fallback needs type to be set first.
     */
    public String getId() {
        if(TextUtils.isEmpty(id)){
            return generateTmpId(pays, departement, codePostal, ville, heureDebut, heureFin, date, type);
        }
        return id;
    }

    /**
     * Builds a multi-line description through Utils.appendIfNotEmpty, so empty pieces leave no
     * blank line. The end hour is attached to the date line with " - " instead of starting its own
     * entry.
     */
    public String toStringFormatted(Context context) {
        StringBuilder description = new StringBuilder();
        Utils.appendIfNotEmpty(description, client);

        Utils.appendIfNotEmpty(description, getHoraires(context));

        if (!Utils.isEmptyAPI(heureFin)) {
            description.append(" - ")
                    .append(hourToString(context, heureFin));
        }

        Utils.appendIfNotEmpty(description, adresse);

        Utils.appendIfNotEmpty(description, departement);

        // When both postcode and town are present, they share one line as "<codePostal> <ville>".
        // Otherwise each non-empty one is appended on its own.
        if (!Utils.isEmptyAPI(codePostal) && !Utils.isEmptyAPI(ville)) {
            description.append("\n")
                    .append(codePostal)
                    .append(" ")
                    .append(ville);
        } else {
            Utils.appendIfNotEmpty(description, codePostal);
            Utils.appendIfNotEmpty(description, ville);
        }
        Utils.appendIfNotEmpty(description, pays);

        // The second and third references are appended only after a first reference exists, on the
        // same line and separated by spaces.
        if(!Utils.isEmptyAPI(refClient)){
            Utils.appendIfNotEmpty(description, "Ref. " + refClient);

            if (!Utils.isEmptyAPI(refClient2)) {
                description.append(' ').append(refClient2);
            }

            if (!Utils.isEmptyAPI(refClient3)) {
                description.append(' ').append(refClient3);
            }
        }

        if(!Utils.isEmptyAPI(particularite)) {
            Utils.appendIfNotEmpty(description, "Part. " + particularite);
        }

        Utils.appendIfNotEmpty(description, contrainte);
        // Drop the leading separator
        description.replace(0,1,"");
        // replace(0,1,"") on an empty builder removes nothing, so an address with every field
        // empty yields an empty string and no exception.
        return description.toString();
    }

    /**
     * Builds the client, street, town and country text as a single line for a navigation search.
     */
    public String toWaze() {
        StringBuilder description = new StringBuilder();

        Utils.appendIfNotEmpty(description, client);
        Utils.appendIfNotEmpty(description, adresse);
        Utils.appendIfNotEmpty(description, ville);
        Utils.appendIfNotEmpty(description, pays);

        description.replace(0,1,"");
        // Turns the remaining line breaks into ", ", for example "<client>, <adresse>, <ville>,
        // <pays>".
        return description.toString().replace("\n", ", ");
    }
}

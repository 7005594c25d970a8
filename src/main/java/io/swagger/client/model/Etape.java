/*
 * Holds one record that Gson converts to and from JSON, with each field tied to the JSON key named
 * in its @SerializedName annotation. Every field can be set in two ways: a fluent method that
 * assigns it and returns the same object so calls can chain, or a get/set pair. Each of the three
 * list fields also has an add…Item method that creates its list on first use. equals, hashCode and
 * toString each walk the same 44 fields in the same order, so a field added to the class must be
 * added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Mutable and declares no constructor, so only the implicit no-arg one exists. A new instance has
 * every field null except isSync, which starts false. Nothing synchronizes access, so an instance
 * shared between threads needs outside locking.
 */
public class Etape {
  /**
   * The annotation, not the Java field name, decides the JSON key. Renaming a field keeps the wire
   * format, but editing the annotation string changes it.
   */
  @SerializedName("horaires")
  private Horaires horaires = null;

  /**
   * The JSON key is exactly "reseves", so the incoming JSON must use this spelling for Gson to
   * fill the list.
   */
  @SerializedName("reseves")
  private List<Reseve> reseves = null;

  /**
   * The key keeps a lowercase first letter while the accessors are named getCMRs and setCMRs. Only
   * the annotation matters for JSON.
   */
  @SerializedName("cMRs")
  private List<CMR> cMRs = null;

  @SerializedName("dNs")
  private List<DN> dNs = null;

  @SerializedName("mission")
  private Mission mission = null;

  @SerializedName("account")
  private Account account = null;

  @SerializedName("etapeId")
  private String etapeId = null;

  @SerializedName("nom")
  private String nom = null;

  @SerializedName("pays")
  private String pays = null;

  @SerializedName("departement")
  private String departement = null;

  /**
   * The JSON key uses an underscore while the Java field is camel case. refClient, ref2 and ref3
   * follow the same pattern through their own annotations.
   */
  @SerializedName("code_postal")
  private String codePostal = null;

  @SerializedName("ville")
  private String ville = null;

  @SerializedName("adresse")
  private String adresse = null;

  @SerializedName("contrainte")
  private String contrainte = null;

  @SerializedName("particularite")
  private String particularite = null;

  @SerializedName("client")
  private String client = null;

  @SerializedName("ref_client")
  private String refClient = null;

  @SerializedName("ref_2")
  private String ref2 = null;

  @SerializedName("ref_3")
  private String ref3 = null;

  /**
   * The date and every heure… field are plain Strings. Gson copies whatever text arrives, and no
   * method here parses or validates a format.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("heure_debut")
  private String heureDebut = null;

  @SerializedName("heure_prevu")
  private String heurePrevu = null;

  @SerializedName("heure_charge")
  private String heureCharge = null;

  @SerializedName("heure_arrive")
  private String heureArrive = null;

  @SerializedName("heure_fin")
  private String heureFin = null;

  /**
   * metreLineaire is a String while poidsKg and nbPal below are Double. For those two, a JSON
   * number is read as a number.
   */
  @SerializedName("metre_lineaire")
  private String metreLineaire = null;

  @SerializedName("poids_kg")
  private Double poidsKg = null;

  @SerializedName("nb_pal")
  private Double nbPal = null;

  /**
   * latitude, longitude, hdop, altitude and speed are all Strings, so no range or numeric check
   * happens on them.
   */
  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  @SerializedName("timeStamp")
  private String timeStamp = null;

  @SerializedName("hdop")
  private String hdop = null;

  @SerializedName("altitude")
  private String altitude = null;

  @SerializedName("speed")
  private String speed = null;

  @SerializedName("action")
  private String action = null;

  @SerializedName("quantity")
  private String quantity = null;

  @SerializedName("unit")
  private String unit = null;

  /**
   * updateTMS, createdAt and updatedAt are typed OffsetDateTime values, unlike the String time
   * fields above.
   */
  @SerializedName("updateTMS")
  private OffsetDateTime updateTMS = null;

  /**
   * The only field with a non-null default. Gson builds the object through the no-arg constructor,
   * so an absent key leaves it false, while an explicit JSON null can still set it to null.
   */
  @SerializedName("isSync")
  private Boolean isSync = false;

  /**
   * id, missionId and accountId are Double. Objects.equals uses Double.equals, so 0.0 and -0.0
   * count as different and NaN counts as equal to NaN.
   */
  @SerializedName("id")
  private Double id = null;

  @SerializedName("missionId")
  private Double missionId = null;

  @SerializedName("accountId")
  private Double accountId = null;

  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;

  @SerializedName("updatedAt")
  private OffsetDateTime updatedAt = null;

  /**
   * Returns this so setters chain, for example new Etape().nom("A").ville("B") leaves both fields
   * set on one object.
   */
  public Etape horaires(Horaires horaires) {
    this.horaires = horaires;
    return this;
  }

   /**
   * Get horaires
   * @return horaires
  **/
  @ApiModelProperty("")
  public Horaires getHoraires() {
    return horaires;
  }

  /**
   * Same assignment as horaires(...) without the return value. Either form may be used.
   */
  public void setHoraires(Horaires horaires) {
    this.horaires = horaires;
  }

  /**
   * Stores the caller's list reference as is, with no copy. Later changes the caller makes to that
   * list show up in this object, in equals and in hashCode.
   */
  public Etape reseves(List<Reseve> reseves) {
    this.reseves = reseves;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. On a fresh object, two calls
   * leave a list of size 2. If a list was passed in earlier, the item goes into that list, so
   * whether add succeeds depends on that list's type. A null item is appended like any other.
   */
  public Etape addResevesItem(Reseve reseveItem) {
    if (this.reseves == null) {
      this.reseves = new ArrayList<Reseve>();
    }
    this.reseves.add(reseveItem);
    return this;
  }

   /**
   * Get reseves
   * @return reseves
  **/
  @ApiModelProperty("")
  public List<Reseve> getReseves() {
    // Returns the held list itself, not a copy, so a caller that modifies it changes this object.
    // It is null until a list is set or an item is added.
    return reseves;
  }

  public void setReseves(List<Reseve> reseves) {
    this.reseves = reseves;
  }

  public Etape cMRs(List<CMR> cMRs) {
    this.cMRs = cMRs;
    return this;
  }

  /**
   * Same lazy creation as addResevesItem: the first call on a null field makes a new ArrayList,
   * and later calls append to it.
   */
  public Etape addCMRsItem(CMR cMRsItem) {
    if (this.cMRs == null) {
      this.cMRs = new ArrayList<CMR>();
    }
    this.cMRs.add(cMRsItem);
    return this;
  }

   /**
   * Get cMRs
   * @return cMRs
  **/
  @ApiModelProperty("")
  public List<CMR> getCMRs() {
    // Returns the stored list directly, or null if none was set or added.
    return cMRs;
  }

  public void setCMRs(List<CMR> cMRs) {
    this.cMRs = cMRs;
  }

  public Etape dNs(List<DN> dNs) {
    this.dNs = dNs;
    return this;
  }

  /**
   * Builds the list on the first call when the field is null, then appends the item to whatever
   * list is held.
   */
  public Etape addDNsItem(DN dNsItem) {
    if (this.dNs == null) {
      this.dNs = new ArrayList<DN>();
    }
    this.dNs.add(dNsItem);
    return this;
  }

   /**
   * Get dNs
   * @return dNs
  **/
  @ApiModelProperty("")
  public List<DN> getDNs() {
    return dNs;
  }

  public void setDNs(List<DN> dNs) {
    this.dNs = dNs;
  }

  /**
   * The mission object and the missionId number further down are separate fields. Setting one
   * never updates the other, so keeping them consistent is left to the caller.
   */
  public Etape mission(Mission mission) {
    this.mission = mission;
    return this;
  }

   /**
   * Get mission
   * @return mission
  **/
  @ApiModelProperty("")
  public Mission getMission() {
    return mission;
  }

  public void setMission(Mission mission) {
    this.mission = mission;
  }

  /**
   * As with mission, the account object is stored independently of accountId. No method here
   * cross-checks the two.
   */
  public Etape account(Account account) {
    this.account = account;
    return this;
  }

   /**
   * Get account
   * @return account
  **/
  @ApiModelProperty("")
  public Account getAccount() {
    return account;
  }

  public void setAccount(Account account) {
    this.account = account;
  }

  /**
   * etapeId is a String, unlike the Double id field. Neither is checked for uniqueness or format.
   */
  public Etape etapeId(String etapeId) {
    this.etapeId = etapeId;
    return this;
  }

   /**
   * Get etapeId
   * @return etapeId
  **/
  @ApiModelProperty("")
  public String getEtapeId() {
    return etapeId;
  }

  public void setEtapeId(String etapeId) {
    this.etapeId = etapeId;
  }

  public Etape nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @ApiModelProperty("")
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public Etape pays(String pays) {
    this.pays = pays;
    return this;
  }

   /**
   * Get pays
   * @return pays
  **/
  @ApiModelProperty("")
  public String getPays() {
    return pays;
  }

  public void setPays(String pays) {
    this.pays = pays;
  }

  public Etape departement(String departement) {
    this.departement = departement;
    return this;
  }

   /**
   * Get departement
   * @return departement
  **/
  @ApiModelProperty("")
  public String getDepartement() {
    return departement;
  }

  public void setDepartement(String departement) {
    this.departement = departement;
  }

  public Etape codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }

   /**
   * Get codePostal
   * @return codePostal
  **/
  @ApiModelProperty("")
  public String getCodePostal() {
    return codePostal;
  }

  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }

  public Etape ville(String ville) {
    this.ville = ville;
    return this;
  }

   /**
   * Get ville
   * @return ville
  **/
  @ApiModelProperty("")
  public String getVille() {
    return ville;
  }

  public void setVille(String ville) {
    this.ville = ville;
  }

  public Etape adresse(String adresse) {
    this.adresse = adresse;
    return this;
  }

   /**
   * Get adresse
   * @return adresse
  **/
  @ApiModelProperty("")
  public String getAdresse() {
    return adresse;
  }

  public void setAdresse(String adresse) {
    this.adresse = adresse;
  }

  public Etape contrainte(String contrainte) {
    this.contrainte = contrainte;
    return this;
  }

   /**
   * Get contrainte
   * @return contrainte
  **/
  @ApiModelProperty("")
  public String getContrainte() {
    return contrainte;
  }

  public void setContrainte(String contrainte) {
    this.contrainte = contrainte;
  }

  public Etape particularite(String particularite) {
    this.particularite = particularite;
    return this;
  }

   /**
   * Get particularite
   * @return particularite
  **/
  @ApiModelProperty("")
  public String getParticularite() {
    return particularite;
  }

  public void setParticularite(String particularite) {
    this.particularite = particularite;
  }

  public Etape client(String client) {
    this.client = client;
    return this;
  }

   /**
   * Get client
   * @return client
  **/
  @ApiModelProperty("")
  public String getClient() {
    return client;
  }

  public void setClient(String client) {
    this.client = client;
  }

  public Etape refClient(String refClient) {
    this.refClient = refClient;
    return this;
  }

   /**
   * Get refClient
   * @return refClient
  **/
  @ApiModelProperty("")
  public String getRefClient() {
    return refClient;
  }

  public void setRefClient(String refClient) {
    this.refClient = refClient;
  }

  public Etape ref2(String ref2) {
    this.ref2 = ref2;
    return this;
  }

   /**
   * Get ref2
   * @return ref2
  **/
  @ApiModelProperty("")
  public String getRef2() {
    return ref2;
  }

  public void setRef2(String ref2) {
    this.ref2 = ref2;
  }

  public Etape ref3(String ref3) {
    this.ref3 = ref3;
    return this;
  }

   /**
   * Get ref3
   * @return ref3
  **/
  @ApiModelProperty("")
  public String getRef3() {
    return ref3;
  }

  public void setRef3(String ref3) {
    this.ref3 = ref3;
  }

  /**
   * Any string, including an empty one, is stored unchanged.
   */
  public Etape date(String date) {
    this.date = date;
    return this;
  }

   /**
   * Get date
   * @return date
  **/
  @ApiModelProperty("")
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public Etape heureDebut(String heureDebut) {
    this.heureDebut = heureDebut;
    return this;
  }

   /**
   * Get heureDebut
   * @return heureDebut
  **/
  @ApiModelProperty("")
  public String getHeureDebut() {
    return heureDebut;
  }

  public void setHeureDebut(String heureDebut) {
    this.heureDebut = heureDebut;
  }

  public Etape heurePrevu(String heurePrevu) {
    this.heurePrevu = heurePrevu;
    return this;
  }

   /**
   * Get heurePrevu
   * @return heurePrevu
  **/
  @ApiModelProperty("")
  public String getHeurePrevu() {
    return heurePrevu;
  }

  public void setHeurePrevu(String heurePrevu) {
    this.heurePrevu = heurePrevu;
  }

  public Etape heureCharge(String heureCharge) {
    this.heureCharge = heureCharge;
    return this;
  }

   /**
   * Get heureCharge
   * @return heureCharge
  **/
  @ApiModelProperty("")
  public String getHeureCharge() {
    return heureCharge;
  }

  public void setHeureCharge(String heureCharge) {
    this.heureCharge = heureCharge;
  }

  public Etape heureArrive(String heureArrive) {
    this.heureArrive = heureArrive;
    return this;
  }

   /**
   * Get heureArrive
   * @return heureArrive
  **/
  @ApiModelProperty("")
  public String getHeureArrive() {
    return heureArrive;
  }

  public void setHeureArrive(String heureArrive) {
    this.heureArrive = heureArrive;
  }

  public Etape heureFin(String heureFin) {
    this.heureFin = heureFin;
    return this;
  }

   /**
   * Get heureFin
   * @return heureFin
  **/
  @ApiModelProperty("")
  public String getHeureFin() {
    return heureFin;
  }

  public void setHeureFin(String heureFin) {
    this.heureFin = heureFin;
  }

  public Etape metreLineaire(String metreLineaire) {
    this.metreLineaire = metreLineaire;
    return this;
  }

   /**
   * Get metreLineaire
   * @return metreLineaire
  **/
  @ApiModelProperty("")
  public String getMetreLineaire() {
    return metreLineaire;
  }

  public void setMetreLineaire(String metreLineaire) {
    this.metreLineaire = metreLineaire;
  }

  /**
   * Accepts null to clear the weight. equals then treats two null weights as equal.
   */
  public Etape poidsKg(Double poidsKg) {
    this.poidsKg = poidsKg;
    return this;
  }

   /**
   * Get poidsKg
   * @return poidsKg
  **/
  @ApiModelProperty("")
  public Double getPoidsKg() {
    return poidsKg;
  }

  public void setPoidsKg(Double poidsKg) {
    this.poidsKg = poidsKg;
  }

  /**
   * Stored as a Double, so a fractional count such as 1.5 is kept exactly as given.
   */
  public Etape nbPal(Double nbPal) {
    this.nbPal = nbPal;
    return this;
  }

   /**
   * Get nbPal
   * @return nbPal
  **/
  @ApiModelProperty("")
  public Double getNbPal() {
    return nbPal;
  }

  public void setNbPal(Double nbPal) {
    this.nbPal = nbPal;
  }

  public Etape latitude(String latitude) {
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  @ApiModelProperty("")
  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public Etape longitude(String longitude) {
    this.longitude = longitude;
    return this;
  }

   /**
   * Get longitude
   * @return longitude
  **/
  @ApiModelProperty("")
  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public Etape timeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
    return this;
  }

   /**
   * Get timeStamp
   * @return timeStamp
  **/
  @ApiModelProperty("")
  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public Etape hdop(String hdop) {
    this.hdop = hdop;
    return this;
  }

   /**
   * Get hdop
   * @return hdop
  **/
  @ApiModelProperty("")
  public String getHdop() {
    return hdop;
  }

  public void setHdop(String hdop) {
    this.hdop = hdop;
  }

  public Etape altitude(String altitude) {
    this.altitude = altitude;
    return this;
  }

   /**
   * Get altitude
   * @return altitude
  **/
  @ApiModelProperty("")
  public String getAltitude() {
    return altitude;
  }

  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  public Etape speed(String speed) {
    this.speed = speed;
    return this;
  }

   /**
   * Get speed
   * @return speed
  **/
  @ApiModelProperty("")
  public String getSpeed() {
    return speed;
  }

  public void setSpeed(String speed) {
    this.speed = speed;
  }

  public Etape action(String action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @ApiModelProperty("")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public Etape quantity(String quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty("")
  public String getQuantity() {
    return quantity;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }

  public Etape unit(String unit) {
    this.unit = unit;
    return this;
  }

   /**
   * Get unit
   * @return unit
  **/
  @ApiModelProperty("")
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  /**
   * Replaces the timestamp reference without touching createdAt or updatedAt. No ordering between
   * these three is enforced.
   */
  public Etape updateTMS(OffsetDateTime updateTMS) {
    this.updateTMS = updateTMS;
    return this;
  }

   /**
   * Get updateTMS
   * @return updateTMS
  **/
  @ApiModelProperty("")
  public OffsetDateTime getUpdateTMS() {
    return updateTMS;
  }

  public void setUpdateTMS(OffsetDateTime updateTMS) {
    this.updateTMS = updateTMS;
  }

  /**
   * Passing null replaces the false default. isIsSync then returns null, and equals separates that
   * from false.
   */
  public Etape isSync(Boolean isSync) {
    this.isSync = isSync;
    return this;
  }

   /**
   * Get isSync
   * @return isSync
  **/
  @ApiModelProperty("")
  public Boolean isIsSync() {
    // The getter uses the is-prefix form for a Boolean wrapper. It can return null, and unboxing a
    // null result, as in if (e.isIsSync()), throws NullPointerException.
    return isSync;
  }

  public void setIsSync(Boolean isSync) {
    this.isSync = isSync;
  }

  public Etape id(Double id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public Double getId() {
    return id;
  }

  public void setId(Double id) {
    this.id = id;
  }

  /**
   * Changes only the numeric reference. The mission field keeps whatever object it held.
   */
  public Etape missionId(Double missionId) {
    this.missionId = missionId;
    return this;
  }

   /**
   * Get missionId
   * @return missionId
  **/
  @ApiModelProperty("")
  public Double getMissionId() {
    return missionId;
  }

  public void setMissionId(Double missionId) {
    this.missionId = missionId;
  }

  /**
   * Changes only the numeric reference. The account field is left as it was.
   */
  public Etape accountId(Double accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  @ApiModelProperty("")
  public Double getAccountId() {
    return accountId;
  }

  public void setAccountId(Double accountId) {
    this.accountId = accountId;
  }

  public Etape createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  @ApiModelProperty("")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public Etape updatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Get updatedAt
   * @return updatedAt
  **/
  @ApiModelProperty("")
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }


  /**
   * Two Etape objects are equal only when all 44 fields are equal pairwise. Nested objects and
   * lists defer to their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference: returns true at once without comparing fields.
    if (this == o) {
      return true;
    }
    // Null gives false. getClass comparison, rather than instanceof, means an instance of any
    // subclass never equals a plain Etape, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Etape etape = (Etape) o;
    // Objects.equals is null-safe, so two null fields match and a null against a non-null value
    // does not. The lists compare element by element in order, so the same items in a different
    // order make the objects unequal. The && chain stops at the first mismatch.
    return Objects.equals(this.horaires, etape.horaires) &&
        Objects.equals(this.reseves, etape.reseves) &&
        Objects.equals(this.cMRs, etape.cMRs) &&
        Objects.equals(this.dNs, etape.dNs) &&
        Objects.equals(this.mission, etape.mission) &&
        Objects.equals(this.account, etape.account) &&
        Objects.equals(this.etapeId, etape.etapeId) &&
        Objects.equals(this.nom, etape.nom) &&
        Objects.equals(this.pays, etape.pays) &&
        Objects.equals(this.departement, etape.departement) &&
        Objects.equals(this.codePostal, etape.codePostal) &&
        Objects.equals(this.ville, etape.ville) &&
        Objects.equals(this.adresse, etape.adresse) &&
        Objects.equals(this.contrainte, etape.contrainte) &&
        Objects.equals(this.particularite, etape.particularite) &&
        Objects.equals(this.client, etape.client) &&
        Objects.equals(this.refClient, etape.refClient) &&
        Objects.equals(this.ref2, etape.ref2) &&
        Objects.equals(this.ref3, etape.ref3) &&
        Objects.equals(this.date, etape.date) &&
        Objects.equals(this.heureDebut, etape.heureDebut) &&
        Objects.equals(this.heurePrevu, etape.heurePrevu) &&
        Objects.equals(this.heureCharge, etape.heureCharge) &&
        Objects.equals(this.heureArrive, etape.heureArrive) &&
        Objects.equals(this.heureFin, etape.heureFin) &&
        Objects.equals(this.metreLineaire, etape.metreLineaire) &&
        Objects.equals(this.poidsKg, etape.poidsKg) &&
        Objects.equals(this.nbPal, etape.nbPal) &&
        Objects.equals(this.latitude, etape.latitude) &&
        Objects.equals(this.longitude, etape.longitude) &&
        Objects.equals(this.timeStamp, etape.timeStamp) &&
        Objects.equals(this.hdop, etape.hdop) &&
        Objects.equals(this.altitude, etape.altitude) &&
        Objects.equals(this.speed, etape.speed) &&
        Objects.equals(this.action, etape.action) &&
        Objects.equals(this.quantity, etape.quantity) &&
        Objects.equals(this.unit, etape.unit) &&
        Objects.equals(this.updateTMS, etape.updateTMS) &&
        Objects.equals(this.isSync, etape.isSync) &&
        Objects.equals(this.id, etape.id) &&
        Objects.equals(this.missionId, etape.missionId) &&
        Objects.equals(this.accountId, etape.accountId) &&
        Objects.equals(this.createdAt, etape.createdAt) &&
        Objects.equals(this.updatedAt, etape.updatedAt);
  }

  /**
   * Hashes the same fields equals compares, so equal objects always get equal hash codes. The hash
   * depends on mutable fields, so changing a field of an object already stored in a HashSet or
   * used as a HashMap key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the values into an array and applies Arrays.hashCode. A null field adds 0
    // at its position, and list fields contribute their element-based hash.
    return Objects.hash(horaires, reseves, cMRs, dNs, mission, account, etapeId, nom, pays, departement, codePostal, ville, adresse, contrainte, particularite, client, refClient, ref2, ref3, date, heureDebut, heurePrevu, heureCharge, heureArrive, heureFin, metreLineaire, poidsKg, nbPal, latitude, longitude, timeStamp, hdop, altitude, speed, action, quantity, unit, updateTMS, isSync, id, missionId, accountId, createdAt, updatedAt);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a "class Etape {" header, one line per field in declaration order,
    // then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class Etape {\n");
    
    // Each value goes through toIndentedString, so a nested object whose text spans several lines
    // stays indented under its field name.
    sb.append("    horaires: ").append(toIndentedString(horaires)).append("\n");
    sb.append("    reseves: ").append(toIndentedString(reseves)).append("\n");
    sb.append("    cMRs: ").append(toIndentedString(cMRs)).append("\n");
    sb.append("    dNs: ").append(toIndentedString(dNs)).append("\n");
    sb.append("    mission: ").append(toIndentedString(mission)).append("\n");
    sb.append("    account: ").append(toIndentedString(account)).append("\n");
    sb.append("    etapeId: ").append(toIndentedString(etapeId)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    contrainte: ").append(toIndentedString(contrainte)).append("\n");
    sb.append("    particularite: ").append(toIndentedString(particularite)).append("\n");
    sb.append("    client: ").append(toIndentedString(client)).append("\n");
    sb.append("    refClient: ").append(toIndentedString(refClient)).append("\n");
    sb.append("    ref2: ").append(toIndentedString(ref2)).append("\n");
    sb.append("    ref3: ").append(toIndentedString(ref3)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    heureDebut: ").append(toIndentedString(heureDebut)).append("\n");
    sb.append("    heurePrevu: ").append(toIndentedString(heurePrevu)).append("\n");
    sb.append("    heureCharge: ").append(toIndentedString(heureCharge)).append("\n");
    sb.append("    heureArrive: ").append(toIndentedString(heureArrive)).append("\n");
    sb.append("    heureFin: ").append(toIndentedString(heureFin)).append("\n");
    sb.append("    metreLineaire: ").append(toIndentedString(metreLineaire)).append("\n");
    // Double values print through Double.toString, for example 12.0 rather than 12.
    sb.append("    poidsKg: ").append(toIndentedString(poidsKg)).append("\n");
    sb.append("    nbPal: ").append(toIndentedString(nbPal)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    hdop: ").append(toIndentedString(hdop)).append("\n");
    sb.append("    altitude: ").append(toIndentedString(altitude)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    updateTMS: ").append(toIndentedString(updateTMS)).append("\n");
    // isSync prints as true, false or null. A default object shows false here, while every other
    // field shows null.
    sb.append("    isSync: ").append(toIndentedString(isSync)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    missionId: ").append(toIndentedString(missionId)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    // The closing brace has no trailing newline. When this object is nested inside another dump,
    // the caller's appended "\n" ends the line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word "null" instead of throwing, which lets toString run on a
    // freshly built object.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line. For example, a value
    // whose text is "a\nb" becomes "a\n    b", which lines up under the field label at the same
    // depth.
    return o.toString().replace("\n", "\n    ");
  }
}

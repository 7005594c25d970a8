/*
 * Holds one record of string, number and timestamp values that Gson reads from and writes to JSON,
 * with each field bound to a fixed JSON key by its annotation. Callers fill it through chainable
 * methods that return the same instance or through plain void setters. They read it through
 * getters annotated for Swagger model documentation. Every field starts at a default: "00:00" for
 * the snake_case strings, "0" for the camelCase strings, 0.0 for the two Double counts and null
 * for the ids and timestamps. equals, hashCode and toString all walk the same 32 fields, so all
 * three must change together whenever a field is added or removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * No constructor is declared, so the implicit no-arg one runs every field initializer. Gson uses
 * that constructor when one exists, which is why keys missing from the incoming JSON keep the
 * defaults below instead of becoming null.
 */
public class TempService {
  /**
   * The JSON key here differs from the Java name, so incoming JSON must use the quoted snake_case
   * key; a key spelled like the field name is ignored. These String values are stored and returned
   * exactly as given, and nothing in the class parses or checks that they look like the "00:00"
   * default.
   */
  @SerializedName("temps_service_jour")
  private String tempsServiceJour = "00:00";
  @SerializedName("travail_dispo_jour")
  private String travailDispoJour = "00:00";
  @SerializedName("temps_service_semaine")
  private String tempsServiceSemaine = "00:00";
  @SerializedName("temps_service_mois")
  private String tempsServiceMois = "00:00";
  /**
   * This is the only numeric field in the snake_case group, so a JSON number maps to it directly.
   * Because it is a boxed Double, an explicit JSON null replaces the 0.0 default with null rather
   * than failing.
   */
  @SerializedName("nb_jour_conduite_supp_9")
  private Double nbJourConduiteSupp9 = 0.0d;
  @SerializedName("repos_journalier")
  private String reposJournalier = "00:00";
  @SerializedName("coupure_45")
  private String coupure45 = "00:00";
  @SerializedName("coupure_15")
  private String coupure15 = "00:00";
  @SerializedName("conduite_4h30")
  private String conduite4h30 = "00:00";
  @SerializedName("conduite_total")
  private String conduiteTotal = "00:00";
  @SerializedName("amplitude")
  private String amplitude = "00:00";
  
  /**
   * These keys match the Java field names exactly, unlike the snake_case keys above. Renaming a
   * key changes the JSON contract; renaming a field does not.
   */
  @SerializedName("dayPbo")
  private String dayPbo = "0";
  /**
   * The default is the one-character string "0", not a number. Gson's String adapter also accepts
   * a JSON number token for these fields and stores its text, so a 12 in the JSON arrives as "12".
   */
  @SerializedName("dayDispo")
  private String dayDispo = "0";
  @SerializedName("dayConduite")
  private String dayConduite = "0";
  @SerializedName("dayRepos")
  private String dayRepos = "0";
  @SerializedName("dayTravail")
  private String dayTravail = "0";
  @SerializedName("weekConduite")
  private String weekConduite = "0";
  @SerializedName("weekRepos")
  private String weekRepos = "0";
  @SerializedName("weekTravail")
  private String weekTravail = "0";
  @SerializedName("weekPbo")
  private String weekPbo = "0";
  @SerializedName("weekDispo")
  private String weekDispo = "0";
  @SerializedName("monthConduite")
  private String monthConduite = "0";
  @SerializedName("monthRepos")
  private String monthRepos = "0";
  @SerializedName("monthTravail")
  private String monthTravail = "0";
  @SerializedName("monthPbo")
  private String monthPbo = "0";
  
  @SerializedName("monthDispo")
  private String monthDispo = "0";
  
  /**
   * Unlike dayPbo, weekPbo and monthPbo, which are Strings, this value is a Double. It therefore
   * serializes as a JSON number, 0.0 by default, not as quoted text.
   */
  @SerializedName("pbo")
  private Double pbo = 0.0d;
  /**
   * With Gson's default settings, null fields are left out when serializing, so a fresh instance
   * produces JSON without id, accountId or missionId. Held as Double, a JSON integer such as 42
   * reads back as 42.0, and toString prints it that way.
   */
  @SerializedName("id")
  private Double id = null;
  @SerializedName("accountId")
  private Double accountId = null;
  @SerializedName("missionId")
  private Double missionId = null;
  /**
   * Both timestamps default to null, so under Gson's default settings they are omitted from output
   * until set.
   */
  @SerializedName("createdAt")
  private OffsetDateTime createdAt = null;
  @SerializedName("updatedAt")
  private OffsetDateTime updatedAt = null;

  /**
   * Returns this so calls can be chained, as in new TempService().id(1.0).missionId(2.0). Every
   * fluent method in the class follows the same pattern, and none validates its argument.
   */
  public TempService tempsServiceJour(String tempsServiceJour) {
    this.tempsServiceJour = tempsServiceJour;
    return this;
  }

   /**
   * Get tempsServiceJour
   * @return tempsServiceJour
  **/
  @ApiModelProperty(value = "")
  public String getTempsServiceJour() {
    // Returns the stored reference as is. For an instance that was never set or deserialized, this
    // is the initializer default rather than null.
    return tempsServiceJour;
  }

  /**
   * Performs the same assignment as the fluent method but returns nothing. A null argument is
   * accepted, after which toString prints "null" for this field and equals only matches another
   * null.
   */
  public void setTempsServiceJour(String tempsServiceJour) {
    this.tempsServiceJour = tempsServiceJour;
  }

  public TempService travailDispoJour(String travailDispoJour) {
    this.travailDispoJour = travailDispoJour;
    return this;
  }

   /**
   * Get travailDispoJour
   * @return travailDispoJour
  **/
  @ApiModelProperty(value = "")
  public String getTravailDispoJour() {
    return travailDispoJour;
  }

  public void setTravailDispoJour(String travailDispoJour) {
    this.travailDispoJour = travailDispoJour;
  }

  public TempService tempsServiceSemaine(String tempsServiceSemaine) {
    this.tempsServiceSemaine = tempsServiceSemaine;
    return this;
  }

   /**
   * Get tempsServiceSemaine
   * @return tempsServiceSemaine
  **/
  @ApiModelProperty(value = "")
  public String getTempsServiceSemaine() {
    return tempsServiceSemaine;
  }

  public void setTempsServiceSemaine(String tempsServiceSemaine) {
    this.tempsServiceSemaine = tempsServiceSemaine;
  }

  public TempService tempsServiceMois(String tempsServiceMois) {
    this.tempsServiceMois = tempsServiceMois;
    return this;
  }

   /**
   * Get tempsServiceMois
   * @return tempsServiceMois
  **/
  @ApiModelProperty(value = "")
  public String getTempsServiceMois() {
	
    return tempsServiceMois;
  }

  public void setTempsServiceMois(String tempsServiceMois) {
    this.tempsServiceMois = tempsServiceMois;
  }

  /**
   * Passing null here replaces the 0.0 default. After that, equals matches only an instance whose
   * value is also null, not one holding 0.0.
   */
  public TempService nbJourConduiteSupp9(Double nbJourConduiteSupp9) {
    this.nbJourConduiteSupp9 = nbJourConduiteSupp9;
    return this;
  }

   /**
   * Get nbJourConduiteSupp9
   * @return nbJourConduiteSupp9
  **/
  @ApiModelProperty(value = "")
  public Double getNbJourConduiteSupp9() {
    return nbJourConduiteSupp9;
  }

  public void setNbJourConduiteSupp9(Double nbJourConduiteSupp9) {
    this.nbJourConduiteSupp9 = nbJourConduiteSupp9;
  }

  public TempService reposJournalier(String reposJournalier) {
    this.reposJournalier = reposJournalier;
    return this;
  }

   /**
   * Get reposJournalier
   * @return reposJournalier
  **/
  @ApiModelProperty(value = "")
  public String getReposJournalier() {
	  
    return reposJournalier;
  }

  public void setReposJournalier(String reposJournalier) {
    this.reposJournalier = reposJournalier;
  }

  public TempService coupure45(String coupure45) {
    this.coupure45 = coupure45;
    return this;
  }

   /**
   * Get coupure45
   * @return coupure45
  **/
  @ApiModelProperty(value = "")
  public String getCoupure45() {
    return coupure45;
  }

  public void setCoupure45(String coupure45) {
    this.coupure45 = coupure45;
  }

  public TempService coupure15(String coupure15) {
    this.coupure15 = coupure15;
    return this;
  }

   /**
   * Get coupure15
   * @return coupure15
  **/
  @ApiModelProperty(value = "")
  public String getCoupure15() {
    return coupure15;
  }

  public void setCoupure15(String coupure15) {
    this.coupure15 = coupure15;
  }

  public TempService conduite4h30(String conduite4h30) {
    this.conduite4h30 = conduite4h30;
    return this;
  }

   /**
   * Get conduite4h30
   * @return conduite4h30
  **/
  @ApiModelProperty(value = "")
  public String getConduite4h30() {
    return conduite4h30;
  }

  public void setConduite4h30(String conduite4h30) {
    this.conduite4h30 = conduite4h30;
  }

  public TempService conduiteTotal(String conduiteTotal) {
    this.conduiteTotal = conduiteTotal;
    return this;
  }

   /**
   * Get conduiteTotal
   * @return conduiteTotal
  **/
  @ApiModelProperty(value = "")
  public String getConduiteTotal() {
    return conduiteTotal;
  }

  public void setConduiteTotal(String conduiteTotal) {
    this.conduiteTotal = conduiteTotal;
  }

  public TempService amplitude(String amplitude) {
    this.amplitude = amplitude;
    return this;
  }

   /**
   * Get amplitude
   * @return amplitude
  **/
  @ApiModelProperty(value = "")
  public String getAmplitude() {
    return amplitude;
  }

  public void setAmplitude(String amplitude) {
    this.amplitude = amplitude;
  }
  public TempService dayPbo(String dayPbo) {
	    this.dayPbo = dayPbo;
	    return this;
	  }

	   /**
	   * Get dayPbo
	   * @return dayPbo
	  **/
	  @ApiModelProperty(value = "")
	  public String getDayPbo() {
	    return dayPbo;
	  }

	  public void setDayPbo(String dayPbo) {
	    this.dayPbo = dayPbo;
	  }

	  public TempService dayDispo(String dayDispo) {
	    this.dayDispo = dayDispo;
	    return this;
	  }

	   /**
	   * Get dayDispo
	   * @return dayDispo
	  **/
	  @ApiModelProperty(value = "")
	  public String getDayDispo() {
	    return dayDispo;
	  }

	  public void setDayDispo(String dayDispo) {
	    this.dayDispo = dayDispo;
	  }

	  public TempService dayConduite(String dayConduite) {
	    this.dayConduite = dayConduite;
	    return this;
	  }

	   /**
	   * Get dayConduite
	   * @return dayConduite
	  **/
	  @ApiModelProperty(value = "")
	  public String getDayConduite() {
	    return dayConduite;
	  }

	  public void setDayConduite(String dayConduite) {
	    this.dayConduite = dayConduite;
	  }
	  public TempService dayRepos(String dayRepos) {
		    this.dayRepos = dayRepos;
		    return this;
	  }

		   /**
		   * Get dayRepos
		   * @return dayRepos
		  **/
		  @ApiModelProperty(value = "")
		  public String getDayRepos() {
			  
		    return dayRepos;
		  }

		  public void setDayRepos(String dayRepos) {
		    this.dayRepos = dayRepos;
		  }
		  public TempService dayTravail(String dayTravail) {
			    this.dayTravail = dayTravail;
			    return this;
		  }

			   /**
			   * Get dayTravail
			   * @return dayTravail
			  **/
			  @ApiModelProperty(value = "")
			  public String getDayTravail() {
			    return dayTravail;
			  }

			  public void setDayTravail(String dayTravail) {
			    this.dayTravail = dayTravail;
			  }

			  public TempService weekConduite(String weekConduite) {
				    this.weekConduite = weekConduite;
				    return this;
			  }

				   /**
				   * Get weekConduite
				   * @return weekConduite
				  **/
				  @ApiModelProperty(value = "")
				  public String getWeekConduite() {
				    return weekConduite;
				  }

				  public void setWeekConduite(String weekConduite) {
				    this.weekConduite = weekConduite;
				  }
				  public TempService weekRepos(String weekRepos) {
					    this.weekRepos = weekRepos;
					    return this;
				  }

					   /**
					   * Get weekRepos
					   * @return weekRepos
					  **/
					  @ApiModelProperty(value = "")
					  public String getWeekRepos() {
					    return weekRepos;
					  }

					  public void setWeekRepos(String weekRepos) {
					    this.weekRepos = weekRepos;
					  }
					  public TempService weekTravail(String weekTravail) {
						    this.weekTravail = weekTravail;
						    return this;
					  }

						   /**
						   * Get weekTravail
						   * @return weekTravail
						  **/
						  @ApiModelProperty(value = "")
						  public String getWeekTravail() {
						    return weekTravail;
						  }

						  public void setWeekTravail(String weekTravail) {
						    this.weekTravail = weekTravail;
						  }
						  public TempService weekPbo(String weekPbo) {
							    this.weekPbo = weekPbo;
							    return this;
						  }

							   /**
							   * Get weekPbo
							   * @return weekPbo
							  **/
							  @ApiModelProperty(value = "")
							  public String getWeekPbo() {
							    return weekPbo;
							  }

							  public void setWeekPbo(String weekPbo) {
							    this.weekPbo = weekPbo;
							  }
							  public TempService weekDispo(String weekDispo) {
								    this.weekDispo = weekDispo;
								    return this;
							  }

								   /**
								   * Get weekDispo
								   * @return weekDispo
								  **/
								  @ApiModelProperty(value = "")
								  public String getWeekDispo() {
								    return weekDispo;
								  }

								  public void setWeekDispo(String weekDispo) {
								    this.weekDispo = weekDispo;
								  }

								  public TempService monthConduite(String monthConduite) {
									    this.monthConduite = monthConduite;
									    return this;
								  }

									   /**
									   * Get monthConduite
									   * @return monthConduite
									  **/
									  @ApiModelProperty(value = "")
									  public String getMonthConduite() {
									    return monthConduite;
									  }

									  public void setMonthConduite(String monthConduite) {
									    this.monthConduite = monthConduite;
									  }
									  public TempService monthRepos(String monthRepos) {
										    this.monthRepos = monthRepos;
										    return this;
									  }

										   /**
										   * Get monthRepos
										   * @return monthRepos
										  **/
										  @ApiModelProperty(value = "")
										  public String getMonthRepos() {
										    return monthRepos;
										  }

										  public void setMonthRepos(String monthRepos) {
										    this.monthRepos = monthRepos;
										  }
										  public TempService monthTravail(String monthTravail) {
											    this.monthTravail = monthTravail;
											    return this;
										  }

											   /**
											   * Get monthTravail
											   * @return monthTravail
											  **/
											  @ApiModelProperty(value = "")
											  public String getMonthTravail() {
											    return monthTravail;
											  }

											  public void setMonthTravail(String monthTravail) {
											    this.monthTravail = monthTravail;
										  }
											  
											  public TempService monthPbo(String monthPbo) {
												    this.monthPbo = monthPbo;
												    return this;
											  }

												   /**
												   * Get monthPbo
												   * @return monthPbo
												  **/
												  @ApiModelProperty(value = "")
												  public String getMonthPbo() {
												    return monthPbo;
												  }

												  public void setMonthPbo(String monthPbo) {
												    this.monthPbo = monthPbo;
											  }
												  
											  

											  public TempService monthDispo(String monthDispo) {
												    this.monthDispo = monthDispo;
												    return this;
											  }

												   /**
												   * Get monthDispo
												   * @return monthDispo
												  **/
												  @ApiModelProperty(value = "")
												  public String getMonthDispo() {
												    return monthDispo;
												  }

												  public void setMonthDispo(String monthDispo) {
												    this.monthDispo = monthDispo;
											  }
  /**
   * The parameter is a boxed Double, so a primitive literal such as 3.5 is autoboxed. Passing null
   * clears the 0.0 default.
   */
  public TempService pbo(Double pbo) {
    this.pbo = pbo;
    return this;
  }

   /**
   * Get pbo
   * @return pbo
  **/
  @ApiModelProperty(value = "")
  public Double getPbo() {
    return pbo;
  }

  public void setPbo(Double pbo) {
    this.pbo = pbo;
  }

  /**
   * An id given as a whole number is still stored as a Double. Comparisons in equals are therefore
   * Double comparisons, and 1.0 equals only another 1.0.
   */
  public TempService id(Double id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Double getId() {
    return id;
  }

  public void setId(Double id) {
    this.id = id;
  }

  public TempService accountId(Double accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  @ApiModelProperty(value = "")
  public Double getAccountId() {
    return accountId;
  }

  public void setAccountId(Double accountId) {
    this.accountId = accountId;
  }

  public TempService missionId(Double missionId) {
    this.missionId = missionId;
    return this;
  }

   /**
   * Get missionId
   * @return missionId
  **/
  @ApiModelProperty(value = "")
  public Double getMissionId() {
    return missionId;
  }

  public void setMissionId(Double missionId) {
    this.missionId = missionId;
  }

  /**
   * OffsetDateTime instances are immutable, so keeping the caller's reference means later code
   * cannot change this field's value through that reference.
   */
  public TempService createdAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public TempService updatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Get updatedAt
   * @return updatedAt
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }


  /**
   * The exact-class check uses getClass rather than instanceof, so a subclass instance never
   * equals a TempService even when every field matches. After the identity shortcut, the method
   * compares all 32 fields with Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TempService tempService = (TempService) o;
    // Double fields compare through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
    // The String fields compare exact text, so "0" and "0.0" differ. OffsetDateTime equality
    // checks both local date-time and offset, so 10:00+01:00 and 09:00Z, the same instant, are not
    // equal.
    return Objects.equals(this.tempsServiceJour, tempService.tempsServiceJour) &&
        Objects.equals(this.travailDispoJour, tempService.travailDispoJour) &&
        Objects.equals(this.tempsServiceSemaine, tempService.tempsServiceSemaine) &&
        Objects.equals(this.tempsServiceMois, tempService.tempsServiceMois) &&
        Objects.equals(this.nbJourConduiteSupp9, tempService.nbJourConduiteSupp9) &&
        Objects.equals(this.reposJournalier, tempService.reposJournalier) &&
        Objects.equals(this.coupure45, tempService.coupure45) &&
        Objects.equals(this.coupure15, tempService.coupure15) &&
        Objects.equals(this.conduite4h30, tempService.conduite4h30) &&
        Objects.equals(this.conduiteTotal, tempService.conduiteTotal) &&
        Objects.equals(this.amplitude, tempService.amplitude) &&
        Objects.equals(this.dayPbo, tempService.dayPbo) &&
        Objects.equals(this.dayDispo, tempService.dayDispo)	&&
        Objects.equals(this.dayConduite, tempService.dayConduite) &&
        Objects.equals(this.dayRepos, tempService.dayRepos)	&&
        Objects.equals(this.dayTravail, tempService.dayTravail) &&
        Objects.equals(this.weekConduite, tempService.weekConduite) &&
        Objects.equals(this.weekRepos, tempService.weekRepos) &&
        Objects.equals(this.weekTravail, tempService.weekTravail) &&
        Objects.equals(this.weekPbo, tempService.weekPbo) &&
        Objects.equals(this.weekDispo, tempService.weekDispo) &&
        Objects.equals(this.monthConduite, tempService.monthConduite) &&
        Objects.equals(this.monthRepos, tempService.monthRepos) &&
        Objects.equals(this.monthTravail, tempService.monthTravail) &&
        Objects.equals(this.monthPbo, tempService.monthPbo) &&
        Objects.equals(this.monthDispo, tempService.monthDispo) &&
        Objects.equals(this.pbo, tempService.pbo) &&
        Objects.equals(this.id, tempService.id) &&
        Objects.equals(this.accountId, tempService.accountId) &&
        Objects.equals(this.missionId, tempService.missionId) &&
        Objects.equals(this.createdAt, tempService.createdAt) &&
        Objects.equals(this.updatedAt, tempService.updatedAt);
  }

  /**
   * The hash covers exactly the fields that equals compares, which keeps equal objects hashing
   * alike. The fields are mutable, though: changing one after the instance is placed in a HashSet
   * or used as a HashMap key changes its hash, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(tempsServiceJour, travailDispoJour, tempsServiceSemaine, tempsServiceMois, nbJourConduiteSupp9, reposJournalier, coupure45, coupure15, conduite4h30, conduiteTotal, amplitude,
        dayPbo,dayDispo,dayConduite,dayRepos,dayTravail,weekConduite,weekRepos,weekTravail,weekPbo,weekDispo,monthConduite,monthRepos,monthTravail, monthPbo,monthDispo,
        pbo, id, accountId, missionId, createdAt, updatedAt);
  }

  /**
   * Builds a block with one line per field, in declaration order, each indented four spaces and
   * passed through toIndentedString. Null values print as the text null rather than throwing.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TempService {\n");
    
    sb.append("    tempsServiceJour: ").append(toIndentedString(tempsServiceJour)).append("\n");
    sb.append("    travailDispoJour: ").append(toIndentedString(travailDispoJour)).append("\n");
    sb.append("    tempsServiceSemaine: ").append(toIndentedString(tempsServiceSemaine)).append("\n");
    sb.append("    tempsServiceMois: ").append(toIndentedString(tempsServiceMois)).append("\n");
    sb.append("    nbJourConduiteSupp9: ").append(toIndentedString(nbJourConduiteSupp9)).append("\n");
    sb.append("    reposJournalier: ").append(toIndentedString(reposJournalier)).append("\n");
    sb.append("    coupure45: ").append(toIndentedString(coupure45)).append("\n");
    sb.append("    coupure15: ").append(toIndentedString(coupure15)).append("\n");
    sb.append("    conduite4h30: ").append(toIndentedString(conduite4h30)).append("\n");
    sb.append("    conduiteTotal: ").append(toIndentedString(conduiteTotal)).append("\n");
    sb.append("    amplitude: ").append(toIndentedString(amplitude)).append("\n");
    sb.append("    dayPbo: ").append(toIndentedString(dayPbo)).append("\n");
    sb.append("    dayDispo: ").append(toIndentedString(dayDispo)).append("\n");
    sb.append("    dayConduite: ").append(toIndentedString(dayConduite)).append("\n");
    sb.append("    dayRepos: ").append(toIndentedString(dayRepos)).append("\n");
    sb.append("    dayTravail: ").append(toIndentedString(dayTravail)).append("\n");
    sb.append("    weekConduite: ").append(toIndentedString(weekConduite)).append("\n");
    sb.append("    weekRepos: ").append(toIndentedString(weekRepos)).append("\n");
    sb.append("    weekTravail: ").append(toIndentedString(weekTravail)).append("\n");
    sb.append("    weekPbo: ").append(toIndentedString(weekPbo)).append("\n");
    sb.append("    weekDispo: ").append(toIndentedString(weekDispo)).append("\n");
    sb.append("    monthConduite: ").append(toIndentedString(monthConduite)).append("\n");
    sb.append("    monthRepos: ").append(toIndentedString(monthRepos)).append("\n");
    sb.append("    monthTravail: ").append(toIndentedString(monthTravail)).append("\n");
    sb.append("    monthPbo: ").append(toIndentedString(monthPbo)).append("\n");
    sb.append("    monthDispo: ").append(toIndentedString(monthDispo)).append("\n");
    sb.append("    pbo: ").append(toIndentedString(pbo)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    missionId: ").append(toIndentedString(missionId)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    
    // The closing brace sits on its own line, unindented, so a nested block produced by another
    // model's toString lines up when embedded via toIndentedString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the four-letter text "null". As a result, a null field and a
    // String field actually holding "null" print identically.
    if (o == null) {
      return "null";
    }
    // Each newline inside the value gains four spaces after it, so "a\nb" becomes "a\n    b".
    // Continuation lines of a multi-line value then line up with the field lines in the
    // surrounding block.
    return o.toString().replace("\n", "\n    ");
  }
}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.AccountToken;
import io.swagger.client.model.Assurance;
import io.swagger.client.model.CMR;
import io.swagger.client.model.Contact;
import io.swagger.client.model.DN;
import io.swagger.client.model.Etape;
import io.swagger.client.model.EtatDeLieux;
import io.swagger.client.model.Horaires;
import io.swagger.client.model.InAppNotification;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Media;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Modele;
import io.swagger.client.model.ObservationNotification;
import io.swagger.client.model.Parameter;
import io.swagger.client.model.Photo;
import io.swagger.client.model.Poid;
import io.swagger.client.model.Report;
import io.swagger.client.model.Reseve;
import io.swagger.client.model.Role;
import io.swagger.client.model.RoleMapping;
import io.swagger.client.model.Service;
import io.swagger.client.model.Societe;
import io.swagger.client.model.TempService;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AccountApi {
  
  @FormUrlEncoded
  @POST("Accounts/change-password")
  Observable<Response<Void>> accountChangePassword(@Field("oldPassword")String oldPassword, @Field("newPassword")String newPassword);
  

  
  /**
   * All three values travel as query parameters of a GET, so the JSON Content-Type header
   * describes no body here. Any null parameter is omitted from the URL. OkHttp follows redirects
   * by default, so when the server answers with a redirect, the Response seen here is the one from
   * the final location, not the redirect itself. As with the other Response<Void> calls, a
   * rejected uid or token shows up as a non-successful Response rather than as an error.
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/confirm")
  Observable<Response<Void>> accountConfirm(@Query("uid")String uid, @Query("token")String token, @Query("redirect")String redirect);
  

  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/count")
  Observable<InlineResponse2002> accountCount(@Query("where")String where);
  

  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts")
  Observable<Account> accountCreate(@Body Account data);
  

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return ResponseBody
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/change-stream")
  @Streaming
  Observable<ResponseBody> accountCreateChangeStreamGetAccountsChangeStream(@Query("options")String options);
  

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return ResponseBody
   */
  @FormUrlEncoded
  @POST("Accounts/change-stream")
  @Streaming
  Observable<ResponseBody> accountCreateChangeStreamPostAccountsChangeStream(@Field("options")String options);
  

  /**
   * Delete a model instance by {{id}} from the data source.
   * 
   * @param id Model id
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}")
  Observable<Object> accountDeleteById(@Path("id")String id);
  

  /**
   * Check whether a model instance exists in the data source.
   * 
   * @param id Model id
   * @return InlineResponse200
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/exists")
  Observable<InlineResponse200> accountExistsGetAccountsidExists(@Path("id")String id);
  

  /**
   * Check whether a model instance exists in the data source.
   * 
   * @param id Model id
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  @Headers("Content-Type:application/json")
  @HEAD("Accounts/{id}")
  Observable<Response<Void>> accountExistsHeadAccountsid(@Path("id")String id);
  

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return List<Account>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts")
  Observable<List<Account>> accountFind(@Query("filter")String filter);
  

  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id
   * @param filter Filter defining fields and include (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}")
  Observable<Account> accountFindById(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/findOne")
  Observable<Account> accountFindOne(@Query("filter")String filter);
  

  /**
   * getAuthToken
   * 
   * @param serialNumber  (required)
   * @param token  (required)
   * @return AccountToken
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/getAuthToken")
  Observable<AccountToken> accountGetAuthToken(@Query("serialNumber")String serialNumber, @Query("token")String token);
  

  /**
   *  Return Token
   * 
   * @param credentials  (required)
   * @param include Related objects to include in the response. See the description of return value for more details. (optional)
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/login")
  Observable<Object> accountLogin(@Body Object credentials, @Query("include")String include);
  

  /**
   *  Clear token
   * 
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/logout")
  Observable<Response<Void>> accountLogout();
  

  /**
   * perform update or create on a model.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @PATCH("Accounts")
  Observable<Account> accountPatchOrCreate(@Body Account data);
  


  /**
   * Counts accessTokens of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/accessTokens/count")
  Observable<InlineResponse2002> accountPrototypeCountAccessTokens(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts assurances of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/assurances/count")
  Observable<InlineResponse2002> accountPrototypeCountAssurances(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts cMRs of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/cMRs/count")
  Observable<InlineResponse2002> accountPrototypeCountCMRs(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts contacts of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/contacts/count")
  Observable<InlineResponse2002> accountPrototypeCountContacts(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts dNs of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/dNs/count")
  Observable<InlineResponse2002> accountPrototypeCountDNs(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts etapes of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etapes/count")
  Observable<InlineResponse2002> accountPrototypeCountEtapes(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts etatDeLieuxes of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etatDeLieuxes/count")
  Observable<InlineResponse2002> accountPrototypeCountEtatDeLieuxes(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts horaires of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/horaires/count")
  Observable<InlineResponse2002> accountPrototypeCountHoraires(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts inAppNotifications of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/inAppNotifications/count")
  Observable<InlineResponse2002> accountPrototypeCountInAppNotifications(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts media of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/media/count")
  Observable<InlineResponse2002> accountPrototypeCountMedia(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts missions of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/missions/count")
  Observable<InlineResponse2002> accountPrototypeCountMissions(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts modeles of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/modeles/count")
  Observable<InlineResponse2002> accountPrototypeCountModeles(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts observationNotifications of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/observationNotifications/count")
  Observable<InlineResponse2002> accountPrototypeCountObservationNotifications(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts parameters of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/parameters/count")
  Observable<InlineResponse2002> accountPrototypeCountParameters(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts photos of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/photos/count")
  Observable<InlineResponse2002> accountPrototypeCountPhotos(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts poids of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/poids/count")
  Observable<InlineResponse2002> accountPrototypeCountPoids(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts reports of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reports/count")
  Observable<InlineResponse2002> accountPrototypeCountReports(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts reseves of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reseves/count")
  Observable<InlineResponse2002> accountPrototypeCountReseves(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts roles of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/roles/count")
  Observable<InlineResponse2002> accountPrototypeCountRoles(@Path("id")String id, @Query("where")String where);
  

  /**
   * Counts tempServices of Account.
   * 
   * @param id Account id
   * @param where Criteria to match model instances (optional)
   * @return InlineResponse2002
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/tempServices/count")
  Observable<InlineResponse2002> accountPrototypeCountTempServices(@Path("id")String id, @Query("where")String where);
  

  /**
   * Creates a new instance in accessTokens of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return AccountToken
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/accessTokens")
  Observable<AccountToken> accountPrototypeCreateAccessTokens(@Path("id")String id, @Body AccountToken data);
  

  /**
   * Creates a new instance in assurances of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Assurance
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/assurances")
  Observable<Assurance> accountPrototypeCreateAssurances(@Path("id")String id, @Body Assurance data);
  

  /**
   * Creates a new instance in cMRs of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return CMR
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/cMRs")
  Observable<CMR> accountPrototypeCreateCMRs(@Path("id")String id, @Body CMR data);
  

  /**
   * Creates a new instance in contacts of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Contact
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/contacts")
  Observable<Contact> accountPrototypeCreateContacts(@Path("id")String id, @Body Contact data);
  

  /**
   * Creates a new instance in dNs of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return DN
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/dNs")
  Observable<DN> accountPrototypeCreateDNs(@Path("id")String id, @Body DN data);
  

  /**
   * Creates a new instance in etapes of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Etape
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/etapes")
  Observable<Etape> accountPrototypeCreateEtapes(@Path("id")String id, @Body Etape data);
  

  /**
   * Creates a new instance in etatDeLieuxes of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return EtatDeLieux
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/etatDeLieuxes")
  Observable<EtatDeLieux> accountPrototypeCreateEtatDeLieuxes(@Path("id")String id, @Body EtatDeLieux data);
  

  /**
   * Creates a new instance in horaires of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Horaires
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/horaires")
  Observable<Horaires> accountPrototypeCreateHoraires(@Path("id")String id, @Body Horaires data);
  

  /**
   * Creates a new instance in inAppNotifications of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return InAppNotification
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/inAppNotifications")
  Observable<InAppNotification> accountPrototypeCreateInAppNotifications(@Path("id")String id, @Body InAppNotification data);
  

  /**
   * Creates a new instance in media of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Media
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/media")
  Observable<Media> accountPrototypeCreateMedia(@Path("id")String id, @Body Media data);
  

  /**
   * Creates a new instance in missions of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Mission
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/missions")
  Observable<Mission> accountPrototypeCreateMissions(@Path("id")String id, @Body Mission data);
  

  /**
   * Creates a new instance in modeles of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Modele
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/modeles")
  Observable<Modele> accountPrototypeCreateModeles(@Path("id")String id, @Body Modele data);
  

  /**
   * Creates a new instance in observationNotifications of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return ObservationNotification
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/observationNotifications")
  Observable<ObservationNotification> accountPrototypeCreateObservationNotifications(@Path("id")String id, @Body ObservationNotification data);
  

  /**
   * Creates a new instance in parameters of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Parameter
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/parameters")
  Observable<Parameter> accountPrototypeCreateParameters(@Path("id")String id, @Body Parameter data);
  

  /**
   * Creates a new instance in photos of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Photo
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/photos")
  Observable<Photo> accountPrototypeCreatePhotos(@Path("id")String id, @Body Photo data);
  

  /**
   * Creates a new instance in poids of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Poid
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/poids")
  Observable<Poid> accountPrototypeCreatePoids(@Path("id")String id, @Body Poid data);
  

  /**
   * Creates a new instance in reports of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Report
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/reports")
  Observable<Report> accountPrototypeCreateReports(@Path("id")String id, @Body Report data);
  

  /**
   * Creates a new instance in reseves of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Reseve
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/reseves")
  Observable<Reseve> accountPrototypeCreateReseves(@Path("id")String id, @Body Reseve data);
  

  /**
   * Creates a new instance in roles of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Role
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/roles")
  Observable<Role> accountPrototypeCreateRoles(@Path("id")String id, @Body Role data);
  

  /**
   * Creates a new instance in tempServices of this model.
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return TempService
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/tempServices")
  Observable<TempService> accountPrototypeCreateTempServices(@Path("id")String id, @Body TempService data);
  

  /**
   * Deletes all accessTokens of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/accessTokens")
  Observable<Response<Void>> accountPrototypeDeleteAccessTokens(@Path("id")String id);
  

  /**
   * Deletes all assurances of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/assurances")
  Observable<Response<Void>> accountPrototypeDeleteAssurances(@Path("id")String id);
  

  /**
   * Deletes all cMRs of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/cMRs")
  Observable<Response<Void>> accountPrototypeDeleteCMRs(@Path("id")String id);
  

  /**
   * Deletes all contacts of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/contacts")
  Observable<Response<Void>> accountPrototypeDeleteContacts(@Path("id")String id);
  

  /**
   * Deletes all dNs of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/dNs")
  Observable<Response<Void>> accountPrototypeDeleteDNs(@Path("id")String id);
  

  /**
   * Deletes all etapes of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/etapes")
  Observable<Response<Void>> accountPrototypeDeleteEtapes(@Path("id")String id);
  

  /**
   * Deletes all etatDeLieuxes of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/etatDeLieuxes")
  Observable<Response<Void>> accountPrototypeDeleteEtatDeLieuxes(@Path("id")String id);
  

  /**
   * Deletes all horaires of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/horaires")
  Observable<Response<Void>> accountPrototypeDeleteHoraires(@Path("id")String id);
  

  /**
   * Deletes all inAppNotifications of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/inAppNotifications")
  Observable<Response<Void>> accountPrototypeDeleteInAppNotifications(@Path("id")String id);
  

  /**
   * Deletes all media of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/media")
  Observable<Response<Void>> accountPrototypeDeleteMedia(@Path("id")String id);
  

  /**
   * Deletes all missions of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/missions")
  Observable<Response<Void>> accountPrototypeDeleteMissions(@Path("id")String id);
  

  /**
   * Deletes all modeles of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/modeles")
  Observable<Response<Void>> accountPrototypeDeleteModeles(@Path("id")String id);
  

  /**
   * Deletes all observationNotifications of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/observationNotifications")
  Observable<Response<Void>> accountPrototypeDeleteObservationNotifications(@Path("id")String id);
  

  /**
   * Deletes all parameters of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/parameters")
  Observable<Response<Void>> accountPrototypeDeleteParameters(@Path("id")String id);
  

  /**
   * Deletes all photos of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/photos")
  Observable<Response<Void>> accountPrototypeDeletePhotos(@Path("id")String id);
  

  /**
   * Deletes all poids of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/poids")
  Observable<Response<Void>> accountPrototypeDeletePoids(@Path("id")String id);
  

  /**
   * Deletes all reports of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/reports")
  Observable<Response<Void>> accountPrototypeDeleteReports(@Path("id")String id);
  

  /**
   * Deletes all reseves of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/reseves")
  Observable<Response<Void>> accountPrototypeDeleteReseves(@Path("id")String id);
  

  /**
   * Deletes all roles of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/roles")
  Observable<Response<Void>> accountPrototypeDeleteRoles(@Path("id")String id);
  

  /**
   * Deletes all tempServices of this model.
   * 
   * @param id Account id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/tempServices")
  Observable<Response<Void>> accountPrototypeDeleteTempServices(@Path("id")String id);
  

  /**
   * Delete a related item by id for accessTokens.
   * 
   * @param id Account id
   * @param fk Foreign key for accessTokens
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/accessTokens/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdAccessTokens(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for assurances.
   * 
   * @param id Account id
   * @param fk Foreign key for assurances
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/assurances/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdAssurances(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for cMRs.
   * 
   * @param id Account id
   * @param fk Foreign key for cMRs
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/cMRs/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdCMRs(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for contacts.
   * 
   * @param id Account id
   * @param fk Foreign key for contacts
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/contacts/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdContacts(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for dNs.
   * 
   * @param id Account id
   * @param fk Foreign key for dNs
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/dNs/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdDNs(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for etapes.
   * 
   * @param id Account id
   * @param fk Foreign key for etapes
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/etapes/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdEtapes(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for etatDeLieuxes.
   * 
   * @param id Account id
   * @param fk Foreign key for etatDeLieuxes
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/etatDeLieuxes/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdEtatDeLieuxes(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for horaires.
   * 
   * @param id Account id
   * @param fk Foreign key for horaires
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/horaires/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdHoraires(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for inAppNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for inAppNotifications
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/inAppNotifications/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdInAppNotifications(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for media.
   * 
   * @param id Account id
   * @param fk Foreign key for media
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/media/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdMedia(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for missions.
   * 
   * @param id Account id
   * @param fk Foreign key for missions
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/missions/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdMissions(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for modeles.
   * 
   * @param id Account id
   * @param fk Foreign key for modeles
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/modeles/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdModeles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for observationNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for observationNotifications
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/observationNotifications/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdObservationNotifications(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for parameters.
   * 
   * @param id Account id
   * @param fk Foreign key for parameters
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/parameters/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdParameters(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for photos.
   * 
   * @param id Account id
   * @param fk Foreign key for photos
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/photos/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdPhotos(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for poids.
   * 
   * @param id Account id
   * @param fk Foreign key for poids
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/poids/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdPoids(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for reports.
   * 
   * @param id Account id
   * @param fk Foreign key for reports
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/reports/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdReports(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for reseves.
   * 
   * @param id Account id
   * @param fk Foreign key for reseves
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/reseves/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdReseves(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for roles.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/roles/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdRoles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Delete a related item by id for tempServices.
   * 
   * @param id Account id
   * @param fk Foreign key for tempServices
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/tempServices/{fk}")
  Observable<Response<Void>> accountPrototypeDestroyByIdTempServices(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Check the existence of roles relation to an item by id.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  @Headers("Content-Type:application/json")
  @HEAD("Accounts/{id}/roles/rel/{fk}")
  Observable<Response<Void>> accountPrototypeExistsRoles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for accessTokens.
   * 
   * @param id Account id
   * @param fk Foreign key for accessTokens
   * @return AccountToken
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/accessTokens/{fk}")
  Observable<AccountToken> accountPrototypeFindByIdAccessTokens(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for assurances.
   * 
   * @param id Account id
   * @param fk Foreign key for assurances
   * @return Assurance
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/assurances/{fk}")
  Observable<Assurance> accountPrototypeFindByIdAssurances(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for cMRs.
   * 
   * @param id Account id
   * @param fk Foreign key for cMRs
   * @return CMR
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/cMRs/{fk}")
  Observable<CMR> accountPrototypeFindByIdCMRs(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for contacts.
   * 
   * @param id Account id
   * @param fk Foreign key for contacts
   * @return Contact
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/contacts/{fk}")
  Observable<Contact> accountPrototypeFindByIdContacts(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for dNs.
   * 
   * @param id Account id
   * @param fk Foreign key for dNs
   * @return DN
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/dNs/{fk}")
  Observable<DN> accountPrototypeFindByIdDNs(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for etapes.
   * 
   * @param id Account id
   * @param fk Foreign key for etapes
   * @return Etape
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etapes/{fk}")
  Observable<Etape> accountPrototypeFindByIdEtapes(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for etatDeLieuxes.
   * 
   * @param id Account id
   * @param fk Foreign key for etatDeLieuxes
   * @return EtatDeLieux
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etatDeLieuxes/{fk}")
  Observable<EtatDeLieux> accountPrototypeFindByIdEtatDeLieuxes(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for horaires.
   * 
   * @param id Account id
   * @param fk Foreign key for horaires
   * @return Horaires
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/horaires/{fk}")
  Observable<Horaires> accountPrototypeFindByIdHoraires(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for inAppNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for inAppNotifications
   * @return InAppNotification
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/inAppNotifications/{fk}")
  Observable<InAppNotification> accountPrototypeFindByIdInAppNotifications(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for media.
   * 
   * @param id Account id
   * @param fk Foreign key for media
   * @return Media
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/media/{fk}")
  Observable<Media> accountPrototypeFindByIdMedia(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for missions.
   * 
   * @param id Account id
   * @param fk Foreign key for missions
   * @return Mission
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/missions/{fk}")
  Observable<Mission> accountPrototypeFindByIdMissions(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for modeles.
   * 
   * @param id Account id
   * @param fk Foreign key for modeles
   * @return Modele
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/modeles/{fk}")
  Observable<Modele> accountPrototypeFindByIdModeles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for observationNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for observationNotifications
   * @return ObservationNotification
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/observationNotifications/{fk}")
  Observable<ObservationNotification> accountPrototypeFindByIdObservationNotifications(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for parameters.
   * 
   * @param id Account id
   * @param fk Foreign key for parameters
   * @return Parameter
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/parameters/{fk}")
  Observable<Parameter> accountPrototypeFindByIdParameters(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for photos.
   * 
   * @param id Account id
   * @param fk Foreign key for photos
   * @return Photo
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/photos/{fk}")
  Observable<Photo> accountPrototypeFindByIdPhotos(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for poids.
   * 
   * @param id Account id
   * @param fk Foreign key for poids
   * @return Poid
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/poids/{fk}")
  Observable<Poid> accountPrototypeFindByIdPoids(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for reports.
   * 
   * @param id Account id
   * @param fk Foreign key for reports
   * @return Report
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reports/{fk}")
  Observable<Report> accountPrototypeFindByIdReports(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for reseves.
   * 
   * @param id Account id
   * @param fk Foreign key for reseves
   * @return Reseve
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reseves/{fk}")
  Observable<Reseve> accountPrototypeFindByIdReseves(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for roles.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @return Role
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/roles/{fk}")
  Observable<Role> accountPrototypeFindByIdRoles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Find a related item by id for tempServices.
   * 
   * @param id Account id
   * @param fk Foreign key for tempServices
   * @return TempService
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/tempServices/{fk}")
  Observable<TempService> accountPrototypeFindByIdTempServices(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Queries accessTokens of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<AccountToken>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/accessTokens")
  Observable<List<AccountToken>> accountPrototypeGetAccessTokens(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries assurances of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Assurance>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/assurances")
  Observable<List<Assurance>> accountPrototypeGetAssurances(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries cMRs of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<CMR>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/cMRs")
  Observable<List<CMR>> accountPrototypeGetCMRs(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries contacts of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Contact>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/contacts")
  Observable<List<Contact>> accountPrototypeGetContacts(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries dNs of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<DN>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/dNs")
  Observable<List<DN>> accountPrototypeGetDNs(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries etapes of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Etape>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etapes")
  Observable<List<Etape>> accountPrototypeGetEtapes(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries etatDeLieuxes of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<EtatDeLieux>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/etatDeLieuxes")
  Observable<List<EtatDeLieux>> accountPrototypeGetEtatDeLieuxes(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries horaires of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Horaires>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/horaires")
  Observable<List<Horaires>> accountPrototypeGetHoraires(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries inAppNotifications of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<InAppNotification>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/inAppNotifications")
  Observable<List<InAppNotification>> accountPrototypeGetInAppNotifications(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries media of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Media>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/media")
  Observable<List<Media>> accountPrototypeGetMedia(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries missions of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Mission>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/missions")
  Observable<List<Mission>> accountPrototypeGetMissions(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries modeles of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Modele>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/modeles")
  Observable<List<Modele>> accountPrototypeGetModeles(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries observationNotifications of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<ObservationNotification>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/observationNotifications")
  Observable<List<ObservationNotification>> accountPrototypeGetObservationNotifications(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries parameters of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Parameter>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/parameters")
  Observable<List<Parameter>> accountPrototypeGetParameters(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries photos of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Photo>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/photos")
  Observable<List<Photo>> accountPrototypeGetPhotos(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries poids of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Poid>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/poids")
  Observable<List<Poid>> accountPrototypeGetPoids(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries reports of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Report>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reports")
  Observable<List<Report>> accountPrototypeGetReports(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries reseves of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Reseve>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/reseves")
  Observable<List<Reseve>> accountPrototypeGetReseves(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Queries roles of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<Role>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/roles")
  Observable<List<Role>> accountPrototypeGetRoles(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * Fetches belongsTo relation service.
   * 
   * @param id Account id
   * @param refresh  (optional)
   * @return Service
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/service")
  Observable<Service> accountPrototypeGetService(@Path("id")String id, @Query("refresh")Boolean refresh);
  

  /**
   * Fetches belongsTo relation societe.
   * 
   * @param id Account id
   * @param refresh  (optional)
   * @return Societe
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/societe")
  Observable<Societe> accountPrototypeGetSociete(@Path("id")String id, @Query("refresh")Boolean refresh);
  

  /**
   * Queries tempServices of Account.
   * 
   * @param id Account id
   * @param filter Criteria to match model instances (optional)
   * @return List<TempService>
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/tempServices")
  Observable<List<TempService>> accountPrototypeGetTempServices(@Path("id")String id, @Query("filter")String filter);
  

  /**
   * getGmailAuthUrl
   * 
   * @param id Account id
   * @return String
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/gmail/authUrl")
  Observable<String> accountPrototypeGmailAuthUrl(@Path("id")String id);
  

  /**
   * isGmailTokenExist
   * 
   * @param id Account id
   * @return String
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/gmail/checkToken")
  Observable<String> accountPrototypeGmailCheckToken(@Path("id")String id);
  

  /**
   * getGmailInboxes
   * 
   * @param id Account id
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/gmail/inboxes")
  Observable<Object> accountPrototypeGmailInboxes(@Path("id")String id);
  

  /**
   * getMessage
   * 
   * @param id Account id
   * @param messageId  (required)
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @GET("Accounts/{id}/gmail/inboxes/{messageId}")
  Observable<Object> accountPrototypeGmailMessage(@Path("id")String id, @Path("messageId")String messageId);
  

  /**
   * GmailPushAuthCode
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/gmail/authCode")
  Observable<Object> accountPrototypeGmailPushAuthCode(@Path("id")String id, @Body String data);
  

  /**
   * sendMail
   * 
   * @param id Account id
   * @param email  (required)
   * @return Object
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/gmail/send")
  Observable<Object> accountPrototypeGmailSend(@Path("id")String id, @Body Object email);
  

  /**
   * Add a related item by id for roles.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @param data An object of model property name/value pairs (optional)
   * @return RoleMapping
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/roles/rel/{fk}")
  Observable<RoleMapping> accountPrototypeLinkRoles(@Path("id")String id, @Path("fk")String fk, @Body RoleMapping data);
  

  /**
   * patchAttributes
   * 
   * @param id Account id
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @PATCH("Accounts/{id}")
  Observable<Account> accountPrototypePatchAttributes(@Path("id")String id, @Body Account data);
  

  /**
   * Remove the roles relation to an item by id.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @DELETE("Accounts/{id}/roles/rel/{fk}")
  Observable<Response<Void>> accountPrototypeUnlinkRoles(@Path("id")String id, @Path("fk")String fk);
  

  /**
   * Update a related item by id for accessTokens.
   * 
   * @param id Account id
   * @param fk Foreign key for accessTokens
   * @param data An object of model property name/value pairs (optional)
   * @return AccountToken
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/accessTokens/{fk}")
  Observable<AccountToken> accountPrototypeUpdateByIdAccessTokens(@Path("id")String id, @Path("fk")String fk, @Body AccountToken data);
  

  /**
   * Update a related item by id for assurances.
   * 
   * @param id Account id
   * @param fk Foreign key for assurances
   * @param data An object of model property name/value pairs (optional)
   * @return Assurance
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/assurances/{fk}")
  Observable<Assurance> accountPrototypeUpdateByIdAssurances(@Path("id")String id, @Path("fk")String fk, @Body Assurance data);
  

  /**
   * Update a related item by id for cMRs.
   * 
   * @param id Account id
   * @param fk Foreign key for cMRs
   * @param data An object of model property name/value pairs (optional)
   * @return CMR
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/cMRs/{fk}")
  Observable<CMR> accountPrototypeUpdateByIdCMRs(@Path("id")String id, @Path("fk")String fk, @Body CMR data);
  

  /**
   * Update a related item by id for contacts.
   * 
   * @param id Account id
   * @param fk Foreign key for contacts
   * @param data An object of model property name/value pairs (optional)
   * @return Contact
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/contacts/{fk}")
  Observable<Contact> accountPrototypeUpdateByIdContacts(@Path("id")String id, @Path("fk")String fk, @Body Contact data);
  

  /**
   * Update a related item by id for dNs.
   * 
   * @param id Account id
   * @param fk Foreign key for dNs
   * @param data An object of model property name/value pairs (optional)
   * @return DN
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/dNs/{fk}")
  Observable<DN> accountPrototypeUpdateByIdDNs(@Path("id")String id, @Path("fk")String fk, @Body DN data);
  

  /**
   * Update a related item by id for etapes.
   * 
   * @param id Account id
   * @param fk Foreign key for etapes
   * @param data An object of model property name/value pairs (optional)
   * @return Etape
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/etapes/{fk}")
  Observable<Etape> accountPrototypeUpdateByIdEtapes(@Path("id")String id, @Path("fk")String fk, @Body Etape data);
  

  /**
   * Update a related item by id for etatDeLieuxes.
   * 
   * @param id Account id
   * @param fk Foreign key for etatDeLieuxes
   * @param data An object of model property name/value pairs (optional)
   * @return EtatDeLieux
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/etatDeLieuxes/{fk}")
  Observable<EtatDeLieux> accountPrototypeUpdateByIdEtatDeLieuxes(@Path("id")String id, @Path("fk")String fk, @Body EtatDeLieux data);
  

  /**
   * Update a related item by id for horaires.
   * 
   * @param id Account id
   * @param fk Foreign key for horaires
   * @param data An object of model property name/value pairs (optional)
   * @return Horaires
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/horaires/{fk}")
  Observable<Horaires> accountPrototypeUpdateByIdHoraires(@Path("id")String id, @Path("fk")String fk, @Body Horaires data);
  

  /**
   * Update a related item by id for inAppNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for inAppNotifications
   * @param data An object of model property name/value pairs (optional)
   * @return InAppNotification
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/inAppNotifications/{fk}")
  Observable<InAppNotification> accountPrototypeUpdateByIdInAppNotifications(@Path("id")String id, @Path("fk")String fk, @Body InAppNotification data);
  

  /**
   * Update a related item by id for media.
   * 
   * @param id Account id
   * @param fk Foreign key for media
   * @param data An object of model property name/value pairs (optional)
   * @return Media
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/media/{fk}")
  Observable<Media> accountPrototypeUpdateByIdMedia(@Path("id")String id, @Path("fk")String fk, @Body Media data);
  

  /**
   * Update a related item by id for missions.
   * 
   * @param id Account id
   * @param fk Foreign key for missions
   * @param data An object of model property name/value pairs (optional)
   * @return Mission
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/missions/{fk}")
  Observable<Mission> accountPrototypeUpdateByIdMissions(@Path("id")String id, @Path("fk")String fk, @Body Mission data);
  

  /**
   * Update a related item by id for modeles.
   * 
   * @param id Account id
   * @param fk Foreign key for modeles
   * @param data An object of model property name/value pairs (optional)
   * @return Modele
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/modeles/{fk}")
  Observable<Modele> accountPrototypeUpdateByIdModeles(@Path("id")String id, @Path("fk")String fk, @Body Modele data);
  

  /**
   * Update a related item by id for observationNotifications.
   * 
   * @param id Account id
   * @param fk Foreign key for observationNotifications
   * @param data An object of model property name/value pairs (optional)
   * @return ObservationNotification
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/observationNotifications/{fk}")
  Observable<ObservationNotification> accountPrototypeUpdateByIdObservationNotifications(@Path("id")String id, @Path("fk")String fk, @Body ObservationNotification data);
  

  /**
   * Update a related item by id for parameters.
   * 
   * @param id Account id
   * @param fk Foreign key for parameters
   * @param data An object of model property name/value pairs (optional)
   * @return Parameter
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/parameters/{fk}")
  Observable<Parameter> accountPrototypeUpdateByIdParameters(@Path("id")String id, @Path("fk")String fk, @Body Parameter data);
  

  /**
   * Update a related item by id for photos.
   * 
   * @param id Account id
   * @param fk Foreign key for photos
   * @param data An object of model property name/value pairs (optional)
   * @return Photo
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/photos/{fk}")
  Observable<Photo> accountPrototypeUpdateByIdPhotos(@Path("id")String id, @Path("fk")String fk, @Body Photo data);
  

  /**
   * Update a related item by id for poids.
   * 
   * @param id Account id
   * @param fk Foreign key for poids
   * @param data An object of model property name/value pairs (optional)
   * @return Poid
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/poids/{fk}")
  Observable<Poid> accountPrototypeUpdateByIdPoids(@Path("id")String id, @Path("fk")String fk, @Body Poid data);
  

  /**
   * Update a related item by id for reports.
   * 
   * @param id Account id
   * @param fk Foreign key for reports
   * @param data An object of model property name/value pairs (optional)
   * @return Report
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/reports/{fk}")
  Observable<Report> accountPrototypeUpdateByIdReports(@Path("id")String id, @Path("fk")String fk, @Body Report data);
  

  /**
   * Update a related item by id for reseves.
   * 
   * @param id Account id
   * @param fk Foreign key for reseves
   * @param data An object of model property name/value pairs (optional)
   * @return Reseve
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/reseves/{fk}")
  Observable<Reseve> accountPrototypeUpdateByIdReseves(@Path("id")String id, @Path("fk")String fk, @Body Reseve data);
  

  /**
   * Update a related item by id for roles.
   * 
   * @param id Account id
   * @param fk Foreign key for roles
   * @param data An object of model property name/value pairs (optional)
   * @return Role
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/roles/{fk}")
  Observable<Role> accountPrototypeUpdateByIdRoles(@Path("id")String id, @Path("fk")String fk, @Body Role data);
  

  /**
   * Update a related item by id for tempServices.
   * 
   * @param id Account id
   * @param fk Foreign key for tempServices
   * @param data An object of model property name/value pairs (optional)
   * @return TempService
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}/tempServices/{fk}")
  Observable<TempService> accountPrototypeUpdateByIdTempServices(@Path("id")String id, @Path("fk")String fk, @Body TempService data);
  

  /**
   * Trigger user&#39;s identity verification with configured verifyOptions
   * 
   * @param id Model id
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/verify")
  Observable<Response<Void>> accountPrototypeVerify(@Path("id")String id);
  

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/{id}/replace")
  Observable<Account> accountReplaceByIdPostAccountsidReplace(@Path("id")String id, @Body Account data);
  

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts/{id}")
  Observable<Account> accountReplaceByIdPutAccountsid(@Path("id")String id, @Body Account data);
  

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/replaceOrCreate")
  Observable<Account> accountReplaceOrCreatePostAccountsReplaceOrCreate(@Body Account data);
  

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @PUT("Accounts")
  Observable<Account> accountReplaceOrCreatePutAccounts(@Body Account data);
  

  /**
   * Reset password for a user with email.
   * 
   * @param options  (optional)
   * @return Response<Void>
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/reset")
  Observable<Response<Void>> accountResetPassword(@Body Object options);
  

  /**
   * sendPdfEmail
   * 
   * @param societeId  (required)
   * @param fileAttachment  (required)
   * @return String
   */
  @FormUrlEncoded
  @POST("Accounts/sendPdfMail")
  Observable<String> accountSendPdfEmail(@Field("societeId")Double societeId, @Field("fileAttachment")String fileAttachment);
  

  /**
   * Reset password for a user with the new password.
   * 
   * @param newPassword  (required)
   * @return Response<Void>
   */
  @FormUrlEncoded
  @POST("Accounts/reset-password")
  Observable<Response<Void>> accountSetPassword(@Field("newPassword")String newPassword);
  

  /**
   * Update instances of the model matched by {{where}} from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return InlineResponse2001
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/update")
  Observable<InlineResponse2001> accountUpdateAll(@Query("where")String where, @Body Account data);
  

  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Account
   */
  @Headers("Content-Type:application/json")
  @POST("Accounts/upsertWithWhere")
  Observable<Account> accountUpsertWithWhere(@Query("where")String where, @Body Account data);
  
}

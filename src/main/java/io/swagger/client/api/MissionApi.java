package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.CMR;
import io.swagger.client.model.DN;
import io.swagger.client.model.Etape;
import io.swagger.client.model.Horaires;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Poid;
import io.swagger.client.model.Report;
import io.swagger.client.model.Reseve;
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

public interface MissionApi {
  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionCount(
    @Query("where") String where
  );

  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @POST("Missions")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionCreate(
    @Body Mission data
  );

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @GET("Missions/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> missionCreateChangeStreamGetMissionsChangeStream(
    @Query("options") String options
  );

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @POST("Missions/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> missionCreateChangeStreamPostMissionsChangeStream(
    @Field("options") String options
  );

  /**
   * 
   * Delete a model instance by {{id}} from the data source.
   * @param id Model id
   * @return Observable&lt;Object&gt;
   */
  
  @DELETE("Missions/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> missionDeleteById(
    @Path("id") String id
  );

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;InlineResponse200&gt;
   */
  
  @GET("Missions/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> missionExistsGetMissionsidExists(
    @Path("id") String id
  );

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  
  @HEAD("Missions/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionExistsHeadMissionsid(
    @Path("id") String id
  );

  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Mission&gt;&gt;
   */
  
  @GET("Missions")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Mission>> missionFind(
    @Query("filter") String filter
  );

  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @GET("Missions/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @GET("Missions/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionFindOne(
    @Query("filter") String filter
  );

  /**
   * 
   * Patch an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @PATCH("Missions")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionPatchOrCreate(
    @Body Mission data
  );

  /**
   * 
   * Counts cMRs of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/cMRs/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountCMRs(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts dNs of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/dNs/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountDNs(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts etapes of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/etapes/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountEtapes(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts horaires of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/horaires/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountHoraires(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts poids of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/poids/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountPoids(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts reports of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/reports/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountReports(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Counts reseves of Mission.
   * @param id Mission id
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Missions/{id}/reseves/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> missionPrototypeCountReseves(
    @Path("id") String id, @Query("where") String where
  );

  /**
   * 
   * Creates a new instance in cMRs of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;CMR&gt;
   */
  
  @POST("Missions/{id}/cMRs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<CMR> missionPrototypeCreateCMRs(
    @Path("id") String id, @Body CMR data
  );

  /**
   * 
   * Creates a new instance in dNs of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;DN&gt;
   */
  
  @POST("Missions/{id}/dNs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<DN> missionPrototypeCreateDNs(
    @Path("id") String id, @Body DN data
  );

  /**
   * 
   * Creates a new instance in etapes of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Etape&gt;
   */
  
  @POST("Missions/{id}/etapes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Etape> missionPrototypeCreateEtapes(
    @Path("id") String id, @Body Etape data
  );

  /**
   * 
   * Creates a new instance in horaires of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Horaires&gt;
   */
  
  @POST("Missions/{id}/horaires")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Horaires> missionPrototypeCreateHoraires(
    @Path("id") String id, @Body Horaires data
  );

  /**
   * 
   * Creates a new instance in poids of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  
  @POST("Missions/{id}/poids")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Poid> missionPrototypeCreatePoids(
    @Path("id") String id, @Body Poid data
  );

  /**
   * 
   * Creates a new instance in reports of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @POST("Missions/{id}/reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> missionPrototypeCreateReports(
    @Path("id") String id, @Body Report data
  );

  /**
   * 
   * Creates a new instance in reseves of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @POST("Missions/{id}/reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> missionPrototypeCreateReseves(
    @Path("id") String id, @Body Reseve data
  );

  /**
   * 
   * Creates a new instance in tempServices of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;TempService&gt;
   */
  
  @POST("Missions/{id}/tempServices")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<TempService> missionPrototypeCreateTempServices(
    @Path("id") String id, @Body TempService data
  );

  /**
   * 
   * Deletes all cMRs of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/cMRs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteCMRs(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all dNs of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/dNs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteDNs(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all etapes of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/etapes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteEtapes(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all horaires of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/horaires")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteHoraires(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all poids of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/poids")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeletePoids(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all reports of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteReports(
    @Path("id") String id
  );

  /**
   * 
   * Deletes all reseves of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDeleteReseves(
    @Path("id") String id
  );

  /**
   * 
   * Delete a related item by id for cMRs.
   * @param id Mission id
   * @param fk Foreign key for cMRs
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/cMRs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdCMRs(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for dNs.
   * @param id Mission id
   * @param fk Foreign key for dNs
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/dNs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdDNs(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for etapes.
   * @param id Mission id
   * @param fk Foreign key for etapes
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/etapes/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdEtapes(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for horaires.
   * @param id Mission id
   * @param fk Foreign key for horaires
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/horaires/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdHoraires(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for poids.
   * @param id Mission id
   * @param fk Foreign key for poids
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/poids/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdPoids(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for reports.
   * @param id Mission id
   * @param fk Foreign key for reports
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/reports/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdReports(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Delete a related item by id for reseves.
   * @param id Mission id
   * @param fk Foreign key for reseves
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/reseves/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyByIdReseves(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Deletes tempServices of this model.
   * @param id Mission id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  
  @DELETE("Missions/{id}/tempServices")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> missionPrototypeDestroyTempServices(
    @Path("id") String id
  );

  /**
   * 
   * Find a related item by id for cMRs.
   * @param id Mission id
   * @param fk Foreign key for cMRs
   * @return Observable&lt;CMR&gt;
   */
  
  @GET("Missions/{id}/cMRs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<CMR> missionPrototypeFindByIdCMRs(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for dNs.
   * @param id Mission id
   * @param fk Foreign key for dNs
   * @return Observable&lt;DN&gt;
   */
  
  @GET("Missions/{id}/dNs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<DN> missionPrototypeFindByIdDNs(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for etapes.
   * @param id Mission id
   * @param fk Foreign key for etapes
   * @return Observable&lt;Etape&gt;
   */
  
  @GET("Missions/{id}/etapes/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Etape> missionPrototypeFindByIdEtapes(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for horaires.
   * @param id Mission id
   * @param fk Foreign key for horaires
   * @return Observable&lt;Horaires&gt;
   */
  
  @GET("Missions/{id}/horaires/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Horaires> missionPrototypeFindByIdHoraires(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for poids.
   * @param id Mission id
   * @param fk Foreign key for poids
   * @return Observable&lt;Poid&gt;
   */
  
  @GET("Missions/{id}/poids/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Poid> missionPrototypeFindByIdPoids(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for reports.
   * @param id Mission id
   * @param fk Foreign key for reports
   * @return Observable&lt;Report&gt;
   */
  
  @GET("Missions/{id}/reports/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> missionPrototypeFindByIdReports(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Find a related item by id for reseves.
   * @param id Mission id
   * @param fk Foreign key for reseves
   * @return Observable&lt;Reseve&gt;
   */
  
  @GET("Missions/{id}/reseves/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> missionPrototypeFindByIdReseves(
    @Path("id") String id, @Path("fk") String fk
  );

  /**
   * 
   * Fetches the related account.
   * @param id Mission id
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  
  @GET("Missions/{id}/account")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> missionPrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  /**
   * 
   * Queries cMRs of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;CMR&gt;&gt;
   */
  
  @GET("Missions/{id}/cMRs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<CMR>> missionPrototypeGetCMRs(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries dNs of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;DN&gt;&gt;
   */
  
  @GET("Missions/{id}/dNs")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<DN>> missionPrototypeGetDNs(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries etapes of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Etape&gt;&gt;
   */
  
  @GET("Missions/{id}/etapes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Etape>> missionPrototypeGetEtapes(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries horaires of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Horaires&gt;&gt;
   */
  
  @GET("Missions/{id}/horaires")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Horaires>> missionPrototypeGetHoraires(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries poids of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Poid&gt;&gt;
   */
  
  @GET("Missions/{id}/poids")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Poid>> missionPrototypeGetPoids(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries reports of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Report&gt;&gt;
   */
  
  @GET("Missions/{id}/reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Report>> missionPrototypeGetReports(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Queries reseves of Mission.
   * @param id Mission id
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Reseve&gt;&gt;
   */
  
  @GET("Missions/{id}/reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Reseve>> missionPrototypeGetReseves(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Fetches the related tempServices.
   * @param id Mission id
   * @param refresh  (optional)
   * @return Observable&lt;TempService&gt;
   */
  
  @GET("Missions/{id}/tempServices")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<TempService> missionPrototypeGetTempServices(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  /**
   * 
   * Update attributes for a model instance and persist it into the data source.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @PATCH("Missions/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionPrototypePatchAttributes(
    @Path("id") String id, @Body Mission data
  );

  /**
   * 
   * Update a related item by id for cMRs.
   * @param id Mission id
   * @param fk Foreign key for cMRs
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;CMR&gt;
   */
  
  @PUT("Missions/{id}/cMRs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<CMR> missionPrototypeUpdateByIdCMRs(
    @Path("id") String id, @Path("fk") String fk, @Body CMR data
  );

  /**
   * 
   * Update a related item by id for dNs.
   * @param id Mission id
   * @param fk Foreign key for dNs
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;DN&gt;
   */
  
  @PUT("Missions/{id}/dNs/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<DN> missionPrototypeUpdateByIdDNs(
    @Path("id") String id, @Path("fk") String fk, @Body DN data
  );

  /**
   * 
   * Update a related item by id for etapes.
   * @param id Mission id
   * @param fk Foreign key for etapes
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Etape&gt;
   */
  
  @PUT("Missions/{id}/etapes/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Etape> missionPrototypeUpdateByIdEtapes(
    @Path("id") String id, @Path("fk") String fk, @Body Etape data
  );

  /**
   * 
   * Update a related item by id for horaires.
   * @param id Mission id
   * @param fk Foreign key for horaires
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Horaires&gt;
   */
  
  @PUT("Missions/{id}/horaires/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Horaires> missionPrototypeUpdateByIdHoraires(
    @Path("id") String id, @Path("fk") String fk, @Body Horaires data
  );

  /**
   * 
   * Update a related item by id for poids.
   * @param id Mission id
   * @param fk Foreign key for poids
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  
  @PUT("Missions/{id}/poids/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Poid> missionPrototypeUpdateByIdPoids(
    @Path("id") String id, @Path("fk") String fk, @Body Poid data
  );

  /**
   * 
   * Update a related item by id for reports.
   * @param id Mission id
   * @param fk Foreign key for reports
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @PUT("Missions/{id}/reports/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> missionPrototypeUpdateByIdReports(
    @Path("id") String id, @Path("fk") String fk, @Body Report data
  );

  /**
   * 
   * Update a related item by id for reseves.
   * @param id Mission id
   * @param fk Foreign key for reseves
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @PUT("Missions/{id}/reseves/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> missionPrototypeUpdateByIdReseves(
    @Path("id") String id, @Path("fk") String fk, @Body Reseve data
  );

  /**
   * 
   * Update tempServices of this model.
   * @param id Mission id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;TempService&gt;
   */
  
  @PUT("Missions/{id}/tempServices")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<TempService> missionPrototypeUpdateTempServices(
    @Path("id") String id, @Body TempService data
  );

  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @POST("Missions/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionReplaceByIdPostMissionsidReplace(
    @Path("id") String id, @Body Mission data
  );

  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @PUT("Missions/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionReplaceByIdPutMissionsid(
    @Path("id") String id, @Body Mission data
  );

  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @POST("Missions/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionReplaceOrCreatePostMissionsReplaceOrCreate(
    @Body Mission data
  );

  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @PUT("Missions")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionReplaceOrCreatePutMissions(
    @Body Mission data
  );

  /**
   * 
   * Update instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  
  @POST("Missions/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> missionUpdateAll(
    @Query("where") String where, @Body Mission data
  );

  /**
   * 
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @POST("Missions/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> missionUpsertWithWhere(
    @Query("where") String where, @Body Mission data
  );

}

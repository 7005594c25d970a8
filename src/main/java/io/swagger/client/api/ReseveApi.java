package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Etape;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Reseve;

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

public interface ReseveApi {
  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Reseves/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> reseveCount(
    @Query("where") String where
  );

  
  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param reseve Model instance data (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @POST("Reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveCreate(
    @Body Reseve reseve
  );

  
  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @GET("Reseves/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> reseveCreateChangeStreamGetResevesChangeStream(
    @Query("options") String options
  );

  
  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @FormUrlEncoded
  @POST("Reseves/change-stream")
  @Streaming
  Observable<ResponseBody> reseveCreateChangeStreamPostResevesChangeStream(
          @Field("options") String options
  );

  
  /**
   * 
   * Delete a model instance by {{id}} from the data source.
   * @param id Model id
   * @return Observable&lt;Object&gt;
   */
  
  @DELETE("Reseves/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> reseveDeleteById(
    @Path("id") String id
  );

  
  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;InlineResponse200&gt;
   */
  
  @GET("Reseves/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> reseveExistsGetResevesidExists(
    @Path("id") String id
  );

  
  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  
  @HEAD("Reseves/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> reseveExistsHeadResevesid(
    @Path("id") String id
  );

  
  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Reseve&gt;&gt;
   */
  
  @GET("Reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Reseve>> reseveFind(
    @Query("filter") String filter
  );

  
  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id
   * @param filter Filter defining fields and include (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @GET("Reseves/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  
  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @GET("Reseves/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveFindOne(
    @Query("filter") String filter
  );

  
  /**
   * 
   * Patch an existing model instance or insert a new one into the data source.
   * @param reseve An object of model property name/value pairs (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @PATCH("Reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> resevePatchOrCreate(
    @Body Reseve reseve
  );

  
  /**
   * 
   * Fetches belongsTo relation account.
   * @param id Reseve id
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  
  @GET("Reseves/{id}/account")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> resevePrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * 
   * Fetches belongsTo relation etape.
   * @param id Reseve id
   * @param refresh  (optional)
   * @return Observable&lt;Etape&gt;
   */
  
  @GET("Reseves/{id}/etape")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Etape> resevePrototypeGetEtape(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * 
   * Fetches belongsTo relation mission.
   * @param id Reseve id
   * @param refresh  (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @GET("Reseves/{id}/mission")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> resevePrototypeGetMission(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * 
   * Patch attributes for a model instance and persist it into the data source.
   * @param id Reseve id
   * @param reseve An object of model property name/value pairs (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @PATCH("Reseves/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> resevePrototypePatchAttributes(
    @Path("id") String id, @Body Reseve reseve
  );

  
  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param reseve Model instance data (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @POST("Reseves/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveReplaceByIdPostResevesidReplace(
    @Path("id") String id, @Body Reseve reseve
  );

  
  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param reseve Model instance data (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @PUT("Reseves/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveReplaceByIdPutResevesid(
    @Path("id") String id, @Body Reseve reseve
  );

  
  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param reseve Model instance data (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @POST("Reseves/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveReplaceOrCreatePostResevesReplaceOrCreate(
    @Body Reseve reseve
  );

  
  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param reseve Model instance data (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @PUT("Reseves")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveReplaceOrCreatePutReseves(
    @Body Reseve reseve
  );

  
  /**
   * 
   * Update instances of the model matched by {{where}} from the data source.
   * @param where Criteria to match model instances (optional)
   * @param reseve An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  
  @POST("Reseves/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> reseveUpdateAll(
    @Query("where") String where, @Body Reseve reseve
  );

  
  /**
   * 
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param reseve An object of model property name/value pairs (optional)
   * @return Observable&lt;Reseve&gt;
   */
  
  @POST("Reseves/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Reseve> reseveUpsertWithWhere(
    @Query("where") String where, @Body Reseve reseve
  );
}

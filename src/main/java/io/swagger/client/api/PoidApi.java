package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Etape;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Poid;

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

public interface PoidApi {
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/count")
  Observable<InlineResponse2002> poidCount(
    @Query("where") String where
  );

  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Poids")
  Observable<Poid> poidCreate(
    @Body Poid data
  );

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/change-stream")
  @Streaming
  Observable<ResponseBody> poidCreateChangeStreamGetPoidsChangeStream(
    @Query("options") String options
  );

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("Poids/change-stream")
  @Streaming
  Observable<ResponseBody> poidCreateChangeStreamPostPoidsChangeStream(
    @Field("options") String options
  );

  /**
   * Delete a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @return Observable&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @DELETE("Poids/{id}")
  Observable<Object> poidDeleteById(
    @Path("id") String id
  );

  /**
   * Check whether a model instance exists in the data source.
   * 
   * @param id Model id (required)
   * @return Observable&lt;InlineResponse200&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/{id}/exists")
  Observable<InlineResponse200> poidExistsGetPoidsidExists(
    @Path("id") String id
  );

  /**
   * Check whether a model instance exists in the data source.
   * 
   * @param id Model id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  @Headers({
    "Content-Type:application/json"
  })
  @HEAD("Poids/{id}")
  Observable<Response<Void>> poidExistsHeadPoidsid(
    @Path("id") String id
  );

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;Poid&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids")
  Observable<List<Poid>> poidFind(
    @Query("filter") String filter
  );

  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/{id}")
  Observable<Poid> poidFindById(
    @Path("id") String id, 
    @Query("filter") String filter
  );

  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/findOne")
  Observable<Poid> poidFindOne(
    @Query("filter") String filter
  );

  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Poids")
  Observable<Poid> poidPatchOrCreate(
    @Body Poid data
  );

  /**
   * Fetches relation account.
   * 
   * @param id Poid id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/{id}/account")
  Observable<Account> poidPrototypeGetAccount(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Fetches relation etape.
   * 
   * @param id Poid id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Etape&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/{id}/etape")
  Observable<Etape> poidPrototypeGetEtape(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Fetches relation mission.
   * 
   * @param id Poid id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Mission&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Poids/{id}/mission")
  Observable<Mission> poidPrototypeGetMission(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id Poid id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Poids/{id}")
  Observable<Poid> poidPrototypePatchAttributes(
    @Path("id") String id, 
    @Body Poid data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Poids/{id}/replace")
  Observable<Poid> poidReplaceByIdPostPoidsidReplace(
    @Path("id") String id, 
    @Body Poid data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Poids/{id}")
  Observable<Poid> poidReplaceByIdPutPoidsid(
    @Path("id") String id, 
    @Body Poid data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Poids/replaceOrCreate")
  Observable<Poid> poidReplaceOrCreatePostPoidsReplaceOrCreate(
    @Body Poid data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Poids")
  Observable<Poid> poidReplaceOrCreatePutPoids(
    @Body Poid data
  );

  /**
   * Update instances of the model matched by {{where}} from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Poids/update")
  Observable<InlineResponse2001> poidUpdateAll(
    @Query("where") String where, 
    @Body Poid data
  );

  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Poid&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Poids/upsertWithWhere")
  Observable<Poid> poidUpsertWithWhere(
    @Query("where") String where, 
    @Body Poid data
  );

}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Parameter;
import io.swagger.client.model.Societe;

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

public interface ParameterApi {
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters/count")
  Observable<InlineResponse2002> parameterCount(
    @Query("where") String where
  );

  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Parameters")
  Observable<Parameter> parameterCreate(
    @Body Parameter data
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
  @GET("Parameters/change-stream")
  @Streaming
  Observable<ResponseBody> parameterCreateChangeStreamGetParametersChangeStream(
    @Query("options") String options
  );

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("Parameters/change-stream")
  @Streaming
  Observable<ResponseBody> parameterCreateChangeStreamPostParametersChangeStream(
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
  @DELETE("Parameters/{id}")
  Observable<Object> parameterDeleteById(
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
  @GET("Parameters/{id}/exists")
  Observable<InlineResponse200> parameterExistsGetParametersidExists(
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
  @HEAD("Parameters/{id}")
  Observable<Response<Void>> parameterExistsHeadParametersid(
    @Path("id") String id
  );

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;Parameter&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters")
  Observable<List<Parameter>> parameterFind(
    @Query("filter") String filter
  );

  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters/{id}")
  Observable<Parameter> parameterFindById(
    @Path("id") String id, 
    @Query("filter") String filter
  );

  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters/findOne")
  Observable<Parameter> parameterFindOne(
    @Query("filter") String filter
  );

  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Parameters")
  Observable<Parameter> parameterPatchOrCreate(
    @Body Parameter data
  );

  /**
   * Fetches relation account.
   * 
   * @param id Parameter id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters/{id}/account")
  Observable<Account> parameterPrototypeGetAccount(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Fetches relation societe.
   * 
   * @param id Parameter id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Societe&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Parameters/{id}/societe")
  Observable<Societe> parameterPrototypeGetSociete(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id Parameter id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Parameters/{id}")
  Observable<Parameter> parameterPrototypePatchAttributes(
    @Path("id") String id, 
    @Body Parameter data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Parameters/{id}/replace")
  Observable<Parameter> parameterReplaceByIdPostParametersidReplace(
    @Path("id") String id, 
    @Body Parameter data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Parameters/{id}")
  Observable<Parameter> parameterReplaceByIdPutParametersid(
    @Path("id") String id, 
    @Body Parameter data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Parameters/replaceOrCreate")
  Observable<Parameter> parameterReplaceOrCreatePostParametersReplaceOrCreate(
    @Body Parameter data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Parameters")
  Observable<Parameter> parameterReplaceOrCreatePutParameters(
    @Body Parameter data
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
  @POST("Parameters/update")
  Observable<InlineResponse2001> parameterUpdateAll(
    @Query("where") String where, 
    @Body Parameter data
  );

  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Parameters/upsertWithWhere")
  Observable<Parameter> parameterUpsertWithWhere(
    @Query("where") String where, 
    @Body Parameter data
  );

}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Photo;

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

public interface PhotoApi {
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Photos/count")
  Observable<InlineResponse2002> photoCount(
    @Query("where") String where
  );

  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Photos")
  Observable<Photo> photoCreate(
    @Body Photo data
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
  @GET("Photos/change-stream")
  @Streaming
  Observable<ResponseBody> photoCreateChangeStreamGetPhotosChangeStream(
    @Query("options") String options
  );

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("Photos/change-stream")
  @Streaming
  Observable<ResponseBody> photoCreateChangeStreamPostPhotosChangeStream(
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
  @DELETE("Photos/{id}")
  Observable<Object> photoDeleteById(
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
  @GET("Photos/{id}/exists")
  Observable<InlineResponse200> photoExistsGetPhotosidExists(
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
  @HEAD("Photos/{id}")
  Observable<Response<Void>> photoExistsHeadPhotosid(
    @Path("id") String id
  );

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;Photo&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Photos")
  Observable<List<Photo>> photoFind(
    @Query("filter") String filter
  );

  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Photos/{id}")
  Observable<Photo> photoFindById(
    @Path("id") String id, 
    @Query("filter") String filter
  );

  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Photos/findOne")
  Observable<Photo> photoFindOne(
    @Query("filter") String filter
  );

  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Photos")
  Observable<Photo> photoPatchOrCreate(
    @Body Photo data
  );

  /**
   * Fetches relation account.
   * 
   * @param id Photo id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Photos/{id}/account")
  Observable<Account> photoPrototypeGetAccount(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id Photo id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Photos/{id}")
  Observable<Photo> photoPrototypePatchAttributes(
    @Path("id") String id, 
    @Body Photo data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Photos/{id}/replace")
  Observable<Photo> photoReplaceByIdPostPhotosidReplace(
    @Path("id") String id, 
    @Body Photo data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Photos/{id}")
  Observable<Photo> photoReplaceByIdPutPhotosid(
    @Path("id") String id, 
    @Body Photo data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Photos/replaceOrCreate")
  Observable<Photo> photoReplaceOrCreatePostPhotosReplaceOrCreate(
    @Body Photo data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Photos")
  Observable<Photo> photoReplaceOrCreatePutPhotos(
    @Body Photo data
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
  @POST("Photos/update")
  Observable<InlineResponse2001> photoUpdateAll(
    @Query("where") String where, 
    @Body Photo data
  );

  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Photo&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Photos/upsertWithWhere")
  Observable<Photo> photoUpsertWithWhere(
    @Query("where") String where, 
    @Body Photo data
  );

}

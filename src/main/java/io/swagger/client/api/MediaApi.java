package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Media;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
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

public interface MediaApi {
  
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("Media/count")
  Observable<InlineResponse2002> mediaCount(
    @Query("where") String where
  );

  
  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("Media")
  Observable<Media> mediaCreate(
    @retrofit2.http.Body Media data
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
  @GET("Media/change-stream")
  @Streaming
  Observable<ResponseBody> mediaCreateChangeStreamGetMediaChangeStream(
    @Query("options") String options
  );

  
  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("Media/change-stream")
  @Streaming
  Observable<ResponseBody> mediaCreateChangeStreamPostMediaChangeStream(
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
  @DELETE("Media/{id}")
  Observable<Object> mediaDeleteById(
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
  @GET("Media/{id}/exists")
  Observable<InlineResponse200> mediaExistsGetMediaidExists(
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
  @HEAD("Media/{id}")
  Observable<Response<Void>> mediaExistsHeadMediaid(
    @Path("id") String id
  );

  
  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;Media&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("Media")
  Observable<List<Media>> mediaFind(
    @Query("filter") String filter
  );

  
  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("Media/{id}")
  Observable<Media> mediaFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  
  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("Media/findOne")
  Observable<Media> mediaFindOne(
    @Query("filter") String filter
  );

  
  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PATCH("Media")
  Observable<Media> mediaPatchOrCreate(
    @retrofit2.http.Body Media data
  );

  
  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id Media id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PATCH("Media/{id}")
  Observable<Media> mediaPrototypePatchAttributes(
    @Path("id") String id, @retrofit2.http.Body Media data
  );

  
  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("Media/{id}/replace")
  Observable<Media> mediaReplaceByIdPostMediaidReplace(
    @Path("id") String id, @retrofit2.http.Body Media data
  );

  
  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PUT("Media/{id}")
  Observable<Media> mediaReplaceByIdPutMediaid(
    @Path("id") String id, @retrofit2.http.Body Media data
  );

  
  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("Media/replaceOrCreate")
  Observable<Media> mediaReplaceOrCreatePostMediaReplaceOrCreate(
    @retrofit2.http.Body Media data
  );

  
  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PUT("Media")
  Observable<Media> mediaReplaceOrCreatePutMedia(
    @retrofit2.http.Body Media data
  );

  
  /**
   * Update instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("Media/update")
  Observable<InlineResponse2001> mediaUpdateAll(
    @Query("where") String where, @retrofit2.http.Body Media data
  );

  
  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Media&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("Media/upsertWithWhere")
  Observable<Media> mediaUpsertWithWhere(
    @Query("where") String where, @retrofit2.http.Body Media data
  );

  
}

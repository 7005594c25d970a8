package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.InAppNotification;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;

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

public interface InAppNotificationApi {
  
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("InAppNotifications/count")
  Observable<InlineResponse2002> inAppNotificationCount(
    @Query("where") String where
  );

  
  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("InAppNotifications")
  Observable<InAppNotification> inAppNotificationCreate(
    @retrofit2.http.Body InAppNotification data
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
  @GET("InAppNotifications/change-stream")
  @Streaming
  Observable<ResponseBody> inAppNotificationCreateChangeStreamGetInAppNotificationsChangeStream(
    @Query("options") String options
  );

  
  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("InAppNotifications/change-stream")
  @Streaming
  Observable<ResponseBody> inAppNotificationCreateChangeStreamPostInAppNotificationsChangeStream(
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
  @DELETE("InAppNotifications/{id}")
  Observable<Object> inAppNotificationDeleteById(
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
  @GET("InAppNotifications/{id}/exists")
  Observable<InlineResponse200> inAppNotificationExistsGetInAppNotificationsidExists(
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
  @HEAD("InAppNotifications/{id}")
  Observable<Response<Void>> inAppNotificationExistsHeadInAppNotificationsid(
    @Path("id") String id
  );

  
  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;InAppNotification&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("InAppNotifications")
  Observable<List<InAppNotification>> inAppNotificationFind(
    @Query("filter") String filter
  );

  
  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("InAppNotifications/{id}")
  Observable<InAppNotification> inAppNotificationFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  
  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, include, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("InAppNotifications/findOne")
  Observable<InAppNotification> inAppNotificationFindOne(
    @Query("filter") String filter
  );

  
  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PATCH("InAppNotifications")
  Observable<InAppNotification> inAppNotificationPatchOrCreate(
    @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Fetches belongsTo relation account.
   * 
   * @param id InAppNotification id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @GET("InAppNotifications/{id}/account")
  Observable<Account> inAppNotificationPrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id InAppNotification id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PATCH("InAppNotifications/{id}")
  Observable<InAppNotification> inAppNotificationPrototypePatchAttributes(
    @Path("id") String id, @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("InAppNotifications/{id}/replace")
  Observable<InAppNotification> inAppNotificationReplaceByIdPostInAppNotificationsidReplace(
    @Path("id") String id, @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PUT("InAppNotifications/{id}")
  Observable<InAppNotification> inAppNotificationReplaceByIdPutInAppNotificationsid(
    @Path("id") String id, @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("InAppNotifications/replaceOrCreate")
  Observable<InAppNotification> inAppNotificationReplaceOrCreatePostInAppNotificationsReplaceOrCreate(
    @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @PUT("InAppNotifications")
  Observable<InAppNotification> inAppNotificationReplaceOrCreatePutInAppNotifications(
    @retrofit2.http.Body InAppNotification data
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
  @POST("InAppNotifications/update")
  Observable<InlineResponse2001> inAppNotificationUpdateAll(
    @Query("where") String where, @retrofit2.http.Body InAppNotification data
  );

  
  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
    })
  @POST("InAppNotifications/upsertWithWhere")
  Observable<InAppNotification> inAppNotificationUpsertWithWhere(
    @Query("where") String where, @retrofit2.http.Body InAppNotification data
  );

  
}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.InAppNotification;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.ObservationNotification;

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

public interface ObservationNotificationApi {
  /**
   * Count instances of the model matched by where from the data source.
   * 
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications/count")
  Observable<InlineResponse2002> observationNotificationCount(
    @Query("where") String where
  );

  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ObservationNotifications")
  Observable<ObservationNotification> observationNotificationCreate(
    @Body ObservationNotification data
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
  @GET("ObservationNotifications/change-stream")
  @Streaming
  Observable<ResponseBody> observationNotificationCreateChangeStreamGetObservationNotificationsChangeStream(
    @Query("options") String options
  );

  /**
   * Create a change stream.
   * 
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @FormUrlEncoded
  @POST("ObservationNotifications/change-stream")
  @Streaming
  Observable<ResponseBody> observationNotificationCreateChangeStreamPostObservationNotificationsChangeStream(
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
  @DELETE("ObservationNotifications/{id}")
  Observable<Object> observationNotificationDeleteById(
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
  @GET("ObservationNotifications/{id}/exists")
  Observable<InlineResponse200> observationNotificationExistsGetObservationNotificationsidExists(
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
  @HEAD("ObservationNotifications/{id}")
  Observable<Response<Void>> observationNotificationExistsHeadObservationNotificationsid(
    @Path("id") String id
  );

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;ObservationNotification&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications")
  Observable<List<ObservationNotification>> observationNotificationFind(
    @Query("filter") String filter
  );

  /**
   * Find a model instance by {{id}} from the data source.
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications/{id}")
  Observable<ObservationNotification> observationNotificationFindById(
    @Path("id") String id, 
    @Query("filter") String filter
  );

  /**
   * Find first instance of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications/findOne")
  Observable<ObservationNotification> observationNotificationFindOne(
    @Query("filter") String filter
  );

  /**
   * Patch an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("ObservationNotifications")
  Observable<ObservationNotification> observationNotificationPatchOrCreate(
    @Body ObservationNotification data
  );

  /**
   * Fetches relation account.
   * 
   * @param id ObservationNotification id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications/{id}/account")
  Observable<Account> observationNotificationPrototypeGetAccount(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Fetches relation inAppNotification.
   * 
   * @param id ObservationNotification id (required)
   * @param refresh  (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("ObservationNotifications/{id}/inAppNotification")
  Observable<InAppNotification> observationNotificationPrototypeGetInAppNotification(
    @Path("id") String id, 
    @Query("refresh") Boolean refresh
  );

  /**
   * Patch attributes for a model instance and persist it into the data source.
   * 
   * @param id ObservationNotification id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("ObservationNotifications/{id}")
  Observable<ObservationNotification> observationNotificationPrototypePatchAttributes(
    @Path("id") String id, 
    @Body ObservationNotification data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ObservationNotifications/{id}/replace")
  Observable<ObservationNotification> observationNotificationReplaceByIdPostObservationNotificationsidReplace(
    @Path("id") String id, 
    @Body ObservationNotification data
  );

  /**
   * Replace attributes for a model instance and persist it into the data source.
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("ObservationNotifications/{id}")
  Observable<ObservationNotification> observationNotificationReplaceByIdPutObservationNotificationsid(
    @Path("id") String id, 
    @Body ObservationNotification data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ObservationNotifications/replaceOrCreate")
  Observable<ObservationNotification> observationNotificationReplaceOrCreatePostObservationNotificationsReplaceOrCreate(
    @Body ObservationNotification data
  );

  /**
   * Replace an existing model instance or insert a new one into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("ObservationNotifications")
  Observable<ObservationNotification> observationNotificationReplaceOrCreatePutObservationNotifications(
    @Body ObservationNotification data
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
  @POST("ObservationNotifications/update")
  Observable<InlineResponse2001> observationNotificationUpdateAll(
    @Query("where") String where, 
    @Body ObservationNotification data
  );

  /**
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * 
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;ObservationNotification&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ObservationNotifications/upsertWithWhere")
  Observable<ObservationNotification> observationNotificationUpsertWithWhere(
    @Query("where") String where, 
    @Body ObservationNotification data
  );

}

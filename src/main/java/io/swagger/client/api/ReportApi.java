package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Report;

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

public interface ReportApi {
  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Reports/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> reportCount(
    @Query("where") String where
  );

  
  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param report Model instance data (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @POST("Reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportCreate(
    @Body Report report
  );

  
  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @GET("Reports/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> reportCreateChangeStreamGetReportsChangeStream(
    @Query("options") String options
  );

  
  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @FormUrlEncoded
  @POST("Reports/change-stream")
  @Streaming
  Observable<ResponseBody> reportCreateChangeStreamPostReportsChangeStream(
          @Field("options") String options
  );

  
  /**
   * 
   * Delete a model instance by {{id}} from the data source.
   * @param id Model id
   * @return Observable&lt;Object&gt;
   */
  
  @DELETE("Reports/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> reportDeleteById(
    @Path("id") String id
  );

  
  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;InlineResponse200&gt;
   */
  
  @GET("Reports/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> reportExistsGetReportsidExists(
    @Path("id") String id
  );

  
  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  
  @HEAD("Reports/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> reportExistsHeadReportsid(
    @Path("id") String id
  );

  
  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Report&gt;&gt;
   */
  
  @GET("Reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Report>> reportFind(
    @Query("filter") String filter
  );

  
  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id
   * @param filter Filter defining fields and include (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @GET("Reports/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  
  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @GET("Reports/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportFindOne(
    @Query("filter") String filter
  );

  
  /**
   * 
   * 
   * @param missionId  (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @GET("Reports/getReport")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportGetReport(
    @Query("missionId") Double missionId
  );

  
  /**
   * 
   * Patch an existing model instance or insert a new one into the data source.
   * @param report An object of model property name/value pairs (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @PATCH("Reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportPatchOrCreate(
    @Body Report report
  );

  
  /**
   * 
   * Fetches belongsTo relation account.
   * @param id Report id
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  
  @GET("Reports/{id}/account")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> reportPrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * 
   * Fetches belongsTo relation mission.
   * @param id Report id
   * @param refresh  (optional)
   * @return Observable&lt;Mission&gt;
   */
  
  @GET("Reports/{id}/mission")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> reportPrototypeGetMission(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  
  /**
   * 
   * Patch attributes for a model instance and persist it into the data source.
   * @param id Report id
   * @param report An object of model property name/value pairs (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @PATCH("Reports/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportPrototypePatchAttributes(
    @Path("id") String id, @Body Report report
  );

  
  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param report Model instance data (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @POST("Reports/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportReplaceByIdPostReportsidReplace(
    @Path("id") String id, @Body Report report
  );

  
  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param report Model instance data (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @PUT("Reports/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportReplaceByIdPutReportsid(
    @Path("id") String id, @Body Report report
  );

  
  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param report Model instance data (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @POST("Reports/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportReplaceOrCreatePostReportsReplaceOrCreate(
    @Body Report report
  );

  
  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param report Model instance data (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @PUT("Reports")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportReplaceOrCreatePutReports(
    @Body Report report
  );

  
  /**
   * 
   * Update instances of the model matched by {{where}} from the data source.
   * @param where Criteria to match model instances (optional)
   * @param report An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  
  @POST("Reports/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> reportUpdateAll(
    @Query("where") String where, @Body Report report
  );

  
  /**
   * 
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param report An object of model property name/value pairs (optional)
   * @return Observable&lt;Report&gt;
   */
  
  @POST("Reports/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> reportUpsertWithWhere(
    @Query("where") String where, @Body Report report
  );
}

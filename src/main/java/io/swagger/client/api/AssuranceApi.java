/*
 * Declares the Retrofit service for Assurances: each method maps one HTTP call to an RxJava
 * Observable, with ids in the path, filters and where clauses as raw query strings, and records as
 * bodies written by the registered converter. Nothing is held between calls, so calls can be made
 * in any order.
 */
package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Assurance;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;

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

public interface AssuranceApi {
  /**
   * A null where omits the parameter; the count comes back typed as InlineResponse2002.
   */
  @GET("Assurances/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> assuranceCount(
    @Query("where") String where
  );

  

  @POST("Assurances")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceCreate(
    @Body Assurance data
  );

  

  @GET("Assurances/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> assuranceCreateChangeStreamGetAssurancesChangeStream(
    @Query("options") String options
  );

  

  /**
   * options goes as a form field here, unlike the query of the GET form; the streamed body must be
   * read and closed by the caller.
   */
  @POST("Assurances/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> assuranceCreateChangeStreamPostAssurancesChangeStream(
    @Field("options") String options
  );

  

  /**
   * The deleted record is not returned as an Assurance; the body is read as plain Object.
   */
  @DELETE("Assurances/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> assuranceDeleteById(
    @Path("id") String id
  );

  

  @GET("Assurances/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> assuranceExistsGetAssurancesidExists(
    @Path("id") String id
  );

  

  /**
   * HEAD returns headers only: the status tells, 200 if it exists, 404 if not.
   */
  @HEAD("Assurances/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> assuranceExistsHeadAssurancesid(
    @Path("id") String id
  );

  

  @GET("Assurances")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Assurance>> assuranceFind(
    @Query("filter") String filter
  );

  

  /**
   * id is URL-encoded into the path, and null throws before sending; a null filter is left out.
   */
  @GET("Assurances/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  

  @GET("Assurances/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceFindOne(
    @Query("filter") String filter
  );

  

  /**
   * PATCH on the collection path carries no id; the Assurance in the body is all the server gets.
   */
  @PATCH("Assurances")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assurancePatchOrCreate(
    @Body Assurance data
  );

  

  @PATCH("Assurances/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assurancePrototypePatchAttributes(
    @Path("id") String id, @Body Assurance data
  );

  

  /**
   * Same arguments and result as the PUT to {id} below; only verb and path differ.
   */
  @POST("Assurances/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceReplaceByIdPostAssurancesidReplace(
    @Path("id") String id, @Body Assurance data
  );

  

  @PUT("Assurances/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceReplaceByIdPutAssurancesid(
    @Path("id") String id, @Body Assurance data
  );

  

  /**
   * Same body and result as the PUT to the collection below.
   */
  @POST("Assurances/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceReplaceOrCreatePostAssurancesReplaceOrCreate(
    @Body Assurance data
  );

  

  @PUT("Assurances")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceReplaceOrCreatePutAssurances(
    @Body Assurance data
  );

  

  /**
   * Unlike upsertWithWhere below, this emits InlineResponse2001 rather than the stored record.
   */
  @POST("Assurances/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> assuranceUpdateAll(
    @Query("where") String where, @Body Assurance data
  );

  

  /**
   * where and data travel separately, one in the query and one in the body, and the stored
   * Assurance is emitted.
   */
  @POST("Assurances/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Assurance> assuranceUpsertWithWhere(
    @Query("where") String where, @Body Assurance data
  );

}

/*
 * Declares the Retrofit service for AccountTokens, where each method stands for one HTTP call
 * built from its annotations and returned as an RxJava Observable that runs the call when
 * subscribed. No state is kept here: base URL, converters and the call adapter come from the
 * Retrofit instance that creates the implementation. Path ids are URL-encoded, and null query or
 * field values are left out of the request.
 */
package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.AccountToken;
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

public interface AccountTokenApi {
  /**
   * where is sent as one raw string, URL-encoded by Retrofit; passing null drops the parameter.
   * The static Content-Type header is still sent, though a GET carries no body.
   */
  @GET("AccountTokens/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> accountTokenCount(
    @Query("where") String where
  );

  

  /**
   * The token is written by whichever body converter the Retrofit instance registered.
   */
  @POST("AccountTokens")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenCreate(
    @Body AccountToken data
  );

  

  @GET("AccountTokens/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> accountTokenCreateChangeStreamGetAccountTokensChangeStream(
    @Query("options") String options
  );

  

  @POST("AccountTokens/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> accountTokenCreateChangeStreamPostAccountTokensChangeStream(
    @Field("options") String options
  );

  

  /**
   * The reply is read as plain Object, so its shape is whatever the converter produces.
   */
  @DELETE("AccountTokens/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> accountTokenDeleteById(
    @Path("id") String id
  );

  

  @GET("AccountTokens/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> accountTokenExistsGetAccountTokensidExists(
    @Path("id") String id
  );

  

  /**
   * A HEAD response carries no body: the status tells, 200 if it exists, 404 if not. Use the GET
   * exists call when the answer itself is needed.
   */
  @HEAD("AccountTokens/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> accountTokenExistsHeadAccountTokensid(
    @Path("id") String id
  );

  

  @GET("AccountTokens")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<AccountToken>> accountTokenFind(
    @Query("filter") String filter
  );

  

  /**
   * A null id makes Retrofit throw before any request is sent; filter may be null.
   */
  @GET("AccountTokens/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  

  @GET("AccountTokens/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenFindOne(
    @Query("filter") String filter
  );

  

  @PATCH("AccountTokens")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenPatchOrCreate(
    @Body AccountToken data
  );

  

  /**
   * refresh is a nullable Boolean: null leaves it out, true or false is sent as text.
   */
  @GET("AccountTokens/{id}/user")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> accountTokenPrototypeGetUser(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  

  @PATCH("AccountTokens/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenPrototypePatchAttributes(
    @Path("id") String id, @Body AccountToken data
  );

  

  /**
   * POST to {id}/replace and the PUT to {id} below take the same arguments and emit the same type;
   * they differ only in verb and path.
   */
  @POST("AccountTokens/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenReplaceByIdPostAccountTokensidReplace(
    @Path("id") String id, @Body AccountToken data
  );

  

  @PUT("AccountTokens/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenReplaceByIdPutAccountTokensid(
    @Path("id") String id, @Body AccountToken data
  );

  

  @POST("AccountTokens/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenReplaceOrCreatePostAccountTokensReplaceOrCreate(
    @Body AccountToken data
  );

  

  @PUT("AccountTokens")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenReplaceOrCreatePutAccountTokens(
    @Body AccountToken data
  );

  

  /**
   * where picks the records and data holds the values to write; the result is typed as
   * InlineResponse2001, not as a token.
   */
  @POST("AccountTokens/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> accountTokenUpdateAll(
    @Query("where") String where, @Body AccountToken data
  );

  

  @POST("AccountTokens/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<AccountToken> accountTokenUpsertWithWhere(
    @Query("where") String where, @Body AccountToken data
  );

}

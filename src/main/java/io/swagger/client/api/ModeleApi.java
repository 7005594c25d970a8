package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Contact;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Modele;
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

public interface ModeleApi {
  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  
  @GET("Modeles/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> modeleCount(
    @Query("where") String where
  );

  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @POST("Modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleCreate(
    @Body Modele data
  );

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @GET("Modeles/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> modeleCreateChangeStreamGetModelesChangeStream(
    @Query("options") String options
  );

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  
  @POST("Modeles/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> modeleCreateChangeStreamPostModelesChangeStream(
    @Field("options") String options
  );

  /**
   * 
   * Delete a model instance by {{id}} from the data source.
   * @param id Model id
   * @return Observable&lt;Object&gt;
   */
  
  @DELETE("Modeles/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> modeleDeleteById(
    @Path("id") String id
  );

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;InlineResponse200&gt;
   */
  
  @GET("Modeles/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> modeleExistsGetModelesidExists(
    @Path("id") String id
  );

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  
  @HEAD("Modeles/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> modeleExistsHeadModelesid(
    @Path("id") String id
  );

  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;List&lt;Modele&gt;&gt;
   */
  
  @GET("Modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Modele>> modeleFind(
    @Query("filter") String filter
  );

  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id
   * @param filter Filter defining fields and include - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @GET("Modeles/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @GET("Modeles/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleFindOne(
    @Query("filter") String filter
  );

  /**
   * 
   * Patch an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @PATCH("Modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modelePatchOrCreate(
    @Body Modele data
  );

  /**
   * 
   * Fetches the related account.
   * @param id Modele id
   * @param refresh  (optional)
   * @return Observable&lt;Account&gt;
   */
  
  @GET("Modeles/{id}/account")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> modelePrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  /**
   * 
   * Fetches the related contact.
   * @param id Modele id
   * @param refresh  (optional)
   * @return Observable&lt;Contact&gt;
   */
  
  @GET("Modeles/{id}/contact")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> modelePrototypeGetContact(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  /**
   * 
   * Fetches the related societe.
   * @param id Modele id
   * @param refresh  (optional)
   * @return Observable&lt;Societe&gt;
   */
  
  @GET("Modeles/{id}/societe")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> modelePrototypeGetSociete(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  /**
   * 
   * Update attributes for a model instance and persist it into the data source.
   * @param id Modele id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @PATCH("Modeles/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modelePrototypePatchAttributes(
    @Path("id") String id, @Body Modele data
  );

  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @POST("Modeles/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleReplaceByIdPostModelesidReplace(
    @Path("id") String id, @Body Modele data
  );

  /**
   * 
   * Replace attributes for a model instance and persist it into the data source.
   * @param id Model id
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @PUT("Modeles/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleReplaceByIdPutModelesid(
    @Path("id") String id, @Body Modele data
  );

  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @POST("Modeles/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleReplaceOrCreatePostModelesReplaceOrCreate(
    @Body Modele data
  );

  /**
   * 
   * Replace an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @PUT("Modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleReplaceOrCreatePutModeles(
    @Body Modele data
  );

  /**
   * 
   * Update instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  
  @POST("Modeles/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> modeleUpdateAll(
    @Query("where") String where, @Body Modele data
  );

  /**
   * 
   * Update an existing model instance or insert a new one into the data source based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  
  @POST("Modeles/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> modeleUpsertWithWhere(
    @Query("where") String where, @Body Modele data
  );

}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Contact;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Service;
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

public interface ServiceApi {
  /**
   * 
   * Update an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Services")
  Observable<Service> servicePatchOrCreate(
    @Body Service data
  );
    

  /**
   * 
   * **Note:** It&#39;s important to note that this is a &#39;replace&#39; method which means that any existing attributes not included in the request body will be replaced with a default value, &#x60;null&#x60; or &#x60;undefined&#x60; depending on the typing of the declared property on the model.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Services/replaceOrCreate")
  Observable<Service> serviceReplaceOrCreatePostServicesReplaceOrCreate(
    @Body Service data
  );
    

  /**
   * 
   * **Note:** It&#39;s important to note that this is a &#39;replace&#39; method which means that any existing attributes not included in the request body will be replaced with a default value, &#x60;null&#x60; or &#x60;undefined&#x60; depending on the typing of the declared property on the model.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Services")
  Observable<Service> serviceReplaceOrCreatePutServices(
    @Body Service data
  );
    

  /**
   * 
   * 
   * @param data An object of model property name/value pairs (optional)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2001&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Services/update")
  Observable<InlineResponse2001> serviceUpdateAll(
    @Query("where") String where, @Body Service data
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @return Observable&lt;Object&gt;
   */
  @DELETE("Services/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> serviceDeleteById(
    @Path("id") String id
  );
    

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id (required)
   * @return Observable&lt;InlineResponse200&gt;
   */
  @GET("Services/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> serviceExistsGetServicesidExists(
    @Path("id") String id
  );
    

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  @HEAD("Services/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> serviceExistsHeadServicesid(
    @Path("id") String id
  );
    

  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;Service&gt;
   */
  @GET("Services/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> serviceFindById(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @POST("Services/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> serviceReplaceByIdPostServicesidReplace(
    @Path("id") String id, @Body Service data
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @PUT("Services/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> serviceReplaceByIdPutServicesid(
    @Path("id") String id, @Body Service data
  );
    

  /**
   * 
   * Find a related item by id for accounts.
   * @param id Service id (required)
   * @param fk Foreign key for accounts (required)
   * @return Observable&lt;Account&gt;
   */
  @GET("Services/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> servicePrototypeFindByIdAccounts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Delete a related item by id for accounts.
   * @param fk Foreign key for accounts (required)
   * @param id Service id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Services/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> servicePrototypeDestroyByIdAccounts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for accounts.
   * @param fk Foreign key for accounts (required)
   * @param id Service id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Account&gt;
   */
  @PUT("Services/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> servicePrototypeUpdateByIdAccounts(
    @Path("id") String id, @Path("fk") String fk, @Body Account data
  );
    

  /**
   * 
   * Fetches belongsTo relation societe.
   * @param id Service id (required)
   * @param refresh  (optional)
   * @return Observable&lt;Societe&gt;
   */
  @GET("Services/{id}/societe")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> servicePrototypeGetSociete(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );
    

  /**
   * 
   * Queries accounts of Service.
   * @param id Service id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Account&gt;&gt;
   */
  @GET("Services/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Account>> servicePrototypeGetAccounts(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in accounts of this model.
   * @param id Service id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Account&gt;
   */
  @POST("Services/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> servicePrototypeCreateAccounts(
    @Path("id") String id, @Body Account data
  );
    

  /**
   * 
   * Deletes all accounts of this model.
   * @param id Service id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Services/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> servicePrototypeDeleteAccounts(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts accounts of Service.
   * @param id Service id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Services/{id}/accounts/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> servicePrototypeCountAccounts(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Queries contacts of Service.
   * @param id Service id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Contact&gt;&gt;
   */
  @GET("Services/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Contact>> servicePrototypeGetContacts(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in contacts of this model.
   * @param id Service id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Contact&gt;
   */
  @POST("Services/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> servicePrototypeCreateContacts(
    @Path("id") String id, @Body Contact data
  );
    

  /**
   * 
   * Deletes all contacts of this model.
   * @param id Service id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Services/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> servicePrototypeDeleteContacts(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts contacts of Service.
   * @param id Service id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Services/{id}/contacts/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> servicePrototypeCountContacts(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Patch attributes for a model instance and persist it into the data source.
   * @param id Service id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @PATCH("Services/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> servicePrototypePatchAttributes(
    @Path("id") String id, @Body Service data
  );
    

  /**
   * 
   * Delete a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Service id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Services/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> servicePrototypeDestroyByIdContacts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Find a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Service id (required)
   * @return Observable&lt;Contact&gt;
   */
  @GET("Services/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> servicePrototypeFindByIdContacts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Service id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Contact&gt;
   */
  @PUT("Services/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> servicePrototypeUpdateByIdContacts(
    @Path("id") String id, @Path("fk") String fk, @Body Contact data
  );
    

  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;Service&gt;
   */
  @GET("Services/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> serviceFindOne(
    @Query("filter") String filter
  );
    

  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;List&lt;Service&gt;&gt;
   */
  @GET("Services")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Service>> serviceFind(
    @Query("filter") String filter
  );
    

  /**
   * 
   * Get the changes to a model&#39;s data sources.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @GET("Services/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> serviceCreateChangeStreamGetServicesChangeStream(
    @Query("options") String options
  );
    

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @POST("Services/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> serviceCreateChangeStreamPostServicesChangeStream(
    @Field("options") String options
  );
    

  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @POST("Services")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> serviceCreate(
    @Body Service data
  );
    

  /**
   * 
   * Update an existing model instance or insert a new one into the data source, based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Services/upsertWithWhere")
  Observable<Service> serviceUpsertWithWhere(
    @Query("where") String where, @Body Service data
  );
    

  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Services/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> serviceCount(
    @Query("where") String where
  );
    
}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Contact;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Modele;
import io.swagger.client.model.Parameter;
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

public interface SocieteApi {
  /**
   * 
   * Update an existing model instance or insert a new one into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("Societes")
  Observable<Societe> societePatchOrCreate(
    @Body Societe data
  );
    

  /**
   * 
   * **Note:** It&#39;s important to note that this is a &#39;replace&#39; method which means that any existing attributes not included in the request body will be replaced with a default value, &#x60;null&#x60; or &#x60;undefined&#x60; depending on the typing of the declared property on the model.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Societes/replaceOrCreate")
  Observable<Societe> societeReplaceOrCreatePostSocietesReplaceOrCreate(
    @Body Societe data
  );
    

  /**
   * 
   * **Note:** It&#39;s important to note that this is a &#39;replace&#39; method which means that any existing attributes not included in the request body will be replaced with a default value, &#x60;null&#x60; or &#x60;undefined&#x60; depending on the typing of the declared property on the model.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("Societes")
  Observable<Societe> societeReplaceOrCreatePutSocietes(
    @Body Societe data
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
  @POST("Societes/update")
  Observable<InlineResponse2001> societeUpdateAll(
    @Query("where") String where, @Body Societe data
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @return Observable&lt;Object&gt;
   */
  @DELETE("Societes/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> societeDeleteById(
    @Path("id") String id
  );
    

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id (required)
   * @return Observable&lt;InlineResponse200&gt;
   */
  @GET("Societes/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> societeExistsGetSocietesidExists(
    @Path("id") String id
  );
    

  /**
   * 
   * Check whether a model instance exists in the data source.
   * @param id Model id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
   */
  @HEAD("Societes/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societeExistsHeadSocietesid(
    @Path("id") String id
  );
    

  /**
   * 
   * Find a model instance by {{id}} from the data source.
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;Societe&gt;
   */
  @GET("Societes/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societeFindById(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @POST("Societes/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societeReplaceByIdPostSocietesidReplace(
    @Path("id") String id, @Body Societe data
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @PUT("Societes/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societeReplaceByIdPutSocietesid(
    @Path("id") String id, @Body Societe data
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param fk Foreign key for accounts (required)
   * @return Observable&lt;Account&gt;
   */
  @GET("Societes/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> societePrototypeFindByIdAccounts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Delete a related item by id for accounts.
   * @param fk Foreign key for accounts (required)
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDestroyByIdAccounts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for accounts.
   * @param fk Foreign key for accounts (required)
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Account&gt;
   */
  @PUT("Societes/{id}/accounts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> societePrototypeUpdateByIdAccounts(
    @Path("id") String id, @Path("fk") String fk, @Body Account data
  );
    

  /**
   * 
   * Queries accounts of Societe.
   * @param id Societe id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Account&gt;&gt;
   */
  @GET("Societes/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Account>> societePrototypeGetAccounts(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in accounts of this model.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Account&gt;
   */
  @POST("Societes/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> societePrototypeCreateAccounts(
    @Path("id") String id, @Body Account data
  );
    

  /**
   * 
   * Deletes all accounts of this model.
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/accounts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDeleteAccounts(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts accounts of Societe.
   * @param id Societe id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/{id}/accounts/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societePrototypeCountAccounts(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Queries contacts of Societe.
   * @param id Societe id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Contact&gt;&gt;
   */
  @GET("Societes/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Contact>> societePrototypeGetContacts(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in contacts of this model.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Contact&gt;
   */
  @POST("Societes/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> societePrototypeCreateContacts(
    @Path("id") String id, @Body Contact data
  );
    

  /**
   * 
   * Deletes all contacts of this model.
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDeleteContacts(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts contacts of Societe.
   * @param id Societe id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/{id}/contacts/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societePrototypeCountContacts(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Delete a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDestroyByIdContacts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Find a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Societe id (required)
   * @return Observable&lt;Contact&gt;
   */
  @GET("Societes/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> societePrototypeFindByIdContacts(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for contacts.
   * @param fk Foreign key for contacts (required)
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Contact&gt;
   */
  @PUT("Societes/{id}/contacts/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> societePrototypeUpdateByIdContacts(
    @Path("id") String id, @Path("fk") String fk, @Body Contact data
  );
    

  /**
   * 
   * Queries modeles of Societe.
   * @param id Societe id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Modele&gt;&gt;
   */
  @GET("Societes/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Modele>> societePrototypeGetModeles(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in modeles of this model.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  @POST("Societes/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> societePrototypeCreateModeles(
    @Path("id") String id, @Body Modele data
  );
    

  /**
   * 
   * Deletes all modeles of this model.
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDeleteModeles(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts modeles of Societe.
   * @param id Societe id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/{id}/modeles/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societePrototypeCountModeles(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Patch attributes for a model instance and persist it into the data source.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @PATCH("Societes/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societePrototypePatchAttributes(
    @Path("id") String id, @Body Societe data
  );
    

  /**
   * 
   * Delete a related item by id for modeles.
   * @param fk Foreign key for modeles (required)
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDestroyByIdModeles(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Find a related item by id for modeles.
   * @param fk Foreign key for modeles (required)
   * @param id Societe id (required)
   * @return Observable&lt;Modele&gt;
   */
  @GET("Societes/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> societePrototypeFindByIdModeles(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for modeles.
   * @param fk Foreign key for modeles (required)
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Modele&gt;
   */
  @PUT("Societes/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> societePrototypeUpdateByIdModeles(
    @Path("id") String id, @Path("fk") String fk, @Body Modele data
  );
    

  /**
   * 
   * Queries parameters of Societe.
   * @param id Societe id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Parameter&gt;&gt;
   */
  @GET("Societes/{id}/parameters")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Parameter>> societePrototypeGetParameters(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in parameters of this model.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @POST("Societes/{id}/parameters")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Parameter> societePrototypeCreateParameters(
    @Path("id") String id, @Body Parameter data
  );
    

  /**
   * 
   * Deletes all parameters of this model.
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/parameters")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDeleteParameters(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts parameters of Societe.
   * @param id Societe id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/{id}/parameters/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societePrototypeCountParameters(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Update a related item by id for parameters.
   * @param fk Foreign key for parameters (required)
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Parameter&gt;
   */
  @PUT("Societes/{id}/parameters/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Parameter> societePrototypeUpdateByIdParameters(
    @Path("id") String id, @Path("fk") String fk, @Body Parameter data
  );
    

  /**
   * 
   * Delete a related item by id for parameters.
   * @param fk Foreign key for parameters (required)
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/parameters/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDestroyByIdParameters(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Find a related item by id for parameters.
   * @param fk Foreign key for parameters (required)
   * @param id Societe id (required)
   * @return Observable&lt;Parameter&gt;
   */
  @GET("Societes/{id}/parameters/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Parameter> societePrototypeFindByIdParameters(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Queries services of Societe.
   * @param id Societe id (required)
   * @param filter  (optional)
   * @return Observable&lt;List&lt;Service&gt;&gt;
   */
  @GET("Societes/{id}/services")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Service>> societePrototypeGetServices(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * Creates a new instance in services of this model.
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @POST("Societes/{id}/services")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> societePrototypeCreateServices(
    @Path("id") String id, @Body Service data
  );
    

  /**
   * 
   * Deletes all services of this model.
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/services")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDeleteServices(
    @Path("id") String id
  );
    

  /**
   * 
   * Counts services of Societe.
   * @param id Societe id (required)
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/{id}/services/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societePrototypeCountServices(
    @Path("id") String id, @Query("where") String where
  );
    

  /**
   * 
   * Find a related item by id for services.
   * @param fk Foreign key for services (required)
   * @param id Societe id (required)
   * @return Observable&lt;Service&gt;
   */
  @GET("Societes/{id}/services/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> societePrototypeFindByIdServices(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Update a related item by id for services.
   * @param fk Foreign key for services (required)
   * @param id Societe id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Service&gt;
   */
  @PUT("Societes/{id}/services/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> societePrototypeUpdateByIdServices(
    @Path("id") String id, @Path("fk") String fk, @Body Service data
  );
    

  /**
   * 
   * Delete a related item by id for services.
   * @param fk Foreign key for services (required)
   * @param id Societe id (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("Societes/{id}/services/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> societePrototypeDestroyByIdServices(
    @Path("id") String id, @Path("fk") String fk
  );
    

  /**
   * 
   * Find first instance of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;Societe&gt;
   */
  @GET("Societes/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societeFindOne(
    @Query("filter") String filter
  );
    

  /**
   * 
   * Find all instances of the model matched by filter from the data source.
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;List&lt;Societe&gt;&gt;
   */
  @GET("Societes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Societe>> societeFind(
    @Query("filter") String filter
  );
    

  /**
   * 
   * Get the changes to a model&#39;s data sources.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @GET("Societes/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> societeCreateChangeStreamGetSocietesChangeStream(
    @Query("options") String options
  );
    

  /**
   * 
   * Create a change stream.
   * @param options  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @POST("Societes/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> societeCreateChangeStreamPostSocietesChangeStream(
    @Field("options") String options
  );
    

  /**
   * 
   * Create a new instance of the model and persist it into the data source.
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @POST("Societes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> societeCreate(
    @Body Societe data
  );
    

  /**
   * 
   * Update an existing model instance or insert a new one into the data source, based on the where criteria.
   * @param where Criteria to match model instances (optional)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Societe&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Societes/upsertWithWhere")
  Observable<Societe> societeUpsertWithWhere(
    @Query("where") String where, @Body Societe data
  );
    

  /**
   * 
   * Count instances of the model matched by where from the data source.
   * @param where Criteria to match model instances (optional)
   * @return Observable&lt;InlineResponse2002&gt;
   */
  @GET("Societes/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> societeCount(
    @Query("where") String where
  );
    
}

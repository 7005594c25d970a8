/*
 * Declares the Retrofit service for Contacts, mapping each method to one HTTP call returned as an
 * RxJava Observable that runs when subscribed. Besides the contact calls it reaches modeles nested
 * under a contact id, addressed by a second {fk} path value, and the single account, service and
 * societe linked to a contact. Path values are URL-encoded, null query values are dropped, and
 * nothing is kept between calls.
 */
package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Contact;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Modele;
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

/**
 * Retrofit service for Contacts and their related records. It also exposes nested modeles calls
 * under a contact id.
 */
public interface ContactApi {
  /**
   * A null where drops the parameter; the count arrives typed as InlineResponse2002.
   */
  @GET("Contacts/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> contactCount(
    @Query("where") String where
  );

  

  @POST("Contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactCreate(
    @Body Contact data
  );

  

  @GET("Contacts/change-stream")
  @Streaming
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ResponseBody> contactCreateChangeStreamGetContactsChangeStream(
    @Query("options") String options
  );

  

  @POST("Contacts/change-stream")
  @Streaming
  @FormUrlEncoded
  Observable<ResponseBody> contactCreateChangeStreamPostContactsChangeStream(
    @Field("options") String options
  );

  

  /**
   * The reply is read as plain Object, not as a Contact.
   */
  @DELETE("Contacts/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Object> contactDeleteById(
    @Path("id") String id
  );

  

  @GET("Contacts/{id}/exists")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse200> contactExistsGetContactsidExists(
    @Path("id") String id
  );

  

  /**
   * HEAD carries no response body: the status tells, 200 if it exists, 404 if not.
   */
  @HEAD("Contacts/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> contactExistsHeadContactsid(
    @Path("id") String id
  );

  

  @GET("Contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Contact>> contactFind(
    @Query("filter") String filter
  );

  

  /**
   * A null id throws before any request; filter may be null.
   */
  @GET("Contacts/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactFindById(
    @Path("id") String id, @Query("filter") String filter
  );

  

  @GET("Contacts/findOne")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactFindOne(
    @Query("filter") String filter
  );

  

  @PATCH("Contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactPatchOrCreate(
    @Body Contact data
  );

  

  /**
   * Counts only the modeles under the given contact id; where narrows them further and may be
   * null.
   */
  @GET("Contacts/{id}/modeles/count")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2002> contactPrototypeCountModeles(
    @Path("id") String id, @Query("where") String where
  );

  

  /**
   * The contact comes from the path, not from data, and the created Modele is emitted.
   */
  @POST("Contacts/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> contactPrototypeCreateModeles(
    @Path("id") String id, @Body Modele data
  );

  

  /**
   * DELETE hits the whole modeles collection under the contact, not one record; Response<Void>
   * gives the status and headers only, and a non-2xx status arrives as a Response rather than an
   * error.
   */
  @DELETE("Contacts/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> contactPrototypeDeleteModeles(
    @Path("id") String id
  );

  

  /**
   * Both id and fk must be non-null; fk picks one modele under the contact, and only the status
   * comes back.
   */
  @DELETE("Contacts/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Response<Void>> contactPrototypeDestroyByIdModeles(
    @Path("id") String id, @Path("fk") String fk
  );

  

  /**
   * Reads one modele by fk within the contact.
   */
  @GET("Contacts/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> contactPrototypeFindByIdModeles(
    @Path("id") String id, @Path("fk") String fk
  );

  

  /**
   * refresh is a nullable Boolean: null omits it, otherwise true or false is sent as text. The
   * same holds for the service and societe calls below.
   */
  @GET("Contacts/{id}/account")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> contactPrototypeGetAccount(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  

  /**
   * Lists the contact's modeles; filter is one raw string and null omits it.
   */
  @GET("Contacts/{id}/modeles")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Modele>> contactPrototypeGetModeles(
    @Path("id") String id, @Query("filter") String filter
  );

  

  @GET("Contacts/{id}/service")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Service> contactPrototypeGetService(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  

  @GET("Contacts/{id}/societe")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Societe> contactPrototypeGetSociete(
    @Path("id") String id, @Query("refresh") Boolean refresh
  );

  

  @PATCH("Contacts/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactPrototypePatchAttributes(
    @Path("id") String id, @Body Contact data
  );

  

  /**
   * PUT sends the full Modele for the fk under the contact and emits the stored one.
   */
  @PUT("Contacts/{id}/modeles/{fk}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Modele> contactPrototypeUpdateByIdModeles(
    @Path("id") String id, @Path("fk") String fk, @Body Modele data
  );

  

  /**
   * Same arguments and result as the PUT to {id} below; only verb and path differ.
   */
  @POST("Contacts/{id}/replace")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactReplaceByIdPostContactsidReplace(
    @Path("id") String id, @Body Contact data
  );

  

  @PUT("Contacts/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactReplaceByIdPutContactsid(
    @Path("id") String id, @Body Contact data
  );

  

  @POST("Contacts/replaceOrCreate")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactReplaceOrCreatePostContactsReplaceOrCreate(
    @Body Contact data
  );

  

  @PUT("Contacts")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactReplaceOrCreatePutContacts(
    @Body Contact data
  );

  

  /**
   * where picks the contacts to change; the result is typed as InlineResponse2001, not Contact.
   */
  @POST("Contacts/update")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InlineResponse2001> contactUpdateAll(
    @Query("where") String where, @Body Contact data
  );

  

  /**
   * where rides in the query and data in the body, and the stored Contact is emitted.
   */
  @POST("Contacts/upsertWithWhere")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Contact> contactUpsertWithWhere(
    @Query("where") String where, @Body Contact data
  );

}

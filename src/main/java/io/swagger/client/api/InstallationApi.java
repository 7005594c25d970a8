package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Installation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit turns each method into an HTTP call, and with the RxJava adapter the request runs on
 * subscribe. A null filter leaves the "filter" query parameter off, so installationFind then asks
 * for every Installation.
 */
public interface InstallationApi {
  /**
   * Create a new instance of the model and persist it into the data source.
   * 
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Installation&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("Installations")
  Observable<Installation> installationCreate(
    @Body Installation data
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
  @DELETE("Installations/{id}")
  Observable<Object> installationDeleteById(
    @Path("id") String id
  );

  /**
   * Find all instances of the model matched by filter from the data source.
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string ({\&quot;something\&quot;:\&quot;value\&quot;}) (optional)
   * @return Observable&lt;List&lt;Installation&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("Installations")
  Observable<List<Installation>> installationFind(
    @Query("filter") String filter
  );

}

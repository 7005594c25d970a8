package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Etape;
import io.swagger.client.model.InAppNotification;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Report;
import io.swagger.client.model.Telto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TeltoApi {
  /**
   * 
   * 
   * @param username  (optional)
   * @param password  (optional)
   * @return Observable&lt;Object&gt;
   */
  @POST("Teltos/auth")
  @FormUrlEncoded
  Observable<Object> teltoGetAuth(
    @Field("username") String username, @Field("password") String password
  );
    

  /**
   * 
   * 
   * @param data  (optional)
   * @return Observable&lt;InAppNotification&gt;
   */
  @POST("Teltos/createNotification")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<InAppNotification> teltoCreateNotification(
    @Body InAppNotification data
  );
    

  /**
   * 
   * 
   * @param account  (optional)
   * @return Observable&lt;Account&gt;
   */
  @POST("Teltos/upsertAccount")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Account> teltoUpsertAccount(
    @Body Account account
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param filter Filter defining fields and include - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;Telto&gt;
   */
  @GET("Teltos/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Telto> teltoFindById(
    @Path("id") String id, @Query("filter") String filter
  );
    

  /**
   * 
   * 
   * @param id Model id (required)
   * @param data An object of model property name/value pairs (optional)
   * @return Observable&lt;Telto&gt;
   */
  @PATCH("Teltos/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Telto> teltoPrototypePatchAttributes(
    @Path("id") String id, @Body Telto data
  );
    

  /**
   * 
   * 
   * @param filter Filter defining fields, where, order, offset, and limit - must be a JSON-encoded string (&#x60;{\&quot;something\&quot;:\&quot;value\&quot;}&#x60;) (optional)
   * @return Observable&lt;List&lt;Telto&gt;&gt;
   */
  @GET("Teltos")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<List<Telto>> teltoFind(
    @Query("filter") String filter
  );
    

  /**
   * 
   * 
   * @param data  (optional)
   * @return Observable&lt;Telto&gt;
   */
  @POST("Teltos")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Telto> teltoCreate(
    @Body Telto data
  );
    

  /**
   * 
   * 
   * @param data  (optional)
   * @return Observable&lt;Mission&gt;
   */
  @POST("Teltos/upsertMission")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Mission> teltoUpsertMission(
    @Body Mission data
  );
    

  /**
   * 
   * 
   * @param data  (optional)
   * @return Observable&lt;Report&gt;
   */
  @POST("Teltos/upsertReport")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Report> teltoUpsertReport(
    @Body Report data
  );
    

  /**
   * 
   * 
   * @param data  (optional)
   * @return Observable&lt;Etape&gt;
   */
  @POST("Teltos/upsertEtapes")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Etape> teltoUpsertEtapes(
    @Body List<Etape> data
  );
    
}

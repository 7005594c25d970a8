package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.Etape;
import io.swagger.client.model.Horaires;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;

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

public interface HorairesApi {
        /**
         * Count instances of the model matched by where from the data source.
         * 
         * @param where Criteria to match model instances (optional)
         * @return Observable&lt;InlineResponse2002&gt;
         */
        @GET("Horaires/count")
        @Headers({ "Content-Type:application/json" })
        Observable<InlineResponse2002> horairesCount(@Query("where") String where);
    
    
    /**
     * Create a new instance of the model and persist it into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Horaires")
    Observable<Horaires> horairesCreate(@Body Horaires data);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @GET("Horaires/change-stream")
    @Streaming
    
    @Headers({ "Content-Type:application/json" })
    Observable<ResponseBody> horairesCreateChangeStreamGetHorairesChangeStream(@Query("options")
            String options);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @POST("Horaires/change-stream")
    @Streaming
    @FormUrlEncoded
    Observable<ResponseBody> horairesCreateChangeStreamPostHorairesChangeStream(@Field("options")
            String options);
    
    
    /**
     * Delete a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Object&gt;
     */
    @DELETE("Horaires/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Object> horairesDeleteById(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;InlineResponse200&gt;
     */
    @GET("Horaires/{id}/exists")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse200> horairesExistsGetHorairesidExists(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
     */
    @HEAD("Horaires/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> horairesExistsHeadHorairesid(@Path("id") String id);
    
    
    /**
     * Find all instances of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;List&lt;Horaires&gt;&gt;
     */
    @GET("Horaires")
    @Headers({ "Content-Type:application/json" })
    Observable<List<Horaires>> horairesFind(@Query("filter") String filter);
    
    
    /**
     * Find a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @param filter Filter defining fields and include (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @GET("Horaires/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Horaires> horairesFindById(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Find first instance of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @GET("Horaires/findOne")
    @Headers({ "Content-Type:application/json" })
    Observable<Horaires> horairesFindOne(@Query("filter") String filter);
    
    
    /**
     * Patch an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("Horaires")
    Observable<Horaires> horairesPatchOrCreate(@Body Horaires data);
    
    
    /**
     * Fetches belongsTo relation account.
     * 
     * @param id Horaires id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Account&gt;
     */
    @GET("Horaires/{id}/account")
    @Headers({ "Content-Type:application/json" })
    Observable<Account> horairesPrototypeGetAccount(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Fetches belongsTo relation etape.
     * 
     * @param id Horaires id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Etape&gt;
     */
    @GET("Horaires/{id}/etape")
    @Headers({ "Content-Type:application/json" })
    Observable<Etape> horairesPrototypeGetEtape(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Fetches belongsTo relation mission.
     * 
     * @param id Horaires id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Mission&gt;
     */
    @GET("Horaires/{id}/mission")
    @Headers({ "Content-Type:application/json" })
    Observable<Mission> horairesPrototypeGetMission(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Patch attributes for a model instance and persist it into the data source.
     * 
     * @param id Horaires id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("Horaires/{id}")
    Observable<Horaires> horairesPrototypePatchAttributes(@Path("id") String id,
                    @Body Horaires data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Horaires/{id}/replace")
    Observable<Horaires> horairesReplaceByIdPostHorairesidReplace(@Path("id") String id,
                    @Body Horaires data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Horaires/{id}")
    Observable<Horaires> horairesReplaceByIdPutHorairesid(@Path("id") String id,
                    @Body Horaires data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Horaires/replaceOrCreate")
    Observable<Horaires> horairesReplaceOrCreatePostHorairesReplaceOrCreate(@Body Horaires data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Horaires")
    Observable<Horaires> horairesReplaceOrCreatePutHoraires(@Body Horaires data);
    
    
    /**
     * Update instances of the model matched by where from the data source.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;InlineResponse2001&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Horaires/update")
    Observable<InlineResponse2001> horairesUpdateAll(@Query("where") String where,
                    @Body Horaires data);
    
    
    /**
     * Update an existing model instance or insert a new one into the data source based on the where criteria.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Horaires/upsertWithWhere")
    Observable<Horaires> horairesUpsertWithWhere(@Query("where") String where,
                    @Body Horaires data);
    
    
    
}

package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.CMR;
import io.swagger.client.model.DN;
import io.swagger.client.model.Etape;
import io.swagger.client.model.Horaires;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.Mission;
import io.swagger.client.model.Poid;
import io.swagger.client.model.Reseve;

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

public interface EtapeApi {
        /**
         * Count instances of the model matched by where from the data source.
         * 
         * @param where Criteria to match model instances (optional)
         * @return Observable&lt;InlineResponse2002&gt;
         */
        @GET("Etapes/count")
        @Headers({ "Content-Type:application/json" })
        Observable<InlineResponse2002> etapeCount(@Query("where") String where);
    
    
    /**
     * Create a new instance of the model and persist it into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes")
    Observable<Etape> etapeCreate(@Body Etape data);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @GET("Etapes/change-stream")
    @Streaming
    
    @Headers({ "Content-Type:application/json" })
    Observable<ResponseBody> etapeCreateChangeStreamGetEtapesChangeStream(@Query("options")
            String options);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @POST("Etapes/change-stream")
    @Streaming
    @FormUrlEncoded
    Observable<ResponseBody> etapeCreateChangeStreamPostEtapesChangeStream(@Field("options")
            String options);
    
    
    /**
     * Delete a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Object&gt;
     */
    @DELETE("Etapes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Object> etapeDeleteById(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;InlineResponse200&gt;
     */
    @GET("Etapes/{id}/exists")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse200> etapeExistsGetEtapesidExists(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
     */
    @HEAD("Etapes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapeExistsHeadEtapesid(@Path("id") String id);
    
    
    /**
     * Find all instances of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;List&lt;Etape&gt;&gt;
     */
    @GET("Etapes")
    @Headers({ "Content-Type:application/json" })
    Observable<List<Etape>> etapeFind(@Query("filter") String filter);
    
    
    /**
     * Find a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @param filter Filter defining fields and include (optional)
     * @return Observable&lt;Etape&gt;
     */
    @GET("Etapes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Etape> etapeFindById(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Find first instance of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;Etape&gt;
     */
    @GET("Etapes/findOne")
    @Headers({ "Content-Type:application/json" })
    Observable<Etape> etapeFindOne(@Query("filter") String filter);
    
    
    /**
     * Patch an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("Etapes")
    Observable<Etape> etapePatchOrCreate(@Body Etape data);
    
    
    /**
     * Counts cMRs of Etape.
     * 
     * @param id Etape id (required)
     * @param where Criteria to match model instances (optional)
     * @return Observable&lt;InlineResponse2002&gt;
     */
    @GET("Etapes/{id}/cMRs/count")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse2002> etapePrototypeCountCMRs(@Path("id") String id,
                    @Query("where") String where);
    
    
    /**
     * Counts dNs of Etape.
     * 
     * @param id Etape id (required)
     * @param where Criteria to match model instances (optional)
     * @return Observable&lt;InlineResponse2002&gt;
     */
    @GET("Etapes/{id}/dNs/count")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse2002> etapePrototypeCountDNs(@Path("id") String id,
                    @Query("where") String where);
    
    
    /**
     * Counts horaires of Etape.
     * 
     * @param id Etape id (required)
     * @param where Criteria to match model instances (optional)
     * @return Observable&lt;InlineResponse2002&gt;
     */
    @GET("Etapes/{id}/horaires/count")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse2002> etapePrototypeCountHoraires(@Path("id") String id,
                    @Query("where") String where);
    
    
    /**
     * Counts poids of Etape.
     * 
     * @param id Etape id (required)
     * @param where Criteria to match model instances (optional)
     * @return Observable&lt;InlineResponse2002&gt;
     */
    @GET("Etapes/{id}/poids/count")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse2002> etapePrototypeCountPoids(@Path("id") String id,
                    @Query("where") String where);
    
    
    /**
     * Counts reseves of Etape.
     * 
     * @param id Etape id (required)
     * @param where Criteria to match model instances (optional)
     * @return Observable&lt;InlineResponse2002&gt;
     */
    @GET("Etapes/{id}/reseves/count")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse2002> etapePrototypeCountReseves(@Path("id") String id,
                    @Query("where") String where);
    
    
    /**
     * Creates a new instance in cMRs of this model.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;CMR&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/cMRs")
    Observable<CMR> etapePrototypeCreateCMRs(@Path("id") String id,
                    @Body CMR data);
    
    
    /**
     * Creates a new instance in dNs of this model.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;DN&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/dNs")
    Observable<DN> etapePrototypeCreateDNs(@Path("id") String id,
                    @Body DN data);
    
    
    /**
     * Creates a new instance in horaires of this model.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/horaires")
    Observable<Horaires> etapePrototypeCreateHoraires(@Path("id") String id,
                    @Body Horaires data);
    
    
    /**
     * Creates a new instance in poids of this model.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Poid&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/poids")
    Observable<Poid> etapePrototypeCreatePoids(@Path("id") String id,
                    @Body Poid data);
    
    
    /**
     * Creates a new instance in reseves of this model.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Reseve&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/reseves")
    Observable<Reseve> etapePrototypeCreateReseves(@Path("id") String id,
                    @Body Reseve data);
    
    
    /**
     * Deletes all cMRs of this model.
     * 
     * @param id Etape id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/cMRs")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDeleteCMRs(@Path("id") String id);
    
    
    /**
     * Deletes all dNs of this model.
     * 
     * @param id Etape id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/dNs")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDeleteDNs(@Path("id") String id);
    
    
    /**
     * Deletes all horaires of this model.
     * 
     * @param id Etape id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/horaires")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDeleteHoraires(@Path("id") String id);
    
    
    /**
     * Deletes all poids of this model.
     * 
     * @param id Etape id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/poids")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDeletePoids(@Path("id") String id);
    
    
    /**
     * Deletes all reseves of this model.
     * 
     * @param id Etape id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/reseves")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDeleteReseves(@Path("id") String id);
    
    
    /**
     * Delete a related item by id for cMRs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for cMRs (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/cMRs/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDestroyByIdCMRs(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Delete a related item by id for dNs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for dNs (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/dNs/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDestroyByIdDNs(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Delete a related item by id for horaires.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for horaires (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/horaires/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDestroyByIdHoraires(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Delete a related item by id for poids.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for poids (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/poids/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDestroyByIdPoids(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Delete a related item by id for reseves.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for reseves (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;
     */
    @DELETE("Etapes/{id}/reseves/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etapePrototypeDestroyByIdReseves(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Find a related item by id for cMRs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for cMRs (required)
     * @return Observable&lt;CMR&gt;
     */
    @GET("Etapes/{id}/cMRs/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<CMR> etapePrototypeFindByIdCMRs(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Find a related item by id for dNs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for dNs (required)
     * @return Observable&lt;DN&gt;
     */
    @GET("Etapes/{id}/dNs/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<DN> etapePrototypeFindByIdDNs(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Find a related item by id for horaires.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for horaires (required)
     * @return Observable&lt;Horaires&gt;
     */
    @GET("Etapes/{id}/horaires/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Horaires> etapePrototypeFindByIdHoraires(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Find a related item by id for poids.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for poids (required)
     * @return Observable&lt;Poid&gt;
     */
    @GET("Etapes/{id}/poids/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Poid> etapePrototypeFindByIdPoids(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Find a related item by id for reseves.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for reseves (required)
     * @return Observable&lt;Reseve&gt;
     */
    @GET("Etapes/{id}/reseves/{fk}")
    @Headers({ "Content-Type:application/json" })
    Observable<Reseve> etapePrototypeFindByIdReseves(@Path("id") String id,
                    @Path("fk") String fk);
    
    
    /**
     * Fetches belongsTo relation account.
     * 
     * @param id Etape id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Account&gt;
     */
    @GET("Etapes/{id}/account")
    @Headers({ "Content-Type:application/json" })
    Observable<Account> etapePrototypeGetAccount(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Queries cMRs of Etape.
     * 
     * @param id Etape id (required)
     * @param filter Criteria to match model instances (optional)
     * @return Observable&lt;List&lt;CMR&gt;&gt;
     */
    @GET("Etapes/{id}/cMRs")
    @Headers({ "Content-Type:application/json" })
    Observable<List<CMR>> etapePrototypeGetCMRs(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Queries dNs of Etape.
     * 
     * @param id Etape id (required)
     * @param filter Criteria to match model instances (optional)
     * @return Observable&lt;List&lt;DN&gt;&gt;
     */
    @GET("Etapes/{id}/dNs")
    @Headers({ "Content-Type:application/json" })
    Observable<List<DN>> etapePrototypeGetDNs(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Queries horaires of Etape.
     * 
     * @param id Etape id (required)
     * @param filter Criteria to match model instances (optional)
     * @return Observable&lt;List&lt;Horaires&gt;&gt;
     */
    @GET("Etapes/{id}/horaires")
    @Headers({ "Content-Type:application/json" })
    Observable<List<Horaires>> etapePrototypeGetHoraires(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Fetches belongsTo relation mission.
     * 
     * @param id Etape id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Mission&gt;
     */
    @GET("Etapes/{id}/mission")
    @Headers({ "Content-Type:application/json" })
    Observable<Mission> etapePrototypeGetMission(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Queries poids of Etape.
     * 
     * @param id Etape id (required)
     * @param filter Criteria to match model instances (optional)
     * @return Observable&lt;List&lt;Poid&gt;&gt;
     */
    @GET("Etapes/{id}/poids")
    @Headers({ "Content-Type:application/json" })
    Observable<List<Poid>> etapePrototypeGetPoids(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Queries reseves of Etape.
     * 
     * @param id Etape id (required)
     * @param filter Criteria to match model instances (optional)
     * @return Observable&lt;List&lt;Reseve&gt;&gt;
     */
    @GET("Etapes/{id}/reseves")
    @Headers({ "Content-Type:application/json" })
    Observable<List<Reseve>> etapePrototypeGetReseves(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Patch attributes for a model instance and persist it into the data source.
     * 
     * @param id Etape id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("Etapes/{id}")
    Observable<Etape> etapePrototypePatchAttributes(@Path("id") String id,
                    @Body Etape data);
    
    
    /**
     * Update a related item by id for cMRs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for cMRs (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;CMR&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}/cMRs/{fk}")
    Observable<CMR> etapePrototypeUpdateByIdCMRs(@Path("id") String id,
                    @Path("fk") String fk, @Body CMR data);
    
    
    /**
     * Update a related item by id for dNs.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for dNs (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;DN&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}/dNs/{fk}")
    Observable<DN> etapePrototypeUpdateByIdDNs(@Path("id") String id,
                    @Path("fk") String fk, @Body DN data);
    
    
    /**
     * Update a related item by id for horaires.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for horaires (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Horaires&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}/horaires/{fk}")
    Observable<Horaires> etapePrototypeUpdateByIdHoraires(@Path("id") String id,
                    @Path("fk") String fk, @Body Horaires data);
    
    
    /**
     * Update a related item by id for poids.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for poids (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Poid&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}/poids/{fk}")
    Observable<Poid> etapePrototypeUpdateByIdPoids(@Path("id") String id,
                    @Path("fk") String fk, @Body Poid data);
    
    
    /**
     * Update a related item by id for reseves.
     * 
     * @param id Etape id (required)
     * @param fk Foreign key for reseves (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Reseve&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}/reseves/{fk}")
    Observable<Reseve> etapePrototypeUpdateByIdReseves(@Path("id") String id,
                    @Path("fk") String fk, @Body Reseve data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/{id}/replace")
    Observable<Etape> etapeReplaceByIdPostEtapesidReplace(@Path("id") String id,
                    @Body Etape data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes/{id}")
    Observable<Etape> etapeReplaceByIdPutEtapesid(@Path("id") String id,
                    @Body Etape data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/replaceOrCreate")
    Observable<Etape> etapeReplaceOrCreatePostEtapesReplaceOrCreate(@Body Etape data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("Etapes")
    Observable<Etape> etapeReplaceOrCreatePutEtapes(@Body Etape data);
    
    
    /**
     * Update instances of the model matched by where from the data source.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;InlineResponse2001&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/update")
    Observable<InlineResponse2001> etapeUpdateAll(@Query("where") String where,
                    @Body Etape data);
    
    
    /**
     * Update an existing model instance or insert a new one into the data source based on the where criteria.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;Etape&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("Etapes/upsertWithWhere")
    Observable<Etape> etapeUpsertWithWhere(@Query("where") String where,
                    @Body Etape data);
    
    
    
}

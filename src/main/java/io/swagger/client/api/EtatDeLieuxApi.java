package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Account;
import io.swagger.client.model.EtatDeLieux;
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

public interface EtatDeLieuxApi {
        /**
         * Count instances of the model matched by where from the data source.
         * 
         * @param where Criteria to match model instances (optional)
         * @return Observable&lt;InlineResponse2002&gt;
         */
        @GET("EtatDeLieuxes/count")
        @Headers({ "Content-Type:application/json" })
        Observable<InlineResponse2002> etatDeLieuxCount(@Query("where") String where);
    
    
    /**
     * Create a new instance of the model and persist it into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("EtatDeLieuxes")
    Observable<EtatDeLieux> etatDeLieuxCreate(@Body EtatDeLieux data);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @GET("EtatDeLieuxes/change-stream")
    @Streaming
    
    @Headers({ "Content-Type:application/json" })
    Observable<ResponseBody> etatDeLieuxCreateChangeStreamGetEtatDeLieuxesChangeStream(@Query("options")
            String options);
    
    
    /**
     * Create a change stream.
     * 
     * @param options  (optional)
     * @return Observable&lt;ResponseBody&gt;
     */
    @POST("EtatDeLieuxes/change-stream")
    @Streaming
    @FormUrlEncoded
    Observable<ResponseBody> etatDeLieuxCreateChangeStreamPostEtatDeLieuxesChangeStream(@Field("options")
            String options);
    
    
    /**
     * Delete a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Object&gt;
     */
    @DELETE("EtatDeLieuxes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Object> etatDeLieuxDeleteById(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;InlineResponse200&gt;
     */
    @GET("EtatDeLieuxes/{id}/exists")
    @Headers({ "Content-Type:application/json" })
    Observable<InlineResponse200> etatDeLieuxExistsGetEtatDeLieuxesidExists(@Path("id") String id);
    
    
    /**
     * Check whether a model instance exists in the data source.
     * 
     * @param id Model id (required)
     * @return Observable&lt;Response&lt;Void&gt;&gt;, 200 if it exists, 404 if not
     */
    @HEAD("EtatDeLieuxes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<Response<Void>> etatDeLieuxExistsHeadEtatDeLieuxesid(@Path("id") String id);
    
    
    /**
     * Find all instances of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;List&lt;EtatDeLieux&gt;&gt;
     */
    @GET("EtatDeLieuxes")
    @Headers({ "Content-Type:application/json" })
    Observable<List<EtatDeLieux>> etatDeLieuxFind(@Query("filter") String filter);
    
    
    /**
     * Find a model instance by {{id}} from the data source.
     * 
     * @param id Model id (required)
     * @param filter Filter defining fields and include (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @GET("EtatDeLieuxes/{id}")
    @Headers({ "Content-Type:application/json" })
    Observable<EtatDeLieux> etatDeLieuxFindById(@Path("id") String id,
                    @Query("filter") String filter);
    
    
    /**
     * Find first instance of the model matched by filter from the data source.
     * 
     * @param filter Filter defining fields, where, include, order, offset, and limit (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @GET("EtatDeLieuxes/findOne")
    @Headers({ "Content-Type:application/json" })
    Observable<EtatDeLieux> etatDeLieuxFindOne(@Query("filter") String filter);
    
    
    /**
     * Patch an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("EtatDeLieuxes")
    Observable<EtatDeLieux> etatDeLieuxPatchOrCreate(@Body EtatDeLieux data);
    
    
    /**
     * Fetches belongsTo relation account.
     * 
     * @param id EtatDeLieux id (required)
     * @param refresh  (optional)
     * @return Observable&lt;Account&gt;
     */
    @GET("EtatDeLieuxes/{id}/account")
    @Headers({ "Content-Type:application/json" })
    Observable<Account> etatDeLieuxPrototypeGetAccount(@Path("id") String id,
                    @Query("refresh") Boolean refresh);
    
    
    /**
     * Patch attributes for a model instance and persist it into the data source.
     * 
     * @param id EtatDeLieux id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PATCH("EtatDeLieuxes/{id}")
    Observable<EtatDeLieux> etatDeLieuxPrototypePatchAttributes(@Path("id") String id,
                    @Body EtatDeLieux data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("EtatDeLieuxes/{id}/replace")
    Observable<EtatDeLieux> etatDeLieuxReplaceByIdPostEtatDeLieuxesidReplace(@Path("id") String id,
                    @Body EtatDeLieux data);
    
    
    /**
     * Replace attributes for a model instance and persist it into the data source.
     * 
     * @param id Model id (required)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("EtatDeLieuxes/{id}")
    Observable<EtatDeLieux> etatDeLieuxReplaceByIdPutEtatDeLieuxesid(@Path("id") String id,
                    @Body EtatDeLieux data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("EtatDeLieuxes/replaceOrCreate")
    Observable<EtatDeLieux> etatDeLieuxReplaceOrCreatePostEtatDeLieuxesReplaceOrCreate(@Body EtatDeLieux data);
    
    
    /**
     * Replace an existing model instance or insert a new one into the data source.
     * 
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @PUT("EtatDeLieuxes")
    Observable<EtatDeLieux> etatDeLieuxReplaceOrCreatePutEtatDeLieuxes(@Body EtatDeLieux data);
    
    
    /**
     * Update instances of the model matched by where from the data source.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;InlineResponse2001&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("EtatDeLieuxes/update")
    Observable<InlineResponse2001> etatDeLieuxUpdateAll(@Query("where") String where,
                    @Body EtatDeLieux data);
    
    
    /**
     * Update an existing model instance or insert a new one into the data source based on the where criteria.
     * 
     * @param where Criteria to match model instances (optional)
     * @param data An object of model property name/value pairs (optional)
     * @return Observable&lt;EtatDeLieux&gt;
     */
    @Headers({ "Content-Type:application/json" })
    @POST("EtatDeLieuxes/upsertWithWhere")
    Observable<EtatDeLieux> etatDeLieuxUpsertWithWhere(@Query("where") String where,
                    @Body EtatDeLieux data);
    
    
    
}

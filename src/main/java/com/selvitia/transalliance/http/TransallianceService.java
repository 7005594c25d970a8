/*
 * Declares the four POST calls of the tracking API for Retrofit. Login is the only call without a
 * token. The other three take the stored token as the Authorization header. The two tracking calls
 * return Call<Void>, so callers judge them by HTTP status alone.
 */
package com.selvitia.transalliance.http;

import com.google.gson.JsonObject;
import com.selvitia.transalliance.model.Addresses;
import com.selvitia.transalliance.model.Login;
import com.selvitia.transalliance.model.MissionId;
import com.selvitia.transalliance.model.Token;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TransallianceService {
    @POST("login")
    Call<Token> login(@Body Login login);

    @POST("tracking/start")
    Call<Addresses> getAddresses(@Header("Authorization") String token,@Body MissionId missionId);

    @POST("tracking/save")
    Call<Void> track(@Header("Authorization") String token, @Body JsonObject params);

    @POST("tracking/photo")
    Call<Void> trackPhoto(@Header("Authorization") String token, @Body JsonObject params);
}

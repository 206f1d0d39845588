/*
 * Declares the configuration backend used by ApiAdapter.getApiServiceConf. getConfiguracion posts
 * a JSON body to GetDataConfiguracion.php under AppConfig.SERVER_CONF and decodes a
 * ConfiguracionResponse.
 */
package com.fenroren.seifmodulos.deprecated.api_backup;

import com.google.gson.JsonObject;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ConfiguracionResponse;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponsePropietario.ResponsePropietario;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiServiceConf {

    @Headers("Content-Type: application/json")
    @POST("GetDataConfiguracion/GetDataConfiguracion.php")
    Observable<ConfiguracionResponse> getConfiguracion(@Body JsonObject jsonObjectRoot);

    Observable<ConfiguracionResponse> getDataLocales(JsonObject json);

    Observable<ResponsePropietario> getDataPropietario(JsonObject json);
}

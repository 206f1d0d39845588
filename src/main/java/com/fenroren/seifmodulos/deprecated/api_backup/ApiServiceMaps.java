/*
 * Reverse-geocodes a latitude/longitude string by a GET of json with latlng and key query
 * parameters under the maps base URL, decoding a GeocodeResponse.
 */
package com.fenroren.seifmodulos.deprecated.api_backup;

import com.fenroren.seifmodulos.deprecated.api_backup.response.GeocodeResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiServiceMaps {
    @GET("json")
    Observable<GeocodeResponse> geocode(@Query("latlng") String latlng, @Query("key") String key
    );
}

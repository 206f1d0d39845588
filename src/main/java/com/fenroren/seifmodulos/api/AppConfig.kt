/*
 * Holds three mutable string settings: two base URLs and a relative image path.
 */
package com.fenroren.seifmodulos.api

object AppConfig {
    var SERVER_CONF: String =  "https://server.example/safetytrack"
    var URL_RETROFIT_MAPS = "https://maps.googleapis.com/maps/api/geocode/"
    var URL_IMG = "/_lib/file/img/"
}

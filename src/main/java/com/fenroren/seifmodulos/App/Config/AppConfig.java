/*
 * Holds static base URLs: backend server root, image path suffix, and geocoding API base.
 */
package com.fenroren.seifmodulos.App.Config;

public class AppConfig {

    public static String SERVER_CONF = "https://www.backend.example/safetytrack/";
    public static String URL_IMG = "/_lib/file/img/";

    public static String URL_RETROFIT_MAPS ="https://maps.googleapis.com/maps/api/geocode/";

}

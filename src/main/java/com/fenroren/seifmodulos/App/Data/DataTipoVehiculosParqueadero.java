package com.fenroren.seifmodulos.App.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.fenroren.seifmodulos.App.Data.JsonManager.JsonLecture;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase DataTipoVehiculosParqueadero
 * <p>
 * Realizar la Consulta de los Diferentes Tipos de Vehiculos que se Debe Registrar en el Parqueadero
 * y que son suministrados por el Json o Data de la Clase
 */
public class DataTipoVehiculosParqueadero {
    /**
     * Loaded from dataTipoVehiculosP, unlike DataTipoVehiculos, which reads the visitor data.
     * Empty if the decode fails.
     */
    JsonArray data = new JsonArray();
    Configuration conf = com.jayway.jsonpath.Configuration.builder().jsonProvider(new GsonJsonProvider()).build();
    Gson gson = new Gson();
    Type collectionType;
    JsonLecture jsonLecture;
    Context context;

    public DataTipoVehiculosParqueadero(Context context) {
        this.context = context;
        this.jsonLecture = new JsonLecture(context);
        if (jsonLecture.decodificarJsonFile(StringConfig.dataTipoVehiculosP)) {
            data = jsonLecture.getJsonArray();
        }
    }

    /**
     * Metodo ObtenernombreTipoVehiculo - Metodo de Obtencion de nombre del Tipo de Vehiculo de Parqueo
     *
     * @return lista de nombres de tipos de vehiculo sin duplicados
     */
    public List<String> ObtenernombreTipoVehiculo() {
        List<String> nombreTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Returns the distinct names, with duplicates removed after the read. An empty data set
        // gives an empty list.
        Object json = JsonPath.using(conf).parse(data).read("$.[*].Nombre_TipoVehiculo");
        String json2 = json.toString();
        nombreTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        return Util.quitarDuplicado(nombreTipoVehiculo);
    }

    /**
     * Metodo ObtenerID - Metodo de Obtencion de Id del Tipo de Vehiculo de Parqueo
     *
     * @param NombrenombreTipoVehiculo - Nombre del Tipo de Vehiculo para determinar su Id
     * @return id del tipo de vehiculo, o "0" si no se encuentra
     */
    public String ObtenerID(String NombrenombreTipoVehiculo) {
        List<String> idTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // The name is concatenated unescaped, so a single quote in it breaks the expression. When
        // several records share a name, only the first id is returned.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.Nombre_TipoVehiculo=='" + NombrenombreTipoVehiculo + "')].idTipoVehiculo");
        String json2 = json.toString();
        idTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        // Returns "0" for no match or an empty id, so callers must treat "0" as not found.
        return idTipoVehiculo.size() > 0 && idTipoVehiculo.get(0).toString() != null && !idTipoVehiculo.get(0).equals("") ? idTipoVehiculo.get(0) : "0";
    }

    /**
     * Metodo Obtenernombre - Metodo de Obtencion de nombre del Tipo de Vehiculo de Parqueo
     *
     * @param idTipoVehiculo - Id del Tipo de Vehiculo para determinar su Nombre
     * @return nombre del tipo de vehiculo, o "0" si no se encuentra
     */
    public String Obtenernombre(String idTipoVehiculo) {
        List<String> nombreTipoVehiculo = new ArrayList<String>();
        collectionType = new TypeToken<List<String>>() {
        }.getType();
        // Compares the id as a quoted string, so ids stored as numbers in the JSON would never
        // match.
        Object json = JsonPath.using(conf).parse(data).read("$.[?(@.idTipoVehiculo=='" + idTipoVehiculo + "')].Nombre_TipoVehiculo");
        String json2 = json.toString();
        nombreTipoVehiculo.addAll(gson.fromJson(json2, collectionType));

        // Returns the first matching name, or "0" when nothing matches or the name is empty.
        return nombreTipoVehiculo.size() > 0 && nombreTipoVehiculo.get(0).toString() != null && !nombreTipoVehiculo.get(0).equals("") ? nombreTipoVehiculo.get(0) : "0";
    }
}

/*
 * Creates and manages the app's local SQLite database, and reads and writes the status table
 * "safetytrack", which holds one row per named table. onCreate builds every table the app stores.
 * Each method after it works only on safetytrack: it finds rows by Nombre, stores an Estado flag
 * and a last-update text, and maps rows into DescargaDatosModel lists. Each method opens its own
 * database handle and closes it before it returns, so callers need no setup and share no open
 * connection. Estado '0' is the value the queries select as pending.
 */
package com.fenroren.seifmodulos.App.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenroren.seifmodulos.App.Util.StringBD;
import com.fenroren.seifmodulos.deprecated.DescargaData.Model.DescargaDatosModel;

import java.util.ArrayList;
import java.util.List;

public class BDSafetytrack extends SQLiteOpenHelper{

    /**
     * Name and version come from StringBD. When the stored version is lower than DATABASE_VERSION,
     * SQLiteOpenHelper calls onUpgrade on the next getWritableDatabase or getReadableDatabase
     * call.
     */
    public BDSafetytrack(Context context){
        super(context, StringBD.DATABASE_NAME,null, StringBD.DATABASE_VERSION);
    }

    /**
     * Every statement uses IF NOT EXISTS, so onUpgrade can call this again on a database that
     * already has data. Only tables that were dropped or never existed are created. Existing
     * tables keep their rows and their old columns.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // safetytrack column order is idTabla 0, Nombre 1, label 2, Estado 3, Ultima_Actualizacion
        // 4. The methods below read by these positions, so adding or reordering columns here
        // shifts every getString index they use.
        db.execSQL("CREATE TABLE IF NOT EXISTS safetytrack(idTabla INTEGER PRIMARY KEY,Nombre TEXT,label TEXT,Estado TEXT,Ultima_Actualizacion TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS login(iduser INTEGER PRIMARY KEY,idperfil TEXT,clienteid TEXT,email TEXT,username TEXT,nombreperfil TEXT,foto TEXT,nombreusuario TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS proyecto(idproyecto INTEGER PRIMARY KEY,Nombre TEXT,Telefono TEXT,Direccion TEXT,idCiudad TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipos_requerimiento(IDTipo INTEGER PRIMARY KEY,Detalle TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS prioridades(idPrioridad_requerimiento INTEGER PRIMARY KEY,Prioridad TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS notificaciones(idNotificacion INTEGER PRIMARY KEY,echa_Historico TEXT,Fecha_Titulo TEXT,Fecha_mensaje TEXT,id_emisor TEXT,name_emisor TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS parametrosgenerales(idParametro INTEGER PRIMARY KEY,Parametro TEXT,Valor TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_gestion(idTipoGestion INTEGER PRIMARY KEY,TipoGestion TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sede(idsede INTEGER PRIMARY KEY,Nombre TEXT,Telefono TEXT,Direccion TEXT,idCiudad TEXT,idProyecto TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ciudad(idCiudad INTEGER PRIMARY KEY,NombreCiudad TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Permisos(idApp INTEGER PRIMARY KEY,Nombre_app TEXT,Label_app TEXT,permiso TEXT,moduloid TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_cliente(idCategoria_Cliente INTEGER PRIMARY KEY,Categoria TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS servicio(idServicio INTEGER PRIMARY KEY,Modalidad TEXT,Costos_Directos TEXT,AIU TEXT,Total_Mensual TEXT,TipoSectorid TEXT,TipoServicioid TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_Servicio(idTipoServicio INTEGER PRIMARY KEY,TipoServicio TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_sector(idTipoSector INTEGER PRIMARY KEY,TipoSector TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS prospecto(id INTEGER PRIMARY KEY,Nombre TEXT,Telefono TEXT,Direccion TEXT,idCiudad TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_visita_cop(idTipoVisita INTEGER PRIMARY KEY,TipoVisita TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS VerifciacionEstado(id INTEGER PRIMARY KEY,Nombre TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS departamento(iddepto INTEGER PRIMARY KEY,Nombre_Departamento TEXT)");
        // AUTOINCREMENT makes SQLite never reuse an id from a deleted row. An offline record keeps
        // a unique id even after earlier rows are removed. The same holds for the other
        // AUTOINCREMENT tables below.
        db.execSQL("CREATE TABLE IF NOT EXISTS visitas_offline(id_registro_offline INTEGER PRIMARY KEY AUTOINCREMENT, iduser_visita_offline TEXT, tabla_nombre TEXT, fecha_visita_offline TEXT,valores_visitas_offline TEXT,estado TEXT  )");
        db.execSQL("CREATE TABLE IF NOT EXISTS fotos_offline(id_registro_foto_offline INTEGER PRIMARY KEY AUTOINCREMENT, id_user_foto_offline TEXT, id_visita_foto_offline TEXT, tipo_visita_foto_offline TEXT, uri_foto_offline TEXT,fecha_foto_offline TEXT )");
        // Two column names come from StringBD constants rather than literals. Any code that
        // queries punto_ronda must use those same constants to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS punto_ronda("+StringBD.Tpuntoronda_ID + " INTEGER PRIMARY KEY,"+StringBD.Tpuntoronda_ID_Sede+" TEXT,idpunto TEXT,nfc TEXT,nombre_punto TEXT,punto_supervisor TEXT,Riesgo TEXT,Zona TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS preguntas(idPreguntas INTEGER PRIMARY KEY,idpunto TEXT,nfc TEXT,nombre_punto TEXT,punto_supervisor TEXT,consecutivopregunta TEXT,idpregunta TEXT,Pregunta TEXT,Aspecto_Seguridad TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS planta(id_planta INTEGER PRIMARY KEY,nombre_planta TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_acompanamiento(id_tipoacompanamiento INTEGER PRIMARY KEY,nombre_tipoacompanamiento TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS zona(id_zona INTEGER PRIMARY KEY,nombre_zona TEXT,id_planta INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS parametrosgenerales_escolta(idParametro_Escolta INTEGER PRIMARY KEY,Parametro_Escolta TEXT,Valor_Escolta TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS info_acompanamiento(id_registro_infoacompanamiento INTEGER PRIMARY KEY AUTOINCREMENT,fecha_infoacompanamiento TEXT,id_user_infoacompanamiento INTEGER,valores_infoacompanamiento TEXT, fecha_sin_hora_infoacompanamiento TEXT, time_infoacompanamiento TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS novedades(id_registro_novedades INTEGER PRIMARY KEY AUTOINCREMENT, id_user_novedades INTEGER,fecha_novedades TEXT,foto_novedades TEXT,observacion_novedades TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipopersona(idTipoPersona INTEGER PRIMARY KEY,nombreTipoPersona TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_vehiculo(idTipoVehiculo INTEGER PRIMARY KEY,nombreTipoVehiculo TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS acceso_vehiculo(idAcceso INTEGER PRIMARY KEY,nombreAcceso TEXT,idSEDE TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS parametrosgeneralesparqueadero(idParametro INTEGER PRIMARY KEY,Parametro TEXT,Valor TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS estado_parqueadero(idEstado INTEGER PRIMARY KEY,Nombre_Estado TEXT,abreviacion TEXT,color TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS propietario(id_propietario INTEGER PRIMARY KEY, nombre_propietario TEXT, estado_propietario TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_elementos(id_registro_tipoelemento INTEGER PRIMARY KEY, nombre_tipoelemento TEXT, estado_tipoelemento TEXT)");

        //accesos
        db.execSQL("CREATE TABLE IF NOT EXISTS accesos(idAcceso INTEGER PRIMARY KEY, nombreAcceso TEXT, estado_acceso TEXT, fecharegistro_acceso TEXT, subproyectoid_acceso TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS remitentes(idRemitente INTEGER PRIMARY KEY,nombreRemitente TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Destinatarios(idDestinatario INTEGER PRIMARY KEY, nombreDestinatario TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS TiposCorrespondencia(idTipoCorrespondencia INTEGER PRIMARY KEY,fechaVencimiento TEXT, nombreTipoCorrespondencia TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS estado_visitantes(idEstado INTEGER PRIMARY KEY,Nombre_Estado TEXT,abreviacion TEXT,color TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tipo_vehiculo_visitamntes(idTipoVehiculo INTEGER PRIMARY KEY,nombreTipoVehiculo TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS aperturacierre_registro(idRegistro INTEGER PRIMARY KEY,FechaRegistro TEXT,TipoGestion TEXT,idSede TEXT,idZOna TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS puntoszonales( idPuntos INTEGER PRIMARY KEY,Descripcion_Puntos TEXT,idSede TEXT,idZOna TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS zonariesgo(idZona INTEGER PRIMARY KEY,Descripcion_zona TEXT,Sedeid TEXT)");
        // The composite key allows one row per (idRegistro, idPunto) pair. Inserting the same pair
        // twice fails the constraint instead of adding a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS resgitroxpuntos_apecciere(idRegistro INTERGER NOT NULL,idPunto INTERGER NOT NULL,Novedad TEXT,Observaciones TEXT,foto TEXT,Latitud TEXT,Longitud TEXT,FechaRegistro TEXT,PRIMARY KEY (idRegistro,idPunto))");
        db.execSQL("CREATE TABLE IF NOT EXISTS remitentesCorrespondencia(idRemitente INTEGER PRIMARY KEY,nombreRemitente TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS PuntosControlLocales(idPunto INTEGER PRIMARY KEY,namePunto TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS PuntosCierreApertura(idPunto INTEGER PRIMARY KEY,namePunto TEXT,idSede TEXT,idZona TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS TiposNovedades(idTipoNovedad INTEGER PRIMARY KEY,novedad TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS TipospProcesos(idTipoProceso INTEGER PRIMARY KEY,proceso TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS Regionales(idRegional INTEGER PRIMARY KEY,regional TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS ClientesTcc(idCliente INTEGER PRIMARY KEY,cliente TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS TiposAuditorias(idRegional INTEGER PRIMARY KEY,tipoAuditoria TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS parqueo_espacio(idEspacio INTEGER PRIMARY KEY AUTOINCREMENT, idPiso INTEGER,NombrePiso TEXT,Sedeid TEXT,idZona TEXT,Nombre_Zona TEXT,Nombre_especio TEXT,Tipovehiculoid TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS DestinatariosSP(idDestinatario INETEGER PRIMARY KEY, destinatario TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS TipoTipificacionGeneral(idRiesgoGrupos INTEGER PRIMARY KEY,RiesgoGrupos TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TipoTipificacionEspecifica(idRiesgoTipificacion INTEGER PRIMARY KEY,nombreTipificacioncol TEXT ,GrupoTipificacion TEXT)");

    }

    /**
     * Only safetytrack is dropped. Calling onCreate then rebuilds it empty, so all Estado flags
     * are lost on upgrade. Every other table keeps its rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS safetytrack");
        onCreate(db);
    }

    /**
     * Empties safetytrack with a null where clause but keeps the table. It closes the handle right
     * after, like every method here.
     */
    public void BorrarTablaSafetyTrack(){
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("safetytrack",null,null);
        db.close();

    }

    /**
     * Removes only the safetytrack status rows whose Nombre equals the argument. The table with
     * that name is neither dropped nor emptied.
     */
    public void BorrarTablasPerfil(String NombreTabla){
        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf on a null String gives the text "null". A null argument therefore matches
        // only a row literally named "null".
        db.delete("safetytrack", "Nombre=?", new String[]{String.valueOf(NombreTabla)});
        db.close();

    }

    /**
     * Inserts or updates by Nombre: it first looks for an existing row, then inserts if none is
     * found and overwrites if one is. All four columns are written either way. Exceptions from
     * insert or update are printed and swallowed, so the caller cannot tell whether the write
     * succeeded.
     */
    public void AnadirRegistro(String Nombre, String UltimaActualziacion, String Estado, String Label){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String Query = "SELECT * FROM safetytrack where Nombre=?";
        values.put("Nombre",Nombre);
        values.put("label",Label);
        values.put("Ultima_Actualizacion",UltimaActualziacion);
        values.put("Estado",Estado);
        Log.v("PERMISOS",Nombre);


        Cursor cursor= db.rawQuery(Query,new String[]{String.valueOf(Nombre)});

        // moveToFirst returns false on an empty result, which is the "no row with this Nombre yet"
        // case.
        if(!cursor.moveToFirst()){

                try{

                    // idTabla is left unset. Because it is an INTEGER PRIMARY KEY, SQLite assigns
                    // the next rowid.
                    db.insert("safetytrack",null,values);
                }catch (Exception e){
                    e.printStackTrace();
                }

        }
        else {

                try{

                    // If several rows share this Nombre, every one of them gets the same four
                    // values.
                    db.update("safetytrack",values,"Nombre=?",new String[]{String.valueOf(Nombre)});
                }catch (Exception e){
                    e.printStackTrace();
                }

        }

        db.close();
    }

    /**
     * Changes only Estado and Ultima_Actualizacion, so label is kept. When no row has this Nombre
     * the update affects zero rows and nothing is inserted. Use AnadirRegistro to create rows.
     */
    public void ActualizarRegistro(String Nombre, String UltimaActualziacion, String Estado){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("Ultima_Actualizacion",UltimaActualziacion);
        values.put("Estado",Estado);

        Log.v("VALUES ACT",values.toString());
        System.out.println("VALUES Nombre:"+Nombre);

            try{

                // Any exception is printed and then ignored, and the handle is still closed below.
                db.update("safetytrack",values,"Nombre=?",new String[]{String.valueOf(Nombre)});
            }catch (Exception e){
                e.printStackTrace();
            }



        db.close();
    }

    /**
     * Reads column index 4 of the first matching row. Returns "" when no row matches, so an empty
     * result cannot be told apart from a stored empty value.
     */
    public String ObtenerUltimaAct(String  nombre){

        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM safetytrack where Nombre=?";

        Cursor cursor = db.rawQuery(Query,new String[]{String.valueOf(nombre)});

        String Us= "";

        if(cursor.moveToFirst()){
            // Index 4 is Ultima_Actualizacion in the schema order above.
            Us = cursor.getString(4);
        }

        cursor.close();
        db.close();

        return Us;
    }

    /**
     * Lists pending tables, excluding the row named login. Because the query selects only Estado
     * '0', the checks below leave auto false for every row. Each row becomes a model of (Nombre,
     * label, false, 0). An empty list means no pending tables.
     */
    public List<DescargaDatosModel> ObtenerTablasSinDescargar(){

        List<DescargaDatosModel> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM safetytrack where Nombre!='login' and Estado='0'";

        Cursor cursor = db.rawQuery(Query,null);

        if(cursor.moveToFirst()){

                DescargaDatosModel descargaDatosModel;

                do{

                    boolean auto = false;

                    // The Estado test is nested, so auto becomes true only for exactly "1". Any
                    // other non-"0" value leaves it false.
                    if(!cursor.getString(3).equals("0")){

                        if(cursor.getString(3).equals("1")){
                            auto = true;
                        }
                    }

                    // Positions 1 and 2 are Nombre and label, following the schema order in
                    // onCreate.
                    descargaDatosModel = new DescargaDatosModel(cursor.getString(1),cursor.getString(2),auto,0);
                    list.add(descargaDatosModel);

                }while (cursor.moveToNext());



        }

        cursor.close();
        db.close();

        return list;

    }

    /**
     * Lists every status row except login and derives a state number from the Estado text. For
     * example, Estado "0" gives auto false and state 3. Estado "1" gives auto true and state 2.
     * Any other text, such as "5", gives auto false and state 0.
     */
    public List<DescargaDatosModel> ObtenerTablasAll(){

        List<DescargaDatosModel> list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM safetytrack where Nombre!='login'";

        Cursor cursor = db.rawQuery(Query,null);

        if(cursor.moveToFirst()){

            DescargaDatosModel descargaDatosModel;

            do{

                int Estado = 0;
                boolean auto = false;
                Log.v("SQL RESULT",cursor.getString(3));

                // getString(3) is read for each comparison. A row whose Estado column is SQL NULL
                // reaches equals on a null reference.
                if(!cursor.getString(3).equals("0")){

                    if(cursor.getString(3).equals("1")){
                        auto = true;
                        Estado = 2;
                    }else {
                        Estado = 0;
                    }
                }else {
                    // "0" is the pending value that ObtenerTablasSinDescargar and
                    // validarActualizacion select on, and here it maps to state 3.
                    Estado = 3;
                }

                descargaDatosModel = new DescargaDatosModel(cursor.getString(1),cursor.getString(2),auto,Estado);
                list.add(descargaDatosModel);

            }while (cursor.moveToNext());



        }

        cursor.close();
        db.close();

        return list;

    }

    /**
     * Returns true as soon as at least one row has Estado '0'. Unlike the list methods, the login
     * row is not excluded, so a pending login row alone makes this true.
     */
    public boolean validarActualizacion (){

        boolean Actualizar = false;

        SQLiteDatabase db = this.getReadableDatabase();

        // Only whether a first row exists is checked. No column is read, so any number of matches
        // gives the same result.
        String Query = "SELECT * FROM safetytrack where Estado='0'";

        Cursor cursor = db.rawQuery(Query,null);

        if(cursor.moveToFirst()){

            Actualizar = true;
        }

        cursor.close();
        db.close();

        return Actualizar;
    }

    /**
     * Despite the name, this checks only that a status row with this Nombre exists. Estado and the
     * timestamp are not consulted. For example, a row with Estado "1" still returns true.
     */
    public boolean validarActualizacionAutomatica (String Tabla){

        boolean Actualizar = false;

        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM safetytrack where Nombre=?";

        Cursor cursor = db.rawQuery(Query,new String[]{String.valueOf(Tabla)});

        // A missing row leaves Actualizar false. This is also the result for a null Tabla, which
        // binds as the text "null".
        if(cursor.moveToFirst()){

            Actualizar = true;

        }

        cursor.close();
        db.close();

        return Actualizar;
    }

}

/*
 * A data holder for one client site, mapped to and from JSON by Gson. Each private String field is
 * bound to a JSON key through @SerializedName. Ciudad_idCiudad is the one field that also accepts
 * a second key when reading. Getters and setters copy values in and out with no checks, and
 * toString lists all 13 fields for logging.
 */
package com.fenroren.seifmodulos.App.Data.Pojo;

import com.google.gson.annotations.SerializedName;

/*
 * Sede de un cliente.
 */
public class SedeDBPojo {

    /**
     * Gson looks up this key rather than the field name, so renaming the field keeps the JSON
     * unchanged.
     */
    @SerializedName("idSede")
    private String idSede;

    @SerializedName("fecha_registro")
    private String fecha_registro;

    @SerializedName("Nombre_Sede")
    private String Nombre_Sede;

    @SerializedName("Direccion_Sede")
    private String Direccion_Sede;

    @SerializedName("Telefono")
    private String Telefono;

    @SerializedName("correo")
    private String correo;

    /**
     * Kept as a String even though it reads like a flag. Gson's String adapter also accepts a JSON
     * boolean or number and stores its text, so true arrives as "true".
     */
    @SerializedName("SedeActiva")
    private String SedeActiva;

    @SerializedName("Cliente_idCliente")
    private String Cliente_idCliente;

    /**
     * The JSON key matches the field name; the older key is still accepted when reading.
     */
    @SerializedName(value = "Ciudad_idCiudad", alternate = {"LongCiudad_idCiudaditud"})
    private String Ciudad_idCiudad;

    @SerializedName("foto_Sede")
    private String foto_Sede;

    /**
     * Coordinates are kept as text, so a JSON number such as 4.6 is stored as "4.6" and must be
     * parsed by the caller before any math.
     */
    @SerializedName("Latitud")
    private String Latitud;

    @SerializedName("Longitud")
    private String Longitud;

    @SerializedName("idCrm")
    private String idCrm;

    // --- Getters y Setters ---

    public String getIdSede() {
        return idSede;
    }

    public void setIdSede(String idSede) {
        this.idSede = idSede;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getNombre_Sede() {
        return Nombre_Sede;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the field
     * is assigned without this.
     */
    public void setNombre_Sede(String nombre_Sede) {
        Nombre_Sede = nombre_Sede;
    }

    public String getDireccion_Sede() {
        return Direccion_Sede;
    }

    public void setDireccion_Sede(String direccion_Sede) {
        Direccion_Sede = direccion_Sede;
    }

    public String getTelefono() {
        return Telefono;
    }

    public void setTelefono(String telefono) {
        Telefono = telefono;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getSedeActiva() {
        return SedeActiva;
    }

    public void setSedeActiva(String sedeActiva) {
        SedeActiva = sedeActiva;
    }

    public String getCliente_idCliente() {
        return Cliente_idCliente;
    }

    public void setCliente_idCliente(String cliente_idCliente) {
        Cliente_idCliente = cliente_idCliente;
    }

    public String getCiudad_idCiudad() {
        return Ciudad_idCiudad;
    }

    public void setCiudad_idCiudad(String ciudad_idCiudad) {
        Ciudad_idCiudad = ciudad_idCiudad;
    }

    public String getFoto_Sede() {
        return foto_Sede;
    }

    public void setFoto_Sede(String foto_Sede) {
        this.foto_Sede = foto_Sede;
    }

    public String getLatitud() {
        return Latitud;
    }

    public void setLatitud(String latitud) {
        Latitud = latitud;
    }

    public String getLongitud() {
        return Longitud;
    }

    public void setLongitud(String longitud) {
        Longitud = longitud;
    }

    public String getIdCrm() {
        return idCrm;
    }

    public void setIdCrm(String idCrm) {
        this.idCrm = idCrm;
    }

    // --- Debug ---

    @Override
    public String toString() {
        // The output has one quoted entry per field, and a null field prints as 'null'.
        return "SedeDBPojo{" +
                "idSede='" + idSede + '\'' +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", Nombre_Sede='" + Nombre_Sede + '\'' +
                ", Direccion_Sede='" + Direccion_Sede + '\'' +
                ", Telefono='" + Telefono + '\'' +
                ", correo='" + correo + '\'' +
                ", SedeActiva='" + SedeActiva + '\'' +
                ", Cliente_idCliente='" + Cliente_idCliente + '\'' +
                ", Ciudad_idCiudad='" + Ciudad_idCiudad + '\'' +
                ", foto_Sede='" + foto_Sede + '\'' +
                ", Latitud='" + Latitud + '\'' +
                ", Longitud='" + Longitud + '\'' +
                ", idCrm='" + idCrm + '\'' +
                '}';
    }
}

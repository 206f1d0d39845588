/*
 * Runs as a background service that uploads a queue of photos, one at a time, to the server for a
 * form record. Each start command adds photos to listFotos, either from file URIs or from a JSON
 * list. Once the logged-in user is known, every queued photo is first recorded offline through the
 * view model and then uploaded. The head of the queue is resized, copied to a size-capped backup
 * folder and sent as multipart. Every outcome calls subirSiguiente, which drops the head and
 * re-enters InicializarData until the queue is empty, and then the service stops itself with a
 * summary notification.
 */
package com.fenroren.seifmodulos.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.App.Util.StringConfig
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.fotografia.fragments.EXTENSION_WHITELIST
import com.fenroren.seifmodulos.components.notificacion
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.io.FileAlreadyExistsException
import me.echodev.resizer.Resizer
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.java.KoinJavaComponent

class ServiceFotos : LifecycleService() {
    lateinit var context: Context
    lateinit var not: notificacion
    lateinit var fecha: GetFecha
    private  var preferences: Preferences? = null
    var dataUser: EntidadLogin? = null
    /**
     * Count of photos already handled in the current batch, derived in enviarData rather than
     * incremented.
     */
    var cantidadSubidas = 0
    /**
     * Total shown in the progress text; set from the queue size when the notification is built,
     * and raised when photos join a running chain.
     */
    var cantidadPendientes = 0
    var serial: String = ""
    /**
     * Upload queue; index 0 is the photo being processed and is removed only after its attempt
     * finishes.
     */
    var listFotos: MutableList<Foto> = ArrayList()
    var idRegistro: String = ""
    var tipo: String = ""
    /**
     * True while an upload chain runs, so later start commands and user emissions don't start a
     * second chain.
     */
    var cargaIniciada = false
    var Formulario: String = ""
    /**
     * Outcome of the latest attempt that set it; finalizarservicio compares it with
     * StringConfig.errorConexion to pick the summary notification.
     */
    var mensaje: String = ""
    var TAG: String? = "ServiceFotos"
    /**
     * Set to 1 once the progress notification exists, so it is built only once per service
     * instance.
     */
    var Notificacion: Int = 0
    var serviceViewModel: Lazy<ServiceViewModel> = KoinJavaComponent.inject(ServiceViewModel::class.java)
    var sSubdominio: String = ""
    /**
     * Backup folder limit in megabytes, compared with a total computed as bytes divided by
     * 1,000,000.
     */
    var MaxSizeFolderBackup: Int = 0

    override fun onCreate() {
        super.onCreate()
        Log.v(TAG, "onCreate")
        context = applicationContext
        preferences = Preferences(this)
        // The casts require the stored values to be a String and an Int.
        sSubdominio = preferences?.obtenerValor("Subdominio", "Configuracion", "String") as String
        MaxSizeFolderBackup= Preferences(context).obtenerValor("SizeFolderBackup","Parametros","Int") as Int

        // Offline records need the user's idUser, so when no user is loaded yet the chain waits
        // for this observer.
        serviceViewModel.value.dataUsers.observe(this,observerUsuario)
        fecha = GetFecha()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Photos already queued by a running upload chain; the ones added below come after them.
        val enCola = if (cargaIniciada) listFotos.size else 0
            // When "tipo" is absent, getString returns null and the template turns it into the text
            // "null", which is why that string is compared here.
            if ("${intent!!.extras!!.getString("tipo")}" != "null") {
                tipo = intent.extras!!.getString("tipo").toString()
                Log.v("data", tipo)
            }
            // A missing extra becomes the text "null" here; idRegistro must hold digits because
            // saveTodoEnOffline calls toInt on it.
            idRegistro = intent.extras!!.getString("idRegistro").toString()
            Formulario = intent.extras!!.getString("Formulario").toString()

            // An empty tipo means fileUri is a list of URI strings; otherwise it is a JSON array
            // of Foto objects. A missing tipo keeps the previous value.
            if (tipo == "") {
                /////FILES
                val stringArrayList = intent.extras!!.getStringArrayList("fileUri")!!
                for (i in 0 until stringArrayList.size){
                    val fileUri =  Uri.parse(stringArrayList[i])
                    // Only the URI path is read, so each URI must point at a local file.
                    val file = File(fileUri.path)
                    val name = file.name

                    listFotos.add(Foto(true,name,file))
                }
                Log.v("TAG URI", "INIT:" + listFotos.toString())
            } else {
                /////BITMAP DE OFFLINE
                val s = intent.extras!!.getString("fileUri").toString()
                val gson = JsonParser().parse(s).asJsonArray
                // The TypeToken keeps the generic element type, so Gson builds Foto objects
                // instead of maps.
                val type = object : TypeToken<Collection<Foto?>?>() {}.type
                 listFotos.addAll(Gson().fromJson<Collection<Foto>>(gson, type))
                Log.v("TAG BITMAP", "INIT:" + listFotos.toString())
            }
        // Only reached when the user is already loaded; otherwise the observer will start the
        // queue later with the listFotos set here.
        // While a chain is running, the new photos are saved as pending and join its queue
        // instead of starting a second chain.
        if (dataUser != null && !cargaIniciada) {
                saveTodoEnOffline()
                InicializarData()
            } else if (dataUser != null) {
                saveTodoEnOffline(enCola)
                // Example: with 3 photos queued and 2 added, enCola is 3, only indices 3 and 4 are
                // saved, and the total grows by 2.
                cantidadPendientes += listFotos.size - enCola
            }

        // The service is not recreated after being killed; photos not yet uploaded stay in the
        // offline records saved earlier.
        return START_NOT_STICKY
    }

    /**
     * Each emission while no chain runs saves the current queue offline and starts uploading it.
     */
    var observerUsuario: Observer<EntidadLogin> = Observer { login ->
        dataUser = login
        Log.v(TAG,login.toString())
        if (!cargaIniciada) {
            saveTodoEnOffline()
            InicializarData()
        }
    }
    /**
     * Loop step of the chain: it uploads the head if one is left and otherwise ends the service.
     */
    private fun InicializarData() {
        cargaIniciada = true
        if (listFotos.size > 0) {
            if (Notificacion == 0) {
                Notificacion = 1
                NotificacionFotos()
            }
            enviarData()
        } else {
            finalizarservicio()
        }
    }

    private fun enviarData() {
        // Example: with 5 pending and 4 still queued, the text reads "Subiendo 1 de 5".
        cantidadSubidas = cantidadPendientes - listFotos.size
        not.actualizarNotificacion("Subiendo " + cantidadSubidas + " de " + cantidadPendientes, 1)
        Log.v(TAG, "Subiendo " + cantidadSubidas + " de " + cantidadPendientes +" : "+listFotos)
        postDataSubirFoto(listFotos[0])
    }

    private fun NotificacionFotos() {
        Log.v("TAG", "Notificacion")
        cantidadPendientes = listFotos.size
        val mensajeCorto = "Subiendo Fotos 0 de $cantidadPendientes"
        val mensajeLargo = "Subiendo Fotos 0 de $cantidadPendientes"
        // cantidadPendientes must be set before enviarData runs, because the progress numbers are
        // derived from it.
        not = notificacion(context, "teshboss", "Sincronizacion de Fotos", mensajeCorto, mensajeLargo, null, 1, R.drawable.icon_update, null, 1, false)
    }

    private fun postDataSubirFoto(oFoto: Foto) {
        if (oFoto.fArchivo!!.exists()) {
            var file: File? = null
            try {
                // The resized copy is written into the original's parent folder.
                file = savebitmap(oFoto.fArchivo!!, oFoto.fArchivo!!.parentFile.path)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (file != null) {
                // The resized file, not the original, is backed up and uploaded, while the
                // original's name is sent.
                onValidarDirectorio(file)
                crearJsonEnvia(file,oFoto.fArchivo!!.name)
            } else {
                Log.v(TAG,"No se pudo redimensionar foto.")
                mensaje = StringConfig.errorConexion
                subirSiguiente()
            }
        } else {
            Log.v(TAG,"NO ENCONTRADA")
            // A missing file leaves mensaje unchanged, so it doesn't mark the batch as failed.
            subirSiguiente()
        }
    }

     /**
      * Keeps a backup copy of each uploaded photo in a folder whose size is limited by
      * MaxSizeFolderBackup.
      */
     fun onValidarDirectorio(file: File) {
        val dir = Utilidad.Strings.onDirectorioBackup(context)
        val filesBackup = File(dir).listFiles(FileFilter { file: File ->
                        file.extension
            .toUpperCase(Locale.ROOT) in EXTENSION_WHITELIST
        })?.sortedDescending()?.toMutableList() ?: mutableListOf()
        // After this ascending sort by last-modified time, index 0 is the oldest backup.
        if (filesBackup.size > 1) {
            filesBackup.sortBy { file: File -> Date(file.lastModified()) }
        }

        var oldestFile: File? = null
        if (filesBackup.size > 0) {
            oldestFile = filesBackup[0]
        }
        var currentPhotoTotalSize = 0L
        for (i in filesBackup.indices) {
            currentPhotoTotalSize += filesBackup[i].length()
        }

        // Example: backups totalling 12,500,000 bytes give 12.5 MB; with a limit of 10 the oldest
        // file is deleted.
        val currentPhotoTotalSizeMB = currentPhotoTotalSize / 1000000.0
        Log.v("CameraXGallery", "FOLDER SIZE $currentPhotoTotalSizeMB $MaxSizeFolderBackup" )
        if(currentPhotoTotalSizeMB > MaxSizeFolderBackup){
            Log.v("CameraXGallery", oldestFile?.name+" delete" )
            // Only one file is removed per call, before the copy, so the folder can stay above the
            // limit.
            oldestFile?.delete()
        }

        try {
            // The target path is built by concatenation, so it relies on the backup directory
            // string ending with a separator; an existing file with the same name is not
            // overwritten.
            file.copyTo(File(Utilidad.Strings.onDirectorioBackup(context)+file.name))
            Log.v("CameraXGallery", Utilidad.Strings.onDirectorioBackup(context)+file.name)
        } catch (e: FileAlreadyExistsException) {
            e.printStackTrace()
        }
    }

    private fun crearJsonEnvia(fArchivo: File,nameFile:String) {
            // The file is sent as a multipart part named "file", with its name repeated in a
            // separate text part.
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("*/*"), fArchivo)
            val fileToUpload = MultipartBody.Part.createFormData("file", nameFile, requestBody)
            val filename = RequestBody.create(MediaType.parse("text/plain"), nameFile)
            val postCall =  ApiAdapter().getPeticion().postSubirFoto(fileToUpload,filename,sSubdominio)
            val sHost = postCall.request().url().toString()
            val dateAccion = fecha.fechaActual
            SafeApiRequest.obtenerRespuesta(postCall, sHost, dateAccion, object : ApiCallback<ResponseJson> {
                        override fun onError(res: ResponseJson) {
                            Log.e(TAG, res.toString())
                            mensaje = StringConfig.errorConexion
                            subirSiguiente()
                        }

                        // A status other than "error" or "success" changes nothing and simply
                        // moves on.
                        override fun onSuccess(res: ResponseJson) {
                            if (res.sStatus == "error") {
                                Log.e(TAG, res.toString())
                                mensaje = StringConfig.errorConexion
                            }else if(res.sStatus == "success"){
                                mensaje = res.statusMessage
                                // Only on success are the local file and its offline record
                                // deleted; on failure the record stays for a later sync.
                                Utilidad.Strings.eliminarImagen(context,fArchivo)
                                eliminarDeOffline(nameFile)
                            }
                            subirSiguiente()
                        }
                    }
                    ,context)
    }


    fun saveOffline(content: String, nameFile: String) {
        serviceViewModel.value.guardarOFFLINE(Formulario, content, nameFile, idRegistro.toInt(), dataUser!!.idUser)
        mensaje = StringConfig.errorConexion
        if (listFotos.size != 0) {
            listFotos.removeAt(0)
        }
        InicializarData()
    }

    fun eliminarDeOffline(nameFile:String){
        serviceViewModel.value.eliminarDeOFFLINE(nameFile)
    }

    /**
     * Records every queued photo from index desde onward, so each photo is stored before any
     * upload is attempted.
     */
    fun saveTodoEnOffline(desde: Int = 0) {
        for (i in desde until listFotos.size) {
            serviceViewModel.value.guardarOFFLINE(Formulario, listFotos[i].fArchivo!!.path, listFotos[i].fArchivo!!.name, idRegistro.toInt(), dataUser!!.idUser)
        }
    }

    /**
     * Drops the finished head and continues the chain; every upload outcome ends here.
     */
    fun subirSiguiente() {
        if (listFotos.size > 0) {
            listFotos.removeAt(0)
        }
        InicializarData()
    }

    @Throws(IOException::class)
    fun savebitmap(file: File, path: String?): File? {
        var resizeFile: File? = null
        val preferences = Preferences(context)
        var compressFotos = 50
        try{
            // A stored value of 0, or a failure while reading it, keeps the default quality of 50.
            if ((preferences.obtenerValor("CompresionFotos","Parametros","Int") as Int) != 0){
                compressFotos = preferences.obtenerValor("CompresionFotos","Parametros","Int") as Int
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
            resizeFile = try {
                Resizer(context)
                        .setTargetLength(1080)
                        .setQuality(compressFotos)
                        .setOutputFormat(onValidarFormato(file.name, 1))
                        .setOutputFilename(onValidarFormato(file.name, 2))
                        .setOutputDirPath(path)
                        .setSourceImage(file)
                        .resizedFile
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        return resizeFile

    }

    /**
     * With bTipo 1 it gives the output format and with bTipo 2 the name without its extension;
     * "foto.jpg" gives "JPEG" and "foto". The match is case-sensitive, so "FOTO.JPG" gives "".
     */
    fun onValidarFormato(sNombre: String, bTipo: Int): String {
        if (bTipo == 1) {
            if (sNombre.contains(".jpg")) {
                return "JPEG"
            } else if (sNombre.contains(".png")) {
                return "PNG"
            }
        } else if (bTipo == 2) {
            if (sNombre.contains(".jpg")) {
                return sNombre.replace(".jpg", "")
            } else if (sNombre.contains(".png")) {
                return sNombre.replace(".png", "")
            }
        }
        return ""
    }

    /**
     * Ends the chain, replaces the progress notification with a summary and stops the service.
     */
    fun finalizarservicio() {
        cargaIniciada = false
        // The notification is only built when photos were queued, so an empty first run stops
        // right away.
        if (!::not.isInitialized) {
            stopSelf()
            return
        }
        not.cancelar()
        // Only the latest value of mensaje decides which summary is shown.
        if (mensaje != StringConfig.errorConexion) {
            val notification = NotificationCompat.Builder(context, "teshboss")
                    .setAutoCancel(false)
                    .setContentTitle("Fotos Sincronizadas")
                    .setContentText("Hemos sincronizado las fotos de $Formulario")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(R.color.secondaryLightColor)
                    .setSmallIcon(R.drawable.ic_google_photo)

            NotificationManagerCompat.from(context).notify(1, notification.build())
        } else {
            val notificationBuilder = NotificationCompat.Builder(context, "teshboss")
                    .setAutoCancel(false)
                    .setContentTitle("Inconvenientes de Sincronización")
                    .setContentText("Las fotos se guardaron offline ya que no se puedieron sincronizar")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(R.color.conect_red)
                    .setSmallIcon(R.drawable.ic_google_photo)
            NotificationManagerCompat.from(context).notify(1, notificationBuilder.build())
        }
        stopSelf()
    }
}

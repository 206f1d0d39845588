/*
 * Shows a paged list of minuta reports in a RecyclerView. During infinite scroll, a placeholder
 * row with id 0 is drawn as a loader. Each report row opens a read-only history dialog of its
 * annotations and attachments, and a dialog for writing a new annotation by text, speech and
 * photos. Saving stores the annotation JSON offline and also posts it to the API; a "success"
 * status deletes the offline copy and asks the listener to refresh, while an error asks it to show
 * the offline notice. Photos gathered through onAgregarFotoComentario live in the shared
 * listFotografias and go to ServiceFotos once a response arrives, so setComentario and
 * onAgregarFotoComentario only work after an annotation dialog has been opened.
 */
package com.fenroren.seifmodulos.modulos.minuta.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.ApiAdapter
import com.fenroren.seifmodulos.api.ApiCallback
import com.fenroren.seifmodulos.api.SafeApiRequest
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.database.DatabaseRiesgos
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.minuta.ActivityMinuta
import com.fenroren.seifmodulos.modulos.minuta.MinutaViewModel
import com.fenroren.seifmodulos.modulos.minuta.data.DataMinuta
import com.fenroren.seifmodulos.services.ServiceFotos
import com.fenroren.seifmodulos.utilidades.GetFecha
import com.fenroren.seifmodulos.utilidades.Offline
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * The host Activity receives refresh, offline-notice and photo events through listener, while
 * callbackInterface is only passed on to the read-only attachment adapter in the history dialog.
 */
class AdapterMinuta(
    var listAdapter: MutableList<DataMinuta>, private val callbackInterface: AdapterFotoMinutaLectura.CallbackAdapterFoto,
    val listener: Listener, val context: Context, val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Points at the comment field of the most recently opened annotation dialog; reading it before
     * any dialog has opened throws UninitializedPropertyAccessException.
     */
    lateinit var etComentario: TextInputEditText
    lateinit var minutaModel: MinutaViewModel
    /**
     * Recreated each time an annotation dialog opens, always wrapping the same listFotografias
     * instance.
     */
    lateinit var galeryAdapter: AdapterFotoMinuta

    /**
     * Held at adapter level, so every row's annotation dialog shares it; it is emptied when a
     * dialog is dismissed and after photos are handed to the upload service.
     */
    var listFotografias: MutableList<Foto> = mutableListOf()

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loader layout, matching getItemViewType,
     * which only returns the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            Constant.VIEW_TYPE_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_minuta, parent, false)
                TablasViewHolder(view)
            }

            else -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_loader, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM -> {
                val objDataMinuta = listAdapter[position]
                val view = holder.itemView

                view.findViewById<AppCompatTextView> (R.id.idMinutaid).text = "Reporte # ${objDataMinuta.id}"
                view.findViewById<AppCompatTextView> (R.id.idTituloMinuta).text = objDataMinuta.sAsunto
                view.findViewById<AppCompatTextView> (R.id.idTextViewFecha).text = objDataMinuta.sFecha
                view.findViewById<AppCompatTextView> (R.id.idTextViewUsuario).text = objDataMinuta.sNombreUsuario
                view.findViewById<AppCompatTextView> (R.id.idTextViewObservacion).text = objDataMinuta.sObservacion
                view.findViewById<AppCompatTextView> (R.id.idTextViewPuesto).text = objDataMinuta.sPuesto

                // The history button is hidden only when a report has neither annotations nor
                // attachments; both branches are set because recycled views keep the previous
                // row's visibility.
                if (objDataMinuta.aAnotaciones.isEmpty() && objDataMinuta.aAnexos.isEmpty()) {
                    view.findViewById<AppCompatButton> (R.id.idButtonHistorico).visibility = View.GONE
                } else {
                    view.findViewById<AppCompatButton> (R.id.idButtonHistorico).visibility = View.VISIBLE
                }

                // Builds a fresh history dialog on every click, with a horizontal strip of
                // attachments and a vertical list of annotations.
                view.findViewById<AppCompatButton> (R.id.idButtonHistorico).setOnClickListener { //dialog historico de anotaciones
                    val layoutInflater = (view.context as Activity).layoutInflater
                    val dialogView = layoutInflater.inflate(R.layout.item_minuta_dialog_historico, null)

                    val titulo: AppCompatTextView = dialogView.findViewById<AppCompatTextView> (R.id.idTextViewTitulo)
                    val recycle: RecyclerView = dialogView.findViewById<RecyclerView> (R.id.idRecyclerViewHistorico)
                    val cardView: CardView = dialogView.findViewById<CardView> (R.id.idCardViewAnexos)

                    val recycleAnexos: RecyclerView = dialogView.findViewById<RecyclerView> (R.id.idRecyclerViewAnexosHistorico)
                    val headerFechaHistorico: AppCompatTextView = dialogView.findViewById<AppCompatTextView> (R.id.idHeaderFechaHorico)
                    val headerUsuarioHistorico: AppCompatTextView = dialogView.findViewById<AppCompatTextView> (R.id.idHeaderUsuarioHistorico)
                    val headerObservacionHistorico: AppCompatTextView = dialogView.findViewById<AppCompatTextView> (R.id.idHeaderObservacionHistorico)
                    val cerrar: AppCompatButton = dialogView.findViewById<AppCompatButton> (R.id.idBtnCerrar)

                    headerFechaHistorico.text = objDataMinuta.sFecha
                    headerUsuarioHistorico.text = objDataMinuta.sNombreUsuario
                    headerObservacionHistorico.text = objDataMinuta.sObservacion

                    // Only the no-attachment case touches the card, so in the other case it keeps
                    // the visibility defined in the layout.
                    if (objDataMinuta.aAnexos.isEmpty()) {
                        cardView.visibility = View.GONE
                    }

                    recycleAnexos.setHasFixedSize(true)
                    val layoutanexo = LinearLayoutManager(view.context)
                    layoutanexo.orientation = LinearLayoutManager.HORIZONTAL
                    recycleAnexos.layoutManager = layoutanexo
                    recycleAnexos.adapter = AdapterFotoMinutaLectura(objDataMinuta.aAnexos, callbackInterface)

                    recycle.setHasFixedSize(true)
                    val layout = LinearLayoutManager(view.context)
                    layout.orientation = LinearLayoutManager.VERTICAL
                    recycle.layoutManager = layout

                    Log.v("MINUTA ${objDataMinuta.id}", objDataMinuta.aAnotaciones.size.toString())

                    recycle.adapter = AdapterMinutaAnotacion(objDataMinuta.aAnotaciones)

                    titulo.text = "Histórico Minuta Nro ${objDataMinuta.id}"

                    val builder: AlertDialog.Builder = AlertDialog.Builder(view.context)
                    builder.setView(dialogView)
                    builder.setCancelable(true)
                    val alert: AlertDialog = builder.create()
                    alert.show()

                    cerrar.setOnClickListener {
                        alert.dismiss()
                    }
                }

                // Opens the new-annotation dialog; all its listeners capture objDataMinuta, so the
                // saved annotation is tied to the row that was tapped.
                view.findViewById<AppCompatButton> (R.id.idButtonAnotacion).setOnClickListener { //dialog nueva anotacion
                    try {
                        val activity = view.context as Activity
                        val layoutInflater = activity.layoutInflater
                        val dialogView = layoutInflater.inflate(R.layout.item_minuta_nueva_anotacion, null)

                        // Assigned to the adapter field so that setComentario, called from
                        // outside, can write into this dialog's text field.
                        etComentario = dialogView.findViewById<TextInputEditText> (R.id.idHeaderObservacionHistorico)

                        val ilSpeech: TextInputLayout = dialogView.findViewById<TextInputLayout> (R.id.idTextInputObservaciones)
                        val ivFoto: ImageView = dialogView.findViewById<ImageView> (R.id.idImageViewFoto)
                        val recycle: RecyclerView = dialogView.findViewById<RecyclerView> (R.id.idRecyclerViewAnexosHistorico)
                        val guardar: AppCompatButton = dialogView.findViewById<AppCompatButton> (R.id.idBtnGuardar)

                        val builder: AlertDialog.Builder = AlertDialog.Builder(view.context)
                        builder.setView(dialogView)
                        // Closing or cancelling the dialog discards any photos not yet uploaded;
                        // galeryAdapter is assigned just below, before the user can dismiss the
                        // dialog.
                        builder.setOnDismissListener {
                            listFotografias.clear()
                            galeryAdapter.notifyDataSetChanged()
                        }
                        builder.setCancelable(true)
                        val alert: AlertDialog = builder.create()
                        alert.show()

                        recycle.setHasFixedSize(true)
                        val layout = LinearLayoutManager(view.context)
                        layout.orientation = LinearLayoutManager.VERTICAL
                        recycle.layoutManager = layout
                        galeryAdapter= AdapterFotoMinuta(listFotografias)
                        recycle.adapter = galeryAdapter

                        // The text is cleared before the recognizer starts; its result returns to
                        // the hosting Activity under REQ_CODE_SPEECH_INPUT, and setComentario is
                        // the adapter's entry point for putting text into the field.
                        ilSpeech.setEndIconOnClickListener {
                            etComentario.setText("")
                            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toString())
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, (view.context as Activity).getString(R.string.speech_input_description))

                            // If no speech recognizer is installed, startActivityForResult throws
                            // and only a short toast is shown.
                            try {
                                (view.context as Activity).startActivityForResult(intent, Constant.REQ_CODE_SPEECH_INPUT)
                            } catch (a: ActivityNotFoundException) {
                                Toast.makeText(view.context,
                                    (view.context as Activity).getString(R.string.speech_not_supported),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }

                        // The photo is taken by the host; it comes back into this dialog's gallery
                        // through onAgregarFotoComentario.
                        ivFoto.setOnClickListener {
                            listener.onTomarFotoComentario()
                        }

                        guardar.setOnClickListener { //Guardar anotacion
                            // Only a non-empty comment is sent; photos alone are not enough to
                            // save.
                            if (etComentario.text.toString().isNotEmpty()) {
                                val getFecha = GetFecha()

                                ActivityMinuta.loader.mostrarDialog()

                                val objJSON = JSONObject()

                                // Example payload: imei, app "Minuta", minuta 12, the comment
                                // text, and anexos [{"imagen":"a.jpg"}], where each photo
                                // contributes only its file name.
                                objJSON.put("imei", ActivityMinuta.imei)
                                objJSON.put("app", "Minuta")
                                objJSON.put("minuta", objDataMinuta.id)
                                objJSON.put("anotacion", etComentario.text)

                                // CODIGO DE GUARDAR fotos
                                val fotosArray = JSONArray()
                                for (i in listFotografias.indices) {
                                    val objJSONFotos = JSONObject()
                                    try { objJSONFotos.put("imagen", listFotografias[i].nombreFoto)
                                    } catch (e: Exception) { e.printStackTrace() }
                                    fotosArray.put(objJSONFotos)
                                }

                                objJSON.put("anexos", fotosArray)

                                //LLAMADO DE SERVICIO PARA GUARDAR
                                val jsonObjectPet  = JsonParser().parse(objJSON.toString()) as JsonObject
                                // The API subdomain comes from the Configuracion preferences, and
                                // the cast fails if no String is stored there.
                                val subdominio  = Preferences(view.context).obtenerValor("Subdominio","Configuracion","String") as String
                                val apiAdapter  = ApiAdapter()
                                val request     = apiAdapter.peticion.postAnotacion(jsonObjectPet,subdominio)
                                val dao = DatabaseRiesgos.getDatabase(view.context).daoVisitasOffline
                                // Offline records are tagged with the OFF_Minuta_COMENTARIO type,
                                // the same tag later passed to ServiceFotos.
                                val offline     = Offline(ActivityMinuta.usuario,dao, EntidadVisitasOffline.OFF_Minuta_COMENTARIO)

                                // A local copy of the payload is written regardless of the network
                                // result, so a failed request still leaves the annotation stored
                                // offline.
                                GlobalScope.launch(Dispatchers.Main) {
                                    offline.onGuardarOffline(objJSON.toString())
                                }

                                SafeApiRequest.obtenerRespuesta(request, request.request().url().toString(), getFecha.fechaActual, object : ApiCallback<ResponseJson> {
                                    // On a transport failure the dialog is cleaned up as for an
                                    // "error" status, and photos are still queued for upload.
                                    override fun onError(responseJson: ResponseJson) {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            etComentario.setText("")
                                            onSubirFotografias()
                                            listener.onMostrarGuardadoOffline()
                                            ActivityMinuta.loader.ocultarDialog()
                                            alert.dismiss()
                                        }
                                    }

                                    override fun onSuccess(responseJson: ResponseJson) {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            etComentario.setText("")
                                            // Photos are queued before the status is checked, so
                                            // they upload whether or not the annotation was
                                            // accepted.
                                            onSubirFotografias()

                                            // A status that is neither "error" nor "success" shows
                                            // no notice and keeps the offline copy, but the dialog
                                            // still closes.
                                            if (responseJson.sStatus == "error") {
                                                listener.onMostrarGuardadoOffline()
                                            } else if (responseJson.sStatus == "success") {
                                                // The offline copy is deleted only after the server
                                                // confirms success, followed by a list reload
                                                // through the listener.
                                                offline.onEliminarOffline()
                                                listener.onRefreshData()
                                            }

                                            ActivityMinuta.loader.ocultarDialog()
                                            alert.dismiss()
                                        }
                                    }
                                }, view.context)
                            } else {
                                // An empty comment shows the required-fields alert and leaves the
                                // dialog open.
                                val aCampos: MutableList<String> = mutableListOf()
                                aCampos.add("Comentario  debe ser diligenciado.")

                                AlertDialogHelper.alertaCamposObligatorios(activity, aCampos)
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception while building the dialog is only printed, so the tap
                        // silently does nothing.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Serializes all pending photos into one JSON string and starts ServiceFotos with record id
     * "0", type "bitmap" and the comment form tag; with no photos, no service is started.
     */
    private fun onSubirFotografias() {
        if (listFotografias.size > 0) {
            val intent: Intent = Intent(context, ServiceFotos::class.java)
            val sFotografias: String?
            val tarea = Bundle()

            sFotografias = Gson().toJson(listFotografias, object : TypeToken<List<Foto>>() {}.type)

            tarea.putString("idRegistro", "0")
            tarea.putString("tipo", "bitmap")
            tarea.putString("Formulario", EntidadVisitasOffline.OFF_Minuta_COMENTARIO)
            tarea.putString("fileUri", sFotografias)

            intent.putExtras(tarea)
            activity.startService(intent)
        }

        // The list is cleared in every case; the service already has its own JSON copy, so
        // clearing here does not affect the upload.
        listFotografias.clear()
    }

    override fun getItemCount(): Int = listAdapter.size

    /**
     * An id of 0 marks the loader row, so a real report with id 0 would also be drawn as a loader.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listAdapter[position].id == 0) Constant.VIEW_TYPE_LOADING
        else Constant.VIEW_TYPE_ITEM
    }

    // ******************************************************************************************************
    //   Infinite Scroll - Add loading progress and data
    // ******************************************************************************************************

    fun addLoadingView() {
        //add loading item
        Handler().post {
            // Runs on a later pass of the current thread's looper rather than inside the caller;
            // the placeholder has id 0, blank strings and empty lists.
            listAdapter.add(
                DataMinuta(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    emptyList(),
                    emptyList()
                )
            )
            // The placeholder is always appended last, so its index is the new size minus one.
            notifyItemInserted(listAdapter.size - 1)
        }
    }

    /**
     * Removes whatever item is last, assuming it is the placeholder added by addLoadingView; on an
     * empty list nothing happens.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (listAdapter.isNotEmpty()) {
            listAdapter.removeAt(listAdapter.size - 1)
            // After removal, the size equals the removed index; for example, removing from 11
            // items leaves 10, and position 10 is reported.
            notifyItemRemoved(listAdapter.size)
        }
    }

    /**
     * New pages are appended after any existing rows, and the whole list is redrawn.
     */
    fun addData(dataViews: List<DataMinuta>) {
        listAdapter.addAll(dataViews)
        notifyDataSetChanged()
    }

    /**
     * Throws if no annotation dialog has been opened yet, because etComentario is lateinit.
     */
    fun setComentario(sTexto: String?) {
        etComentario.setText(sTexto)
    }

    /**
     * Requires an open or previously opened annotation dialog, since galeryAdapter is only set
     * there.
     */
    fun onAgregarFotoComentario(foto: Foto) {
        listFotografias.add(foto)
        galeryAdapter.notifyDataSetChanged()
    }

    inner class TablasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * VIEW_TYPE_LOADING and REQ_CODE_SPEECH_INPUT share the value 1, but one is a view type and
     * the other a request code, so they never meet.
     */
    object Constant {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
        const val REQ_CODE_SPEECH_INPUT = 1
    }

    /**
     * Implemented by the host: onRefreshData reloads after a confirmed save,
     * onMostrarGuardadoOffline reports an offline-kept annotation, and onTomarFotoComentario
     * starts photo capture.
     */
    interface Listener {
        fun onRefreshData()
        suspend fun onAlmacenarComentarioOffline(item: EntidadVisitasOffline)
        fun onMostrarGuardadoOffline()
        fun onTomarFotoComentario()
    }
}

/*
 * Shows a paged, searchable and filterable list of minuta entries and lets the user attach
 * voice-dictated comments and photos to them. Search submits, refreshes, filters and scroll-to-end
 * all call minutaModel.onGetMinutas with a query, the device id, the user's subproject and
 * filters; the reply comes back through onResponseGetMinutas, which parses it into
 * minutaModel.listMinutas, and observerRecycler then replaces or extends the shown list.
 * isDescargaInicial decides which: true replaces and hides the loader, false appends a page. The
 * first fetch is chained: observerUsuario stores the user, publishes the saved sede id, and
 * observerIDSede then loads page 1.
 */
package com.fenroren.seifmodulos.modulos.minuta

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroren.seifmodulos.App.Util.Loader
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.api.response.ResponseJson
import com.fenroren.seifmodulos.components.AlertDialogMensajes
import com.fenroren.seifmodulos.components.RecyclerViewLoadMoreScroll
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.database.entidades.EntidadLogin
import com.fenroren.seifmodulos.database.entidades.EntidadSedes
import com.fenroren.seifmodulos.database.entidades.EntidadVisitasOffline
import com.fenroren.seifmodulos.modulos.minuta.adapter.AdapterFotoMinutaLectura
import com.fenroren.seifmodulos.modulos.minuta.adapter.AdapterMinuta
import com.fenroren.seifmodulos.modulos.minuta.data.DataMinuta
import com.fenroren.seifmodulos.modulos.minuta.view.ActivityMinutaAnotacion
import com.fenroren.seifmodulos.modulos.minuta.view.AlertDialogFiltro
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.StringsUtil
import com.fenroren.seifmodulos.utilidades.Utilidad
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Serves as its own search, photo, adapter, filter and repository listener, so every callback
 * below reaches the same view model and list state.
 */
class ActivityMinuta : AppCompatActivity(), SearchView.OnQueryTextListener,
    AdapterFotoMinutaLectura.CallbackAdapterFoto, AdapterMinuta.Listener,
    AlertDialogFiltro.Interface, MinutaRepository.Listener {
    /**
     * Assigned anew by each onTomarFotoComentario call before it launches the capture intent.
     */
    lateinit var tomaFoto: TomarFoto
    /**
     * The adapter is handed this same list object, so observerRecycler can refill the adapter's
     * rows by clearing and adding to it.
     */
    var listDatos: MutableList<DataMinuta> = ArrayList()
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var adapter: AdapterMinuta
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var preferences: Preferences

    /**
     * Resolved lazily through Koin the first time it is read, which is the set_Listener call in
     * onCreate.
     */
    private val minutaModel: MinutaViewModel by viewModel()
    /**
     * True while the next response belongs to a fresh search, refresh, filter or sede load; false
     * while it belongs to a load-more page.
     */
    var isDescargaInicial = true
    /**
     * Keeps a second message dialog from opening over one not yet closed; each dialog's close
     * callback clears it.
     */
    var mostrandoAlerta = false
    val context: ActivityMinuta = this
    val listenerAdapter: AdapterMinuta.Listener = this
    private lateinit var alertDialogFiltro: AlertDialogFiltro

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minuta)

        // Stored in the companion, so it is shared by every instance of this activity.
        imei = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        findViewById<SearchView>(R.id.idSearchViewBuscador).setOnQueryTextListener(this)

        minutaModel.set_Listener(this)
        // These observers are registered before loader and alertDialogFiltro are set, which is
        // only possible because LiveData delivers to a lifecycle owner once it is started, after
        // onCreate has finished.
        minutaModel.listSedeConfigurada.observe(this, obserVerSedeConfigurada)
        minutaModel.listMinutas.observe(this, observerRecycler)
        minutaModel.usuario.observe(this, observerUsuario)
        minutaModel.idSede.observe(this, observerIDSede)
        loader = Loader(this)
        preferences = Preferences(this)

        configToolbar()
        onEvent()
        onInit()
    }

    private fun onInit() {
        alertDialogFiltro = AlertDialogFiltro(this, this)
        minutaModel.listAsuntos.observe(this, alertDialogFiltro.observerAsuntos)
        minutaModel.listUsuarios.observe(this, alertDialogFiltro.observerUsuarios)
        minutaModel.listPuestos.observe(this, alertDialogFiltro.observerPuestos)

        findViewById<RecyclerView>(R.id.idRecyclerViewMinutas).setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.idRecyclerViewMinutas).layoutManager = mLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)

        // Load-more only runs while pages remain: with nPagina 2 and nPaginaTotal 3 it asks for
        // page 3, and at 3 of 3 it does nothing.
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                if (minutaModel.nPagina < minutaModel.nPaginaTotal) {
                    // The page counter is raised before the request; an error reply lowers it
                    // again in onResponseGetMinutas.
                    adapter.addLoadingView()
                    isDescargaInicial = false
                    minutaModel.nPagina++
                    Log.v("GET", "onLoadMore")
                    minutaModel.onGetMinutas(minutaModel.sQuery, imei, usuario.subProyectoId,alertDialogFiltro.sFiltros)
                }
            }
        })
        findViewById<RecyclerView>(R.id.idRecyclerViewMinutas).addOnScrollListener(scrollListener)

        adapter = AdapterMinuta(listDatos, this, listenerAdapter, context, this)
        // Gives the adapter direct access to the view model.
        adapter.minutaModel = minutaModel
        findViewById<RecyclerView>(R.id.idRecyclerViewMinutas).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun onEvent() {
        // Opening the search slides the app bar up by its own height and only hides it once the
        // animation ends, then swaps the normal toolbar views for the search and filter controls.
        findViewById<SearchView>(R.id.idSearchViewBuscador).setOnSearchClickListener(View.OnClickListener {
            findViewById<AppBarLayout>(R.id.idBarLayoutInit).animate().translationY(
                (-findViewById<AppBarLayout>(R.id.idBarLayoutInit).height).toFloat()
            )
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        findViewById<AppBarLayout>(R.id.idBarLayoutInit).visibility =
                            View.GONE
                    }
                })
                .start()
            findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            findViewById<ImageView>(R.id.idIVDecorativoBuscador).visibility = View.GONE
            findViewById<ImageView>(R.id.idIVDecorativoBusqueda).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnFiltro).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnLimpiarFiltro).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.idTvHint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.idTvRecientes).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnNuevaAnotacion).visibility = View.GONE
            findViewById<TextView>(R.id.idTextToolbarSede).visibility = View.GONE
        })

        // Reverses the search-open layout changes and slides the app bar back to zero offset.
        findViewById<SearchView>(R.id.idSearchViewBuscador).setOnCloseListener(object :
            SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                findViewById<AppBarLayout>(R.id.idBarLayoutInit).animate().translationY(
                    0f
                )
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            findViewById<AppBarLayout>(R.id.idBarLayoutInit).visibility =
                                View.VISIBLE
                        }
                    })
                    .start()
                findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.idIVDecorativoBuscador).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.idIVDecorativoBusqueda).visibility = View.GONE
                findViewById<MaterialButton>(R.id.btnFiltro).visibility = View.GONE
                findViewById<MaterialButton>(R.id.btnLimpiarFiltro).visibility = View.GONE
                // Made visible at once, so the bar can be seen while it slides back in.
                findViewById<AppBarLayout>(R.id.idBarLayoutInit).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.idTvHint).visibility = View.GONE
                findViewById<TextView>(R.id.idTvRecientes).visibility = View.GONE
                findViewById<MaterialButton>(R.id.btnNuevaAnotacion).visibility = View.VISIBLE
                findViewById<TextView>(R.id.idTextToolbarSede).visibility = View.VISIBLE
                // Returning false leaves SearchView's own close handling in place.
                return false
            }
        })
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        findViewById<SearchView>(R.id.idSearchViewBuscador).setOnQueryTextListener(this)
    }

    /**
     * A submitted search restarts at page 1 in replace mode and shows the loader, which the
     * response hides.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        loader.mostrarDialog()
        minutaModel.sQuery = query
        isDescargaInicial = true
        minutaModel.nPagina = 1
        Log.v("GET", "onQueryTextSubmit")
        minutaModel.onGetMinutas(query, imei, usuario.subProyectoId,alertDialogFiltro.sFiltros)
        return true
    }

    /**
     * Typing only records the text in sQuery; load-more and filter requests read it later, but no
     * request is sent here.
     */
    override fun onQueryTextChange(query: String): Boolean {
        minutaModel.sQuery = query
        return true
    }

    /**
     * Any NullPointerException raised while reading the speech result is caught and logged, not
     * rethrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val s: String = data.toString()
            // Resultado del dictado por voz para el comentario
            if (requestCode == AdapterMinuta.Constant.REQ_CODE_SPEECH_INPUT) {
                // Results are read only when the call succeeded, data is present and its string
                // form equals that exact text.
                if (resultCode == RESULT_OK && null != data && s == "Intent { (has extras) }") {
                    val arrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognition candidate is passed to the adapter; a missing
                    // result list passes null.
                    adapter.setComentario(arrayList?.get(0))
                }
            }
        } catch (e: NullPointerException) {
            Log.e("your app", e.toString())
        }
    }

    /**
     * Loads the photo with Glide into a dialog, using a circular progress placeholder while
     * loading and the logo drawable if loading fails.
     */
    override fun mostrarFoto(foto: String) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.item_foto, null)
        builder.setView(view)
        val imageView = view.findViewById<ImageView>(R.id.idImageViewImagen)
        Glide.with(this)
            .load(foto)
            .placeholder(Utilidad.Strings.onCargarCirularProgress(this))
            .error(R.drawable.logo)
            .centerCrop()
            .dontAnimate()
            .into(imageView)

        builder.create()
        builder.show()
    }

    /**
     * Unlike a search submit, this re-reads the text currently in the SearchView, not sQuery, and
     * reloads page 1 with the dialog's current filters.
     */
    override fun onRefreshData() {
        loader.mostrarDialog()
        val s: String = findViewById<SearchView>(R.id.idSearchViewBuscador).query.toString()
        isDescargaInicial = true
        minutaModel.nPagina = 1
        Log.v("GET", "onRefreshData")

        minutaModel.onGetMinutas(s, imei, usuario.subProyectoId,alertDialogFiltro.sFiltros)
    }

    override suspend fun onAlmacenarComentarioOffline(item: EntidadVisitasOffline) {
        minutaModel.onAlmacenarComentarioOffline(item)
    }

    /**
     * The captured photo arrives through callBackFotoGrafia.
     */
    override fun onTomarFotoComentario() {
        tomaFoto = TomarFoto(context)
        tomaFoto.lanzarIntentX(callBackFotoGrafia)
    }

    /**
     * Cancelling a capture does nothing; a captured photo is announced with a toast and handed to
     * the adapter.
     */
    val callBackFotoGrafia = object : TomarFoto.TomarFotoCallBack<Foto> {
        override fun onCancelar() {


        }

        override fun onResponse(t: Foto) {


            ToastCustom.crear(
                context,
                StringsUtil.msj_FotoAgregada,
                ToastCustom.GRAVITY_BOTTOM,
                ToastCustom.INFO
            )
            adapter.onAgregarFotoComentario(t)
        }
    }

    /**
     * Back returns to the main menu with logout set to "false", clears activities above it and
     * closes this one; the toolbar home button repeats this path.
     */
    override fun onBackPressed() {
        val intent = Intent(context, ActivityMainMenu::class.java)
        intent.putExtra("logout", "false")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        context.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(context, ActivityMainMenu::class.java)
            intent.putExtra("logout", "false")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            context.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the screen for writing a new entry.
     */
    fun onClickNuevaAnotacion(view: View) {
        startActivity(Intent(context, ActivityMinutaAnotacion::class.java))
    }

    fun onClickDialogFiltro(view: View) {
        alertDialogFiltro.showDialog()
    }

    /**
     * Clearing and reloading happen only when some filter is set; with none set the button does
     * nothing.
     */
    fun onClickLimpiarFiltro(view: View) {
        if (alertDialogFiltro.sFiltros.isNotEmpty()) {
            alertDialogFiltro.limpiarFiltro()
            onRefreshData()
        }
    }

    /**
     * The filters from the dialog are sent as given, together with the current sQuery, and the
     * list restarts at page 1.
     */
    override fun onFiltrarInfo(hmFiltro: HashMap<String, String>) {
        loader.mostrarDialog()
        isDescargaInicial = true
        minutaModel.nPagina = 1
        Log.v("GET", "onFiltrarInfo")
        minutaModel.onGetMinutas(minutaModel.sQuery, imei, usuario.subProyectoId,hmFiltro)
    }

    /**
     * The loader is hidden only for replace-mode replies, since a load-more never shows it.
     */
    override fun onResponseGetMinutas(responseJson: ResponseJson) {
        if (isDescargaInicial) {
            loader.ocultarDialog()
        }

        if (responseJson.sStatus == "error") {
            // A failed load-more drops its loading row and gives the page back, so scrolling can
            // ask for it again.
            if (!isDescargaInicial) {
                adapter.removeLoadingView()
                minutaModel.nPagina--
                scrollListener.setLoaded()
            }
            // The message is shown only while the activity is not finishing and no other message
            // dialog is open.
            if (!isFinishing && !mostrandoAlerta) {
                mostrandoAlerta = true
                AlertDialogMensajes(
                    context,
                    responseJson.statusMessage,
                    AlertDialogMensajes.ALERT_ERROR,
                    object : AlertDialogMensajes.Callback {
                        override fun onClickCerrar() {
                            mostrandoAlerta = false
                        }
                    }
                )
            }
        } else if (responseJson.sStatus == "success") {
            // A successful reply also shows its status message before the list is updated.
            if (!isFinishing && !mostrandoAlerta) {
                mostrandoAlerta = true
                AlertDialogMensajes(
                    context,
                    responseJson.statusMessage,
                    AlertDialogMensajes.ALERT_OK,
                    object : AlertDialogMensajes.Callback {
                        override fun onClickCerrar() {
                            mostrandoAlerta = false
                        }
                    }
                )
            }
            val gson = Gson()
            val type = object : TypeToken<MutableList<DataMinuta?>?>() {}.type
            // Assigning the parsed aData array notifies observerRecycler, and nPagina in the reply
            // becomes the page limit for later load-more calls.
            minutaModel.listMinutas.value =
                gson.fromJson(responseJson.data.asJsonObject["aData"].asJsonArray, type)
            minutaModel.nPaginaTotal = responseJson.data.asJsonObject["nPagina"].asInt
        }
    }

    /**
     * The empty view reflects only the list just received; in replace mode it replaces all rows,
     * otherwise the loading row is dropped, the page is appended, and setLoaded lets the scroll
     * listener fire again.
     */
    private val observerRecycler = Observer<List<DataMinuta>?> { list ->

        if (list!!.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.viewNoDta).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.viewNoDta).visibility = View.VISIBLE
        }
        if (isDescargaInicial) {
            listDatos.clear()
            listDatos.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            adapter.removeLoadingView()
            adapter.addData(list)
            scrollListener.setLoaded()
            // The final refresh is posted so it runs on a later pass, not inside this observer
            // callback.
            findViewById<RecyclerView>(R.id.idRecyclerViewMinutas).post { adapter.notifyDataSetChanged() }
        }
    }

    /**
     * Stores the logged-in user for every later request, then publishes the saved sede id; a saved
     * 0 leaves idSede unchanged, and a saved 5 sets it to 5, which starts a load in
     * observerIDSede.
     */
    private val observerUsuario = Observer<EntidadLogin?> { entidadLogin ->
        usuario = entidadLogin!!

        if (preferences.obtenerValor("idSede", "Configuracion", "Int") as Int != 0) {
            minutaModel.idSede.value =
                preferences.obtenerValor("idSede", "Configuracion", "Int") as Int
        }

        // Pushed after the sede check, whatever the saved id was.
        minutaModel.trigger.value = Unit
    }

    /**
     * Loads page 1 with an empty query only for ids above 0 and only while the loader is hidden,
     * so it does not start a second load while one is in progress; isDescargaInicial is used as it
     * currently stands.
     */
    private val observerIDSede: Observer<Int> = Observer { id: Int ->
        if (id > 0) {
            if (!loader.isShowing) {
                minutaModel.nPagina = 1
                Log.v("GET", "observerIDSede")
                minutaModel.onGetMinutas("", imei, usuario.subProyectoId,alertDialogFiltro.sFiltros)
            }
        }
    }

    /**
     * Each sede overwrites the toolbar text, so with several the last name is shown; an empty list
     * leaves the text as it was.
     */
    private val obserVerSedeConfigurada: Observer<List<EntidadSedes?>?> =
        Observer { entidadSedes ->
            for (entidadSedes1 in entidadSedes!!) {
                findViewById<TextView>(R.id.idTextToolbarSede).text = entidadSedes1!!.sNombre + " >"
            }
        }

    /**
     * Both offline callbacks show the same pending-items error message.
     */
    override fun onShowMensajeOffline() {
        AlertDialogMensajes(context, StringsUtil.msj_Pendientes, AlertDialogMensajes.ALERT_ERROR)
    }

    override fun onMostrarGuardadoOffline() {
        onShowMensajeOffline()
    }

    /**
     * Shared across instances; usuario must be set by observerUsuario before any request reads
     * usuario.subProyectoId, or the lateinit access throws.
     */
    companion object {
        lateinit var loader: Loader
        var imei: String = ""
        /**
         * Captured from Utilidad.Strings.DIR_APP once, when the companion is initialized.
         */
        val Directorio_Galeria: String = Utilidad.Strings.DIR_APP
        lateinit var usuario: EntidadLogin;

    }

}

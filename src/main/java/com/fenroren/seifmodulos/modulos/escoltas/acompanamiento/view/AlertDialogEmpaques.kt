/*
 * Collects one package record in a modal dialog: the user picks a package type from a spinner,
 * types a document number and attaches photos, then accepts. The type list reaches the spinner
 * through observerTiposEmpaque, and photos arrive only through onAgregarFoto. Accepting runs
 * validarCamposAlert, and only an error-free form is passed to the listener's onAgregarEmpaque.
 * showDialog resets every field before showing, so each opening starts empty.
 */
package com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.modulos.escoltas.acompanamiento.model.PojoEmpaques
import com.fenroren.seifmodulos.modulos.escoltas.data.entidades.EntidadTiposEmpaque
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner

class AlertDialogEmpaques {

    var context: Activity
    private val preferences: Preferences
    var inflater: LayoutInflater
    var alertLayout: View
    private val spinnerTipoEmpaque: Spinner
    private val editTextNumDocumento: TextInputLayout
    private val textViewNumFotos: TextView
    private val btnCamNumDocumento: ImageButton
    private val btnCancelar: Button
    private val btnAceptar: Button
    var alert: AlertDialog.Builder
    var dialog: AlertDialog
    /**
     * Zero means no type is selected, and validation rejects it.
     */
    var idTipoEmpaque:Int = 0
    /**
     * Kept in sync with the text field on every keystroke; validation then strips its spaces in
     * place.
     */
    var textNumDocumento: String = ""
    /**
     * Filled only by onAgregarFoto and emptied by onCleanCampos each time the dialog is shown.
     */
    var listFotos:MutableList<Foto> = mutableListOf()
    /**
     * Read only by the duplicate document-number check and grown only by onLlenarListaEmpaques.
     */
    var listEmpaques:MutableList<PojoEmpaques> = mutableListOf()

    val listener: AlertDialogEmpaques.Interface

    /**
     * Does nothing until the caller observes a type list with it; each emission replaces the
     * spinner items.
     */
    val observerTiposEmpaque: Observer<List<EntidadTiposEmpaque>>

    /**
     * onTomarFotografiaEmpaque only asks the host for a photo; the result reaches this dialog only
     * if the host passes it to onAgregarFoto.
     */
    interface Interface{
        fun onTomarFotografiaEmpaque()
        fun onAgregarEmpaque(pojoEmpaques: PojoEmpaques)
    }

    /**
     * @param context
     * @param listener
     */
    constructor(context: Activity, listener:AlertDialogEmpaques.Interface){
        this.context = context
        this.listener = listener
        preferences = Preferences(context)

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        alertLayout = inflater.inflate(R.layout.dialog_empaque, null)
        spinnerTipoEmpaque = alertLayout.findViewById(R.id.idSpinnerTipoEmpaque)
        editTextNumDocumento = alertLayout.findViewById(R.id.idEditTextNumDocumento)
        textViewNumFotos = alertLayout.findViewById(R.id.idTextviewNumFotos)
        btnCamNumDocumento = alertLayout.findViewById(R.id.idBtnCam)
        btnCancelar = alertLayout.findViewById(R.id.idBtnCancelar)
        btnAceptar = alertLayout.findViewById(R.id.idBtnAceptar)

        var contextThemeWrapper: Context = ContextThemeWrapper(context, R.style.myDialog)
        alert = AlertDialog.Builder(contextThemeWrapper)
        alert.setView(alertLayout)
        // Back presses and outside touches do not close the dialog, so only the two buttons or
        // dismissDialog do.
        alert.setCancelable(false)
        dialog = alert.create()

        spinnerTipoEmpaque.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(index: Int, model: Model?) {
                idTipoEmpaque = model!!.id

                ToastCustom.crear(
                        this@AlertDialogEmpaques.context,
                        this@AlertDialogEmpaques.context.getString(R.string.msg_select) + model.value,
                        ToastCustom.GRAVITY_BOTTOM,
                        ToastCustom.INFO
                )
            }
        })

        editTextNumDocumento.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {

                // Stores the raw text, spaces included; validarCamposAlert removes the spaces
                // later.
                textNumDocumento = s.toString()
            }
        })



        btnCamNumDocumento.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onTomarFotografiaEmpaque()
            }
        })

        btnCancelar.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Field contents stay as they are here; they are wiped at the next showDialog.
                dialog.cancel()
            }
        })

        btnAceptar.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The button is disabled during validation so repeated taps are ignored, and both
                // branches turn it back on.
                btnAceptar.isEnabled = false
                // validarCamposAlert returns true when it finds errors, so the negation means the
                // package is handed over only when every check passes.
                if (!validarCamposAlert()) {
                    listener.onAgregarEmpaque(
                            PojoEmpaques(
                                    idTipoEmpaque,
                                    textNumDocumento,
                                    listFotos.toMutableList()))

                    btnAceptar.isEnabled = true
                    dialog.dismiss()
                } else {
                    btnAceptar.isEnabled = true
                }
            }
        })

        /*Llenar el spinner con los tipos de empaque*/
        observerTiposEmpaque = Observer { tipos ->
            val models: MutableList<Model> = mutableListOf()
            for (tipo in tipos) {
                // Each type's id and sNombre become the spinner item's id and label, and the id is
                // copied into idTipoEmpaque when the item is picked.
                models.add(Model(tipo.id, tipo.sNombre))
            }
            spinnerTipoEmpaque.setItems(models)
        }
    }

    private fun onCleanCampos(){
        // Each accepted package got its own copy of the photos, so clearing here leaves them intact.
        listFotos.clear()
        textViewNumFotos.text = "0"

        editTextNumDocumento.editText!!.setText("")
        textNumDocumento = ""
        spinnerTipoEmpaque.clear()
        idTipoEmpaque = 0
        textNumDocumento = ""
    }

    /**
     * Runs every check instead of stopping at the first failure, so one alert lists all problems;
     * returns true if any were found.
     */
    private fun validarCamposAlert(): Boolean{
        var bValidador: Boolean = false
        var listaErrores: MutableList<String> = mutableListOf()

        if(idTipoEmpaque == 0){
            listaErrores.add("Tipo Empaque Vacio")
            bValidador = true
        }

        // For example, " AB 12 " becomes "AB12", and that stripped value is what is checked and
        // sent to the listener.
        textNumDocumento = textNumDocumento.replace(" ", "")
        if(textNumDocumento.length == 0 || textNumDocumento.isBlank()){
            listaErrores.add("Num. Documento Vacio")
            bValidador = true
        }

        if(textNumDocumento != "") {
            // This counts the field text after trimming only its ends, so inner spaces count; 24
            // characters pass and 25 are rejected.
            if (editTextNumDocumento.editText!!.text.toString().trim { it <= ' ' }.length >= 25) {
                listaErrores.add("Num. Documento Excede el número de caracteres")
                bValidador = true
            }
        }

        Log.v("LIST", "${listEmpaques.size}- ${textNumDocumento}")
        if(textNumDocumento != "") {
            if (listEmpaques.size > 0) {
                for (item in listEmpaques) {
                    Log.v("LIST", "${textNumDocumento.equals(item.numeroDocumento)}")
                    // A case-sensitive exact match against earlier packages, so "ab12" and "AB12"
                    // count as different numbers.
                    if (textNumDocumento.equals(item.numeroDocumento) ) {
                        listaErrores.add("Num. Documento ya registrado. Ingrese otro Num. Documento.")
                        bValidador = true
                    }
                }
            }
        }


        // At least one photo is required.
        if(listFotos.size == 0){
            listaErrores.add("Fotos Empaque Vacio")
            bValidador = true
        }

        if(bValidador){
            AlertDialogHelper.alertaCamposObligatorios(context, listaErrores )
        }

        return bValidador
    }


    /**
     * Appends to the list without clearing it first, so each call adds to the numbers used by the
     * duplicate check.
     */
    fun onLlenarListaEmpaques(it: List<PojoEmpaques>) {
        listEmpaques.addAll(it)
    }

    /*Mostrar AlertDialogEmpaques*/
    fun showDialog(){
        // Clearing first means a cancelled or accepted entry never carries into the next one.
        onCleanCampos()
        dialog.show()
    }
    /*Cerrar AlertDialogEmpaques*/
    fun dismissDialog(){
        dialog.dismiss()
    }

    /*Agregar Foto a Lista*/
    fun onAgregarFoto(foto: Foto){
        listFotos.add(foto)
        // The counter shows the list size, so it matches the number of attached photos.
        textViewNumFotos.text = listFotos.size.toString()
    }


}

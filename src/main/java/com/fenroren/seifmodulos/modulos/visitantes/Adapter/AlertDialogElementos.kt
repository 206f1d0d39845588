/*
 * Runs a modal dialog that collects one element's type, serial, brand, observations and photos,
 * and hands them to the owner as a PojoElementos. The constructor inflates the layout, builds the
 * dialog and wires every listener, so the instance is ready once it exists. Text watchers mirror
 * each field into a string property, and the spinner stores the chosen id. Photos arrive from
 * outside through onAgregarFoto, after the owner reacts to onTomarFotografiaElementos. On accept,
 * validarCamposAlert checks those properties, including serial uniqueness against listElementos,
 * and each showDialog wipes the inputs first.
 */
package com.fenroren.seifmodulos.modulos.visitantes.Adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.components.AlertDialogHelper
import com.fenroren.seifmodulos.components.ToastCustom
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadVisitantesTipoElementos
import com.fenroren.seifmodulos.modulos.visitantes.model.PojoElementos
import com.fenroren.seifmodulos.utilidades.Preferences
import com.fenroren.seifmodulos.utilidades.fotografia.Foto
import com.fenroren.spinner.Model
import com.fenroren.spinner.Spinner

class AlertDialogElementos(var activity: Activity, val listener: AlertDialogElementos.Interface) {
    var inflater: LayoutInflater
    var alertLayout: View

    private val spinnerTipoElementos: Spinner
    private val editTextSerial: TextInputLayout
    private val editTextMarca: TextInputLayout
    private val editTextObservaciones: TextInputLayout
    private val btnCamFoto: ImageButton
    private val btnCancelar: Button
    private val btnAceptar: Button

    var alert: AlertDialog.Builder
    var dialog: AlertDialog

    private val preferences = Preferences(activity)

    var textSerial: String = ""
    var textMarca: String = ""
    var textObservaciones: String = ""
    var idTipoElemento = 0
    var textNumDocumento: String = ""
    var listFotos = mutableListOf<Foto>()
    var listElementos = mutableListOf<PojoElementos>()

    init {
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        alertLayout = inflater.inflate(R.layout.dialog_elemento, null)

        spinnerTipoElementos = alertLayout.findViewById(R.id.idSpinnerTipoElemento)
        editTextSerial = alertLayout.findViewById(R.id.idEditTextSerial)
        editTextMarca = alertLayout.findViewById(R.id.idEditTextMarca)
        editTextObservaciones = alertLayout.findViewById(R.id.idEditTextObservaciones)
        btnCamFoto = alertLayout.findViewById(R.id.idBtnCam)
        btnCancelar = alertLayout.findViewById(R.id.idBtnCancelar)
        btnAceptar = alertLayout.findViewById(R.id.idBtnAceptar)

        alert = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.myDialog))
        alert.setView(alertLayout)
        // Back press and outside touches do not close the dialog, so it ends only through the
        // Cancelar or Aceptar buttons, or through dismissDialog.
        alert.setCancelable(false)
        dialog = alert.create()

        spinnerTipoElementos.setOnItemClickListener(object : Spinner.OnItemClickListener {
            override fun onItemClick(position: Int, model: com.fenroren.spinner.Model) {
                // The id is kept as the selection, and validation treats 0 as nothing chosen; the
                // toast appends the item's text to the msg_select string.
                idTipoElemento = model.id
                ToastCustom.crear(this@AlertDialogElementos.activity, this@AlertDialogElementos.activity.getString(R.string.msg_select)+model.value, ToastCustom.GRAVITY_BOTTOM, ToastCustom.INFO)
            }
        })

        editTextSerial.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The field text is copied on every keystroke, so textSerial always matches what
                // is typed, including the empty string after clearing.
                textSerial = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        editTextMarca.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textMarca = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        editTextObservaciones.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textObservaciones = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        btnCamFoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The dialog takes no photo itself; the owner is expected to capture one and pass
                // it back through onAgregarFoto.
                listener.onTomarFotografiaElementos()
            }
        })
        btnCancelar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Fields and photos stay as they are until the next showDialog clears them.
                dialog.cancel()
            }
        })

        btnAceptar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The button is disabled while validation and the listener callback run, and it is
                // re-enabled in both branches.
                btnAceptar.isEnabled = false
                if (!validarCamposAlert()) {
                    // A copy, so onCleanCampos() on the next showDialog() keeps this element's photos.
                    val listaFotos = listFotos.toMutableList()
                    Log.v("elementos foto", listFotos.toString())
                    listener.onAgregarElementos(
                        PojoElementos(
                            idTipoElemento,
                            textSerial,
                            textMarca,
                            textObservaciones,
                            listaFotos
                        )
                    )
                    btnAceptar.isEnabled = true
                    // The dialog closes only after the listener has received the element.
                    dialog.dismiss()
                } else {
                    btnAceptar.isEnabled = true
                }
            }
        })
    }

    /**
     * Used as a LiveData observer, each emission maps every entity to a Model of its id and
     * sNombre, then hands the whole list to the spinner in one setItems call.
     */
    val observerTiposElementos = Observer<List<EntidadVisitantesTipoElementos>> {
        val _items = mutableListOf<Model>()
        for (t in it) {
            _items.add(Model(t.id, t.sNombre))
        }
        spinnerTipoElementos.setItems(_items)
    }

    private fun onCleanCampos() {
        listFotos.clear()
        // Setting empty text fires the TextWatchers, which reset textSerial, textMarca and
        // textObservaciones to "". That is why those properties are not cleared directly here.
        editTextSerial.editText!!.setText("")
        editTextMarca.editText!!.setText("")
        editTextObservaciones.editText!!.setText("")
        spinnerTipoElementos.clear()
        idTipoElemento = 0
        textNumDocumento = ""
    }

    /**
     * Returns true when any check fails. All failing checks are collected, not just the first, so
     * one alert lists every problem. For example, with no type and no photos, the list holds "Tipo
     * Elemento Vacio." and "Fotos Elemento Vacio.".
     */
    private fun validarCamposAlert(): Boolean {
        val lista = mutableListOf<String>()
        var error = false
        if (idTipoElemento == 0) {
            lista.add("Tipo Elemento Vacio.")
            error = true
        }
        if (textSerial == "") {
            lista.add("Serial Vacio.")
            error = true
        }
        if (textMarca == "") {
            lista.add("Marca Vacio.")
            error = true
        }
        if (textObservaciones == "") {
            lista.add("Observaciones Vacio.")
            error = true
        }

        Log.v("LIST",""+listElementos.size+"- "+textSerial)
        // The duplicate check compares the exact serial text against every element passed in
        // through onLlenarListaElementos. Elements accepted by this dialog are checked only if the
        // owner feeds them back.
        if (textSerial!="") {
            if (listElementos.size > 0) {
                for (i in listElementos) {
                    Log.v("LIST",""+(textSerial == i.serial))
                    if (textSerial == i.serial) {
                        lista.add("Serial ya registrado. Ingrese otro serial.")
                        error = true
                    }
                }
            }
        }

        // At least one photo added through onAgregarFoto is required for the element to be
        // accepted.
        if (listFotos.size == 0) {
            lista.add("Fotos Elemento Vacio.")
            error = true
        }
        if (error) {
            AlertDialogHelper.alertaCamposObligatorios(activity, lista)
        }
        return error
    }

    /**
     * Appends to the known elements, and nothing is ever removed. Calling it twice with the same
     * list stores each element twice.
     */
    fun onLlenarListaElementos(lista: List<PojoElementos>) {
        listElementos.addAll(lista)
    }
    fun showDialog() {
        // Clearing before showing means each opening starts empty. The previous element keeps its
        // photos because the accept handler passed it a copy.
        onCleanCampos()
        dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * Photos accumulate until the next showDialog clears them, and there is no removal of a single
     * photo.
     */
    fun onAgregarFoto(item: Foto) {
        listFotos.add(item)
    }

    /**
     * Implemented by the owner, which supplies the photos and receives each validated element.
     */
    interface Interface {
        fun onTomarFotografiaElementos()
        fun onAgregarElementos(item: PojoElementos)
    }

}

/*
 * Data binding adapter: "visibilidad" true shows the view, and false sets it to GONE.
 */
package com.fenroren.seifmodulos.components

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["visibilidad"])
fun View.bindVisible(estado:Boolean){
    this.visibility = if(estado) View.VISIBLE else View.GONE

}

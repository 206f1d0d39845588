/*
 * A text input layout whose helper text is read from the custom OpcionEditText attribute. That
 * text appears only while error display is enabled and is cleared otherwise.
 */
package com.fenroren.seifmodulos.components

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.fenroren.seifmodulos.R

class TextInputView(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {
    object Repository {
        val DEF_STYLE_ASIGNS = R.style.EstiloEditText
        val DEF_STYLE_RES = R.style.Widget_Design_TextInputLayout
        val TEXT_HELPER:String=""
    }
    var textoHelper:String
    init {
        // Index 0 is the first attribute declared in the OpcionEditText styleable.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.OpcionEditText, 0, 0 );
        // When the attribute is absent getString returns null and the helper text stays
        // empty.
        this.textoHelper = attributes.getString(0) ?: Repository.TEXT_HELPER;
        // The TypedArray must be recycled once it has been read so the system can reuse it.
        attributes.recycle();
    }
    override fun setErrorEnabled(enabled: Boolean) {

        if (enabled) {
            // The helper text follows the error flag: each enable restores textoHelper, and each
            // disable clears it.
            this.setHelperText(this.textoHelper)
        } else {
            this.setHelperText("")
        }
        super.setErrorEnabled(enabled)
    }

    override fun setEndIconOnClickListener(endIconOnClickListener: View.OnClickListener?) {
        super.setEndIconOnClickListener(endIconOnClickListener)
        Log.v("setErrorEnabled","setEndIconOnClickListener")
    }
}

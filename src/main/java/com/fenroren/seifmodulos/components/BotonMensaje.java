/*
 * Makes a button's visibility follow its click listener: setting one shows it and setting null
 * hides it again.
 */
package com.fenroren.seifmodulos.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Button of the shared layout mensaje_validacion. Each reader of that layout wires its own
 * buttons, so a button starts gone (see the layout) and shows once it is given a click listener.
 */
public class BotonMensaje extends MaterialButton {

    public BotonMensaje(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // View.setOnClickListener also marks the view clickable, so a shown button always responds
        // to taps.
        setVisibility(listener == null ? GONE : VISIBLE);
    }
}

/*
 * Ties visibility to the text set through this overload, which setText(CharSequence) also reaches.
 */
package com.fenroren.seifmodulos.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the shared layout mensaje_validacion. Each reader of that layout fills its own set of
 * ids, so a text only takes space once it has something to show: it is gone while empty.
 */
public class TextoMensaje extends AppCompatTextView {

    public TextoMensaje(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null and zero-length text both count as empty; a single space is text and shows the
        // view.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}

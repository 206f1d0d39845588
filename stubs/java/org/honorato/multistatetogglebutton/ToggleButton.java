// Stand-in for the outside library multistatetogglebutton (org.honorato.multistatetogglebutton),
// written from its callers in this project; the library is not served by any registry here.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Base of the toggle group: holds the listener told of each chosen value. */
public abstract class ToggleButton extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private OnValueChangedListener listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    protected void notificarValor(int valor) {
        if (listener != null) listener.onValueChanged(valor);
    }
}

// Stand-in for the outside library multistatetogglebutton (org.honorato.multistatetogglebutton),
// written from its callers in this project; the library is not served by any registry here.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of buttons, one per text, of which one is chosen. The texts come from the layout's
 * android:entries (a string-array) or from setElements. Choosing a button, by touch or by
 * setValue/setElements, marks it and reports its index to the OnValueChangedListener.
 */
public class MultiStateToggleButton extends ToggleButton {

    /**
     * The colours are fixed in this stub; the library takes its chosen and unchosen colours from
     * the view's style attributes.
     */
    private static final int COLOR_ELEGIDO = 0xFF1565C0;
    private static final int COLOR_LIBRE = 0xFFE0E0E0;

    private CharSequence[] textos = new CharSequence[0];
    private final List<Button> botones = new ArrayList<>();
    private int valor = -1;

    public MultiStateToggleButton(Context context) {
        this(context, null);
    }

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entradas = a.getTextArray(0);
        a.recycle();
        if (entradas != null) crearBotones(entradas);
    }

    public CharSequence[] getTexts() {
        return textos;
    }

    /** Shows the texts of the string-array arrayRes and chooses the one at index elegido. */
    public void setElements(int arrayRes, int elegido) {
        crearBotones(getResources().getTextArray(arrayRes));
        setValue(elegido);
    }

    /** Chooses the button at index value and reports it; an index out of range chooses none. */
    public void setValue(int value) {
        // This stub chooses at most one button; the library can also let several be chosen at
        // once.
        valor = (value >= 0 && value < botones.size()) ? value : -1;
        for (int i = 0; i < botones.size(); i++) {
            Button b = botones.get(i);
            b.setSelected(i == valor);
            b.setBackgroundColor(i == valor ? COLOR_ELEGIDO : COLOR_LIBRE);
            b.setTextColor(i == valor ? Color.WHITE : Color.BLACK);
        }
        if (valor >= 0) notificarValor(valor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (Button b : botones) b.setEnabled(enabled);
    }

    private void crearBotones(CharSequence[] nuevos) {
        removeAllViews();
        botones.clear();
        textos = nuevos;
        for (int i = 0; i < nuevos.length; i++) {
            final int indice = i;
            Button b = new Button(getContext());
            b.setText(nuevos[i]);
            b.setAllCaps(false);
            b.setBackgroundColor(COLOR_LIBRE);
            b.setEnabled(isEnabled());
            b.setOnClickListener(v -> setValue(indice));
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(1, 0, 1, 0);
            addView(b, lp);
            botones.add(b);
        }
        valor = -1;
    }
}

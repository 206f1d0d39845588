// Stand-in for the outside library com.fenroren.spinner (its Spinner view), written from its
// callers in this project; the library itself is not available here.
package com.fenroren.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A field that shows the chosen item's text (or its android:hint while nothing is chosen) with an
 * expand arrow. A tap opens a list of the items; the picked one is shown and reported to the
 * {@link OnItemClickListener}. It is not an AdapterView, so its setOnItemClickListener takes this
 * library's listener.
 */
public class Spinner extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(int position, Model item);
    }

    private final List<Model> items = new ArrayList<>();
    private int seleccionado = -1;
    private int expandTint;
    private OnItemClickListener onItemClickListener;

    public Spinner(Context context) {
        this(context, null);
    }

    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinHeight(Math.round(48 * getResources().getDisplayMetrics().density));
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }

    /** Replaces the items; the previous choice is dropped. */
    public void setItems(List<Model> nuevos) {
        items.clear();
        if (nuevos != null) items.addAll(nuevos);
        clear();
    }

    /** Chooses the item at index as if the user had picked it (the listener is told). */
    public void select(int index) {
        if (index < 0 || index >= items.size()) return;
        seleccionado = index;
        Model item = items.get(index);
        setText(item.getValue());
        if (onItemClickListener != null) onItemClickListener.onItemClick(index, item);
    }

    /** Drops the choice and shows the hint again; the items stay. */
    public void clear() {
        seleccionado = -1;
        setText(null);
    }

    /** Colour resource for the expand arrow. */
    public void setExpandTint(int colorRes) {
        expandTint = colorRes;
        TextViewCompat.setCompoundDrawableTintList(this,
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    public int getExpandTint() {
        return expandTint;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (isEnabled() && !items.isEmpty()) mostrarLista();
        return true;
    }

    private void mostrarLista() {
        CharSequence[] textos = new CharSequence[items.size()];
        for (int i = 0; i < textos.length; i++) textos[i] = items.get(i).getValue();
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setSingleChoiceItems(textos, seleccionado, (dialog, which) -> {
                    dialog.dismiss();
                    select(which);
                })
                .show();
    }
}

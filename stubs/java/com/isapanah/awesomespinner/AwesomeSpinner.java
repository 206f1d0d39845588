// Stand-in for the outside library AwesomeSpinner (com.isapanah.awesomespinner.AwesomeSpinner),
// written from its callers in this project; the library is not served by any registry here.
package com.isapanah.awesomespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A field showing the chosen entry of its adapter (or its android:hint while nothing is chosen).
 * A tap opens the adapter's list; the picked entry is shown and reported with its position.
 */
public class AwesomeSpinner extends AppCompatTextView {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private ArrayAdapter<String> adapter;
    private onSpinnerItemClickListener<String> listener;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinHeight(Math.round(48 * getResources().getDisplayMetrics().density));
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }

    /** New entries; the previous choice is dropped. */
    public void setAdapter(ArrayAdapter<String> adapter) {
        this.adapter = adapter;
        setText(null);
    }

    public void setOnSpinnerItemClickListener(onSpinnerItemClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (isEnabled() && adapter != null && !adapter.isEmpty()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(getHint())
                    .setAdapter(adapter, (dialog, which) -> {
                        String item = adapter.getItem(which);
                        setText(item);
                        if (listener != null) listener.onItemSelected(which, item);
                    })
                    .show();
        }
        return true;
    }
}

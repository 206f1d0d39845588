/*
 * Binds one risk-question row: the question text, the with/without novelty choice, the
 * observations field and a downsampled photo when the item has a Uri. setItem works in both
 * directions. It fills the views from the PojoPreguntaRiesgo, then installs listeners that write
 * the radio choice, the typed observations and photo resets back into that same item object.
 * ValidarItem is the lighter refresh the adapter runs after ActualzarVista. The camera button only
 * reports the bound position to PreguntaRiesgoListener, and the photo is taken and stored outside
 * this class.
 */
package com.fenroren.seifmodulos.modulos.Rondas.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.Rondas.Pojo.PojoPreguntaRiesgo;
import com.fenroren.seifmodulos.utilidades.GetFecha;

public class ViewHolderPreguntaRiesgo extends RecyclerView.ViewHolder {

    AppCompatTextView tvNombrePregunta;
    RadioGroup llItem;
    Context context;
    CardView mainLayout;
    AppCompatEditText etObservaciones;
    PreguntaRiesgoListener listener;
    ImageView ivImage;
    AppCompatImageButton ibCamaraButton;
    LinearLayout linearLayoutRespuestan;

    GetFecha fecha;

    /**
     * Only shows things: it restores observations for answered items and reveals the answer area
     * when a photo exists, but never hides anything.
     */
    public void ValidarItem(PojoPreguntaRiesgo pojoCalificacion, int position)
    {
        if (pojoCalificacion.getRespondido())
        {
            etObservaciones.setText(pojoCalificacion.getRespuestaNovedad());

        }
        if (pojoCalificacion.getUri() != null) {
            linearLayoutRespuestan.setVisibility(View.VISIBLE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes a quarter of the width and height, about one sixteenth of
            // the pixels; a 4000x3000 photo becomes 1000x750.
            options.inSampleSize = 4;
            // decodeFile reads the Uri's path as a file path and returns null if the file can't be
            // decoded, which leaves the image view empty.
            Bitmap bm = BitmapFactory.decodeFile(pojoCalificacion.getUri().getPath(), options);
            ivImage.setImageBitmap(bm);
        }


    }
    /**
     * Looks up each child view once so that later binds only set values.
     */
    public ViewHolderPreguntaRiesgo(View itemView, final PreguntaRiesgoListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        linearLayoutRespuestan = itemView.findViewById(R.id.idLinearLayoutRespuesta);
        mainLayout = itemView.findViewById(R.id.idCardViewItemRiesgos);
        tvNombrePregunta = itemView.findViewById(R.id.idPregunta);
        llItem = itemView.findViewById(R.id.preguntaIn);
        etObservaciones = itemView.findViewById(R.id.observaciones);
        ivImage = itemView.findViewById(R.id.idImagenViewPregunta);
        ibCamaraButton = itemView.findViewById(R.id.camara);
        this.listener = listener;

    }

    public void setItem(final PojoPreguntaRiesgo item, final int posicion){
        Log.d("resultadoentro",String.valueOf(posicion));
        tvNombrePregunta.setText(item.getPregunta());
        fecha = new GetFecha();

        if (item.getRespondido())
        {
            etObservaciones.setText(item.getRespuestaNovedad());
            // Reads the text back from the field, so a null answer is stored as an empty string
            // once the field has shown it.
            item.setRespuestaNovedad(etObservaciones.getText().toString());
            if (item.getOpcionNovedad()) {
                // Restores a saved with-novelty answer by checking the group's first button and
                // showing the answer area.
                llItem.check(llItem.getChildAt(0).getId());
                linearLayoutRespuestan.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Unanswered items hide the answer area; the photo check below can still show it
            // again.
            linearLayoutRespuestan.setVisibility(View.GONE);
        }
        if (item.getUri() != null) {
            Log.d("llegoalgo",item.getUri().toString());
            linearLayoutRespuestan.setVisibility(View.VISIBLE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            Bitmap bm = BitmapFactory.decodeFile(item.getUri().getPath(), options);
            ivImage.setImageBitmap(bm);
        }

        // Any selection marks the item answered; the branch depends on the exact button label "Con
        // Novedad".
        llItem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                if (rb.getText().toString().equals("Con Novedad"))
                {
                    linearLayoutRespuestan.setVisibility(View.VISIBLE);
                    item.setOpcionNovedad(true);
                    item.setRespondido(true);
                }
                else
                {
                    // Choosing the other option discards the whole novelty answer: text, image,
                    // photo name and Uri. A later bind then shows no photo.
                    linearLayoutRespuestan.setVisibility(View.GONE);
                    // Clearing the field also fires the text watcher, which writes the empty text
                    // into the item.
                    etObservaciones.setText("");
                    ivImage.setImageBitmap(null);
                    item.setOpcionNovedad(false);
                    item.setRespondido(true);
                    item.setRespuestaNovedad("");
                    item.setNombrefoto("sinfoto.jpg");
                    item.setUri(null);

                }
            }

        });

        // Copies the full field text into the item on each change, so the item holds whatever the
        // field shows.
        etObservaciones.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("resultado2",String.valueOf(posicion)+"/"+ etObservaciones.getText().toString());
                item.setRespuestaNovedad(etObservaciones.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        ibCamaraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time; the listener is expected to call
                // ActualzarVista with it once the photo exists.
                listener.tomarFoto(posicion);
            }
        });

    }

    public interface PreguntaRiesgoListener {
        public void tomarFoto(int posicion);
    }
}

/*
 * Binds one visitor element to a list row and keeps the element's exit flag in step with the row's
 * checkbox. bind finds the element type's display name in FragmentRegistroEntrada.dataElementos,
 * fills the text fields, ticks the box when isSalida() is 1 and loads the photo with Glide. The
 * click listener copies the checkbox state into the item through setSalida. For owner id "2" with
 * a due date, the result of compararFecha picks one of three outcomes: a dialog that unticks the
 * box, a reminder that waits for its button, or a direct copy.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroEntrada;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElementoVisitante;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;

public class ViewHolderVisitantesSalida extends RecyclerView.ViewHolder {

    private CheckBox checkBoxSacar;
    private TextView textViewTipoElemento;
    private TextView textViewSerial;
    private TextView textViewMarca;
    private TextView textFechaEntrada;

    private Button btnFotos;
    ImageView ivFotoElemento;
    ListenerHolder listenerHolder;
    Context context;
    PojoElementoVisitante itemElemento;
    GetFecha fecha;

    /**
     * Declares no methods; the constructor only stores the instance.
     */
    public interface ListenerHolder {
    }

    /**
     * Reads keyPref from the private "ConfigServer" preferences and returns an empty string when
     * the key is absent.
     */
    public static String   obtenerValor(Context context ,String keyPref) {
       SharedPreferences prefsServerConfig =  context.getSharedPreferences("ConfigServer",Context.MODE_PRIVATE);
        return prefsServerConfig.getString(keyPref,"");
    }

    /**
     * Looks up the row's views once so bind can reuse them when the holder is recycled; btnFotos
     * is never assigned here and stays null.
     */
    public ViewHolderVisitantesSalida(@NonNull View itemView, ListenerHolder listenerHolder) {
        super(itemView);
        this.listenerHolder = listenerHolder;
        context = itemView.getContext();
        textViewTipoElemento = itemView.findViewById(R.id.idTextviewTipoElemento);
        textViewSerial = itemView.findViewById(R.id.idTextviewSerial);
        textViewMarca = itemView.findViewById(R.id.idTextviewMarca);
        checkBoxSacar = itemView.findViewById(R.id.idCheckboxSacar);
        ivFotoElemento = itemView.findViewById(R.id.ImageViewFotoElemento);
        textFechaEntrada = itemView.findViewById(R.id.idTextviewFechaEntrada);
    }

    public void bind(@NonNull PojoElementoVisitante item, int pos) {
        itemElemento = item;
        fecha = new GetFecha();
        Log.v("Elemento", itemElemento.getTipoelemento());
        // One-element array because the lambda below can only write to an effectively final local;
        // it stays empty if no model id matches, and the last match wins if several do.
        String[] nombreTipoElemento = {""};
        FragmentRegistroEntrada.dataElementos.forEach(model -> {
            // Integer.valueOf throws NumberFormatException when getTipoelemento() is not a whole
            // number, so that value must be numeric.
            if(model.getId().equals(Integer.valueOf(itemElemento.getTipoelemento()))){
                nombreTipoElemento[0] = model.getValue();
            }
        });

        textViewTipoElemento.setText(nombreTipoElemento[0]);
        textViewSerial.setText(itemElemento.getSerial());
        textViewMarca.setText(itemElemento.getMarcaElemento());
        textFechaEntrada.setText(itemElemento.getFechaEntrada());
        // Only the value 1 shows as checked; any other value, such as 0, clears the box, which
        // also resets a recycled row.
        checkBoxSacar.setChecked(itemElemento.isSalida() == 1);
        Log.v("URL ELEMNETO", item.getFotoelemento());
        Glide.with(context).load(item.getFotoelemento())
                .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                .error(R.drawable.logo).into(ivFotoElemento);
        Log.v("URL", item.getFotoelemento());
        // Runs after the checkbox has already toggled, so isChecked() gives the new state; each
        // bind replaces this listener, so it writes to the item bound last.
        View.OnClickListener o = new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                Log.v("Propietario", item.getIdPropietario());
                System.out.println("jajahp" + item.getFechavencimiento());
                // A null or empty due date skips the owner check, and the new state is stored at
                // once.
                if (item.getFechavencimiento() == null || item.getFechavencimiento().equals("")){
                    itemElemento.setSalida(checkBoxSacar.isChecked());
                }else
                {
                        Log.v("FECHAS", fecha.compararFecha(fecha.convertToFechaSinHora(item.getFechavencimiento()))+ ""  );
                        // Owner id "2" with a negative compararFecha result: the dialog's button
                        // unticks the box and clears the exit flag.
                        if (item.getIdPropietario().equals("2") && fecha.compararFecha(fecha.convertToFechaSinHora(item.getFechavencimiento()))< 0){
                         new AlertDialog.Builder(context)
                                    .setTitle("Sin Permiso Para retirar")
                                    .setMessage(new StringBuilder().append("El Activo se venció el dia ").append(fecha.convertToFechaSinHora(item.getFechavencimiento())).append(".\n Remitase al area de Prestamos de activos").toString())

                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            checkBoxSacar.setChecked(false);
                                            itemElemento.setSalida(false);
                                        }
                                    })

                                    .show();
                            }else if (item.getIdPropietario().equals("2") && fecha.compararFecha(fecha.convertToFechaSinHora(item.getFechavencimiento())) == 0){
                            // A zero result only shows a reminder; the checkbox state is stored
                            // when its button is pressed, not before.
                            new AlertDialog.Builder(context)
                                    .setTitle("Notificación:")
                                    .setMessage("Recuerde que su activo en prestamo se vence hoy")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                         itemElemento.setSalida(checkBoxSacar.isChecked());
                                        }
                                    }).show();
                        }else {
                            // Any other owner id, or a positive result, stores the state directly.
                            itemElemento.setSalida(checkBoxSacar.isChecked());
                        }
            }

            }

        };
        checkBoxSacar.setOnClickListener(o);

    }
}

/*
 * Passes download requests from the screen to a DatosModel that the constructor builds and binds
 * to this presenter, and passes the model's results back to the view through RefrescarVista. Both
 * directions do nothing while the view reference is null.
 */
package com.fenroren.seifmodulos.deprecated.DescargaData.Presenter;

import android.content.Context;
import android.util.Log;

import com.fenroren.seifmodulos.deprecated.DescargaData.Interface.DescargaDatos;
import com.fenroren.seifmodulos.deprecated.DescargaData.Model.DatosModel;

public class DescargaDatosPresenter  implements DescargaDatos.Presenter {


    private DescargaDatos.View view;
    private DescargaDatos.Model model;

    public DescargaDatosPresenter(DescargaDatos.View Vista, Context context) {
        this.view = Vista;
        model = new DatosModel(this, context);
    }

    @Override
    public void RefrescarVista(String Tabla, boolean descargado, Object resultado,String pocision) {
        if(view != null)
        view.RefrescarVista(Tabla, descargado, resultado,pocision);
    }

    @Override
    public void DescargarTabla(String tabla, String imei,String pocision) {
        // A null view drops the request silently, so no result callback will arrive for it.
        if(view != null) {
            Log.v("DESCARGA","PRESENTE");
            model.DescargarTabla(tabla, imei,pocision);
        }
    }
}

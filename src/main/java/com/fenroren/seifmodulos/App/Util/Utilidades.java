package com.fenroren.seifmodulos.App.Util;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.components.AlertDialogHelper;

/**
 * Menu helper that needs both the Context and the Activity the dialog is shown over.
 */
public class Utilidades {
    Activity activity;
    Context context;
    public  Utilidades(Context context, Activity activity){
        this.context =context;
        this.activity=activity;
    }

    //Si el item es home muestra la alerta para volver al menu principal y retorna true; si no, retorna false
    public boolean ItemOnbackPressed(final MenuItem item ){
        switch((item.getItemId())){
            case android.R.id.home:
                AlertDialogHelper.alertaIrAtras(activity, ActivityMainMenu.class.getCanonicalName());
                break;
            default:
                return false;
        }
        return true;
    }

}

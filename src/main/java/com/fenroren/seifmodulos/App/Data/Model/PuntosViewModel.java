/*
 * A ViewModel that gives screens the round-point data by delegating each call to a SeifRepository
 * that it builds itself. The read methods return LiveData, so callers observe the results rather
 * than receiving them at once. insertPuntoRonda is the only method that switches threads: it posts
 * the insert to the shared database write executor and returns before the rows are written.
 */
package com.fenroren.seifmodulos.App.Data.Model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fenroren.seifmodulos.App.Data.Pojo.PuntosRonda2;
import com.fenroren.seifmodulos.App.Data.SeifRepository;
import com.fenroren.seifmodulos.App.Data.SeifRoomBD;

import java.util.List;

public class PuntosViewModel extends AndroidViewModel {
    private SeifRepository mRepository;

    public PuntosViewModel(@NonNull Application application) {
        super(application);
        mRepository = new SeifRepository(application);
    }

    // Obtener zonas por Sede
    public LiveData<List<String>> ObtenerZonas(String idSede) {
        return mRepository.ObtenerZonas(idSede);
    }

    // Obtener escenarios por zona y sede
    public LiveData<List<String>> ObtenerEscenarios(String Zona, String sede) {
        return mRepository.ObtenerEscenarios(Zona, sede);
    }

    // Obtener riesgos por escenario
    public LiveData<List<String>> ObtenerRiesgos(String Escenario) {
        return mRepository.ObtenerRiesgos(Escenario);
    }

    // Elimina todos los puntos de ronda
    public void deleteAllPuntosRonda() {
        mRepository.deleteAllPuntoRonda();
    }

    // Obtener ID por nombre
    public LiveData<String> ObtenerIDPuntoRonda(String nombre) {
        return mRepository.ObtenerIDPuntoRonda(nombre);
    }

    public LiveData<List<PuntosRonda2>> Validarfc(String tagNfc) {
        return mRepository.Validarfc(tagNfc);
    }

    /**
     * The list is captured by the lambda and read later on the executor thread, so changes made to
     * it after this call may show up in what gets inserted. A null list fails only on that thread,
     * at the size() call, not in the caller.
     */
    public void insertPuntoRonda(List<PuntosRonda2> listaPuntos) {
        SeifRoomBD.databaseWriteExecutor.execute(() -> {
            Log.v("insertPuntoRonda", listaPuntos.size() + "");
            mRepository.insertPuntoRonda(listaPuntos);
        });
    }
}

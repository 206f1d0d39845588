package com.fenroren.seifmodulos.App.Data.Model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fenroren.seifmodulos.App.Data.Pojo.SedeDBPojo;
import com.fenroren.seifmodulos.App.Data.SeifRepository;

import java.util.List;

// ViewModel para manejar las sedes
public class SedeViewModel extends AndroidViewModel {

    /**
     * Each SedeViewModel builds its own repository from the Application, so it does not hold an
     * Activity context.
     */
    private SeifRepository mRepository;

    public SedeViewModel(@NonNull Application application) {
        super(application);
        mRepository = new SeifRepository(application);
    }

    // Obtener sedes por ID de cliente, retorna objetos completos
    public LiveData<List<SedeDBPojo>> ObtenerSedes(String idCliente) {
        return mRepository.ObtenerSedes(idCliente);
    }
    // Obtener lista de nombres de todas las sedes
    public LiveData<List<String>> AllObtenerSedes() {
        return mRepository.AllObtenerSedes();
    }
    // Insertar sedes
    public void insert(List<SedeDBPojo> sede) {
        mRepository.insertSedes(sede);
    }

    // Elimina todas las filas de la tabla Sedes
    public void deleteAll() {
        mRepository.deleteAllSedes();
    }

    // Obtener ID por nombre
    public LiveData<String> ObtenerID(String nombre) {
        return mRepository.ObtenerID(nombre);
    }


    // Obtener nombre de sede por ID
    public LiveData<String> ObtenerNombreSede(int idSede){
        return mRepository.ObtenerNombreSede(idSede);
    }
}

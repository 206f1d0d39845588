package com.fenroren.seifmodulos.App.Data.Model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.fenroren.seifmodulos.App.Data.Pojo.LoginDBPojo;
import com.fenroren.seifmodulos.App.Data.SeifRepository;

// ViewModel para login y sesión
public class LoginViewModel extends AndroidViewModel {

    /**
     * Each ViewModel builds its own SeifRepository, so the repository holds no state shared with
     * other ViewModels through this field.
     */
    private SeifRepository mRepository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        mRepository = new SeifRepository(application);
    }

    // Insertar usuario de sesión
    public void insertLogin(LoginDBPojo login) {
        mRepository.insertLogin(login);
    }

    // Borrar todos los datos de sesión
    public void deleteAllLogin() {
        mRepository.deleteAllLogin();
    }

    // Obtener ID de la guarda por nombre
    public Integer obtenerIdGuarda(String nombreGuarda) {
        // Returns a boxed Integer as handed back by the repository, so callers should be ready for
        // null rather than unboxing straight away.
        return mRepository.obtenerIdGuarda(nombreGuarda);
    }

    public String obtenerNombreUser() {
        return mRepository.obtenerNombreUser();
    }

    /**
     * Returns the stored session user, the same row that insertLogin writes and updateLogin
     * changes.
     */
    public LoginDBPojo ObtenerUsuario() {
        return mRepository.ObtenerUsuario();
    }

    // ACTUALIZAR EL LOGIN
    public void updateLogin(LoginDBPojo login) {
        mRepository.updateLogin(login);
    }
}

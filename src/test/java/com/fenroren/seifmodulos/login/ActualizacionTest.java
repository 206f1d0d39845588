/*
 * Runs the launcher's update check against Play Core's FakeAppUpdateManager. The fake is stepped
 * through user acceptance, download start and download completion, and then the restart button in
 * the dialog is pressed.
 */
package com.fenroren.seifmodulos.login;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.components.UpdateManager;
import com.fenroren.seifmodulos.sincronizacion.Sincronizar;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/**
 * The update check the launcher starts: with a newer version in the store, the flexible flow asks
 * the guard, downloads it and offers the restart that installs it. The store is Play Core's fake.
 */
@RunWith(RobolectricTestRunner.class)
public class ActualizacionTest {
    private ServidorReemplazo servidor;

    @Before
    public void iniciar() {
        servidor = Anfitrion.iniciar();
    }

    @After
    public void detener() {
        servidor.detener();
    }

    @Test
    public void unaVersionNuevaSeOfreceSeDescargaYSeInstalaAlReiniciar() throws ReflectiveOperationException {
        LoginActivity lanzador = Recorrido.abrirLanzador().get();
        FakeAppUpdateManager tienda = new FakeAppUpdateManager(lanzador);
        tienda.setUpdateAvailable(99);
        // The launcher's UpdateManager keeps its AppUpdateManager in the private field
        // oAppUpdateManager, so reflection swaps in the fake. This must happen before
        // verificarActualizacion runs, or the check would not use the fake.
        java.lang.reflect.Field campo = UpdateManager.class.getDeclaredField("oAppUpdateManager");
        campo.setAccessible(true);
        campo.set(lanzador.updateManager, tienda);

        lanzador.updateManager.verificarActualizacion();
        // The fake's userAcceptsUpdate needs its confirmation dialog showing, so the test waits
        // for the dialog first.
        Recorrido.esperar(tienda::isConfirmationDialogVisible);
        tienda.userAcceptsUpdate();
        tienda.downloadStarts();
        tienda.downloadCompletes();
        Sincronizar.pulsarEnDialogo(lanzador.getString(R.string.reiniciar));
        // The fake shows its install splash only after the app completes the update, which the
        // restart button sets off.
        Recorrido.esperar(tienda::isInstallSplashScreenVisible);
    }
}

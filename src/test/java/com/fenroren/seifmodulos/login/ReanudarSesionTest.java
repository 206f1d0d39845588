/*
 * Checks that the launcher, opened while a session is stored, forwards straight to the main menu.
 * It passes "logout" as the string "false" and finishes itself.
 */
package com.fenroren.seifmodulos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.Recorrido;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

/** J5: with a session stored, the launcher goes straight to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ReanudarSesionTest {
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
    public void conSesionGuardadaElLanzadorAbreElMenuPrincipal() {
        // Opening the menu once leaves a stored session behind, which is the state the launcher
        // must resume from.
        Recorrido.abrirMenu();
        LoginActivity lanzador = Recorrido.abrirLanzador().get();
        Intent siguiente = Recorrido.siguiente(lanzador);
        assertEquals(ActivityMainMenu.class.getName(), siguiente.getComponent().getClassName());
        assertEquals("false", siguiente.getStringExtra("logout"));
        assertTrue(lanzador.isFinishing());
    }
}

/*
 * Checks that the photo taken for an item in a visitor entry is uploaded under the name the entry
 * reported. The entry is registered with VisitantesRegistroTest's helpers, and the photo name is
 * read from the entry stored on the server. ServiceFotos is then started with the Intent the app
 * queued, and it must send one file whose NombreArchivo matches that name.
 */
package com.fenroren.seifmodulos.modulos.visitantes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.Recorrido;
import com.fenroren.seifmodulos.services.ServiceFotos;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anfitrion.Anfitrion;
import servidor.ServidorReemplazo;

@RunWith(RobolectricTestRunner.class)
public class VisitantesFotosTest {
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
    public void laFotoDelElementoSubeConSuEntrada() throws InterruptedException {
        TabViewActivityVisitantes activity = VisitantesRegistroTest.abrirConfigurado(servidor);
        Recorrido.esperar(() -> activity.findViewById(R.id.idBtnEnviar) != null);
        VisitantesRegistroTest.registrarConElemento(activity);
        // The first element of the first stored entry carries FotoElemento, the name the upload
        // must reuse.
        String foto = Recorrido.consultar(servidor, "visitante/cargaraprobaciones").get(0).getAsJsonObject()
                .getAsJsonArray("Elementos").get(0).getAsJsonObject().get("FotoElemento").getAsString();

        // The entry hands its photos to the upload service, which sends them with subirarchivo.
        Intent servicio = Recorrido.servicio(ServiceFotos.class);
        assertEquals("Registro Visitantes Entrada", servicio.getStringExtra("Formulario"));
        // Starting the service with the app's own Intent keeps its extras, including the form name
        // checked above.
        Robolectric.buildService(ServiceFotos.class, servicio).create().startCommand(0, 1);
        // The upload runs asynchronously; exactly one subirarchivo request is expected.
        Recorrido.esperar(() -> Recorrido.consultar(servidor, "subirarchivo").size() == 1);
        JsonArray archivos = Recorrido.consultar(servidor, "subirarchivo");
        assertEquals(foto, archivos.get(0).getAsJsonObject().get("NombreArchivo").getAsString());
    }
}

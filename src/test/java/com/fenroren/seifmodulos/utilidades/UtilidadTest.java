/*
 * Checks that Utilidad.md5 turns a known password into the expected hex text, and that two
 * SobrescribirArchivo calls on the error file keep both texts in order.
 */
package com.fenroren.seifmodulos.utilidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilidadTest {
    @Test
    public void laClaveViajaEnMd5YElRegistroDeErroresSeAcumula() {
        Utilidad utilidad = new Utilidad();
        // The login sends the password as the lowercase hex md5 that the server keeps.
        assertEquals("eb52fc9a4b3a81a2000a9e774d5aa515", utilidad.md5("clave123"));

        String directorio = Utilidad.Strings.INSTANCE.getDIR_APP();
        utilidad.SobrescribirArchivo(directorio, Utilidad.Strings.FILE_ERROR, "primero\n");
        utilidad.SobrescribirArchivo(directorio, Utilidad.Strings.FILE_ERROR, "segundo\n");
        String registro = utilidad.LeerArchivo(directorio + Utilidad.Strings.FILE_ERROR);
        // indexOf gives -1 for a missing text, so the test fails if either write is lost or the
        // two come out of order. registro is passed as the failure message.
        assertTrue(registro, registro.indexOf("primero") >= 0 && registro.indexOf("primero") < registro.indexOf("segundo"));
    }
}

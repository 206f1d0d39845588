/*
 * Declares no fields or methods of its own; it only nests the callback type that reports a saved
 * signature.
 */
package com.fenroren.seifmodulos.App.UI;

import android.net.Uri;

import java.io.File;

/** Signature capture of the legacy screens. */
public class Firma {

    /** Receives a saved signature: its file, its uri and its file name. */
    public interface ListenerFirma {
        void guardarDatos(File fotoFile, Uri contentUri, String NombreFoto);
    }
}

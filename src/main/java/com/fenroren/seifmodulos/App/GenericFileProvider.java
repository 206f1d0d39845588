/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.fenroren.seifmodulos.App;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}

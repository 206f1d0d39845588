/*
 * Subclass of the androidx FileProvider that adds no behavior of its own.
 */
package com.fenroren.seifmodulos.App.Util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}

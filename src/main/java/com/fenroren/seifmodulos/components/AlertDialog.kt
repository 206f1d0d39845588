/*
 * Declares an empty class with an empty companion object.
 */
package com.fenroren.seifmodulos.components

class AlertDialog {
    companion object    {

    }
}

package com.fenroren.seifmodulos.utilidades

data class campos(
    val nombreCampo:    String,                   // El nombre del campo para despliegue mostrado al usuario
    val valor:          Any,                      // El valor del campo podria ser cplanco como int o Boolean
    val helper:         String,                   // Este es el mensaje que se mustra de ayuda al usuario con esta informacion
    val tipo:           Int,                      // Esta de los es el tipo de constantes definidas en las constantes mas abajo
    val validacion:     Any)                      // Esto puede ser acomodado segun las necesidades que tengamos en la aplicación
{
    /**
     * tipo takes one of these codes; valor and validacion are Any, so users must cast them
     * according to tipo.
     */
    companion object{
        val FRASE = 1
        val NUMERICO = 2
        val BOOLEAN = 3
    }
}

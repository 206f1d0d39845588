package com.fenroren.seifmodulos.components.fotografia.fragments

/** Upper-case extensions of the image files kept in the photo backup folder. */
val EXTENSION_WHITELIST = arrayOf("JPG", "JPEG", "PNG")

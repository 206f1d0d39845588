package com.fenroren.seifmodulos.sincronizacion

import com.fenroren.seifmodulos.database.entidades.EntidadTabla

/** The fragment running a download and the table being handled, shared by DescargaTablaInsert and DescargaTablaError. */
class DescargaTablaCallback(val fragment: SincronizacionFragment, val item: EntidadTabla)

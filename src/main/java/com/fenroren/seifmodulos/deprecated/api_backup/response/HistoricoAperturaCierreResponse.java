package com.fenroren.seifmodulos.deprecated.api_backup.response;

/**
 * Answer of its legacy endpoint; no caller reads more than the common error and mensaje.
 */
public class HistoricoAperturaCierreResponse extends Response {
}

// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner of a Zebra device. Here there is no scanner hardware: enable, read and cancelRead
 * fail with a ScannerException; disable reports the DISABLED state to the status listeners.
 */
public class Scanner {

    public enum TriggerType {
        /**
         * Only HARD here; the EMDK also has soft trigger types.
         */
        HARD
    }

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    public TriggerType triggerType = TriggerType.HARD;

    private final List<DataListener> dataListeners = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();

    Scanner() {
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public void enable() throws ScannerException {
        // Always throws in this stub, as do read and cancelRead, so the data listeners never fire;
        // the EMDK scanner enables its scan engine here.
        throw sinLector();
    }

    public void disable() throws ScannerException {
        StatusData estado = new StatusData(StatusData.ScannerStates.DISABLED);
        for (StatusListener l : new ArrayList<>(statusListeners)) l.onStatus(estado);
    }

    public void read() throws ScannerException {
        throw sinLector();
    }

    public void cancelRead() throws ScannerException {
        throw sinLector();
    }

    private static ScannerException sinLector() {
        return new ScannerException("Este equipo no tiene lector Zebra");
    }
}

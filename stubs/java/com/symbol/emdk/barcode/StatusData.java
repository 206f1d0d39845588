// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk.barcode;

/** A scanner state change. */
public class StatusData {

    public enum ScannerStates {
        IDLE,
        WAITING,
        SCANNING,
        DISABLED
    }

    private final ScannerStates state;

    public StatusData(ScannerStates state) {
        this.state = state;
    }

    public ScannerStates getState() {
        return state;
    }
}

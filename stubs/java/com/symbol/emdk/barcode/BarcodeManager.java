// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk.barcode;

/** Hands out the device's barcode scanner. */
public class BarcodeManager {

    public enum DeviceIdentifier {
        DEFAULT
    }

    private Scanner scanner;

    public Scanner getDevice(DeviceIdentifier deviceIdentifier) {
        if (scanner == null) scanner = new Scanner();
        return scanner;
    }
}

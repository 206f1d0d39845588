// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk;

import android.content.Context;

import com.symbol.emdk.barcode.BarcodeManager;

/**
 * Entry to the device's EMDK service. Without a Zebra device there is no service to open:
 * getEMDKManager answers FAILURE and never calls the listener, so no manager is handed out.
 */
public final class EMDKManager {

    public enum FEATURE_TYPE {
        BARCODE
    }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private BarcodeManager barcodeManager;

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        return new EMDKResults(EMDKResults.STATUS_CODE.FAILURE);
    }

    /** The manager of a feature; BARCODE gives the BarcodeManager. */
    public Object getInstance(FEATURE_TYPE feature) {
        if (barcodeManager == null) barcodeManager = new BarcodeManager();
        return barcodeManager;
    }

    /** Lets go of the features obtained through this manager. */
    public void release() {
        barcodeManager = null;
    }
}

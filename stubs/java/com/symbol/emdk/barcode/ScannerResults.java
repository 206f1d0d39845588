// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk.barcode;

/** Outcome of a scan. */
public enum ScannerResults {
    /**
     * Only SUCCESS here; the EMDK lists many more results.
     */
    SUCCESS
}

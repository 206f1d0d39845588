// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk;

/** Outcome of an EMDK request. */
public class EMDKResults {

    public enum STATUS_CODE {
        SUCCESS,
        FAILURE
    }

    public final STATUS_CODE statusCode;

    EMDKResults(STATUS_CODE statusCode) {
        this.statusCode = statusCode;
    }
}

// Stand-in for the outside Zebra EMDK device SDK (com.symbol.emdk), written from its callers in
// this project; the SDK is not served by any registry here and this build has no Zebra scanner.
package com.symbol.emdk;

/**
 * The EMDK profile feature. The project only declares a field of this type and never obtains
 * one, so it has no members.
 */
public final class ProfileManager {

    private ProfileManager() {
    }
}

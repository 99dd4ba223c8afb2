// Stands in for a callback type of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android), written from its callers.
package com.sydalio.android;

public interface SydalioCallback {
    void onLocalizeFinished(boolean success);
}

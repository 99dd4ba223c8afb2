/*
 * Callback contract for general updates and for the outcome of a branch operation.
 */
package com.sydalio.android;

public interface ChangeListener {
    void onUpdate();
    void onBranchResult(boolean successful, Branch branch);
}

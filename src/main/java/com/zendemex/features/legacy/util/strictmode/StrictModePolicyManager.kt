package com.zendemex.features.legacy.util.strictmode

import android.os.StrictMode

/**
 * Provides a way to set Strict Mode policies on a thread basis.
 */
class StrictModePolicyManager {

    /**
     * Sets the policy for what violations can be detected and what penalty can take place on a thread basis.
     *
     * @see StrictMode.setThreadPolicy
     * @param policy the provided policy.
     */
    fun setThreadPolicy(policy: StrictMode.ThreadPolicy) {
        // Applies only to the calling thread, so each thread to be checked must call this itself.
        StrictMode.setThreadPolicy(policy)
    }

    /**
     * Sets the policy for what violations can be detected and what penalty can take place on a VM basis.
     *
     * @see StrictMode.setVmPolicy
     * @param policy the provided policy.
     */
    fun setVmPolicy(policy: StrictMode.VmPolicy) {
        // Replaces the policy for the whole process, not just the calling thread.
        StrictMode.setVmPolicy(policy)
    }
}

/*
 * Holds one nullable sharing result in a process-wide object, replaced under a lock on each set.
 */
package com.zendemex.features.legacy.receiver

class SharingResultStorage {

    /**
     * Keeps the most recent sharing result.
     */
    object Default {
        private var sharingResult: String? = null

        @Synchronized
        fun setSharingResult(sharingResult: String?) { Default.sharingResult = sharingResult }
    }
}

package com.zendemex.features.legacy.util.strictmode

import android.os.StrictMode

/**
 * Provides Strict Mode policies.
 */
class StrictModePolicyProvider {

    /**
     * Provides a Strict Mode `ThreadPolicy`.
     *
     * The policy will detect disk reads, disk writes and network operations and will log violations in the console.
     */
    fun provideThreadPolicy(): StrictMode.ThreadPolicy {
        // Violations are only logged, never fatal, so disk or network access on this thread keeps
        // running.
        return StrictMode.ThreadPolicy.Builder()
            .detectDiskReads()
            .detectDiskWrites()
            .detectNetwork()
            .penaltyLog()
            .build()
    }

    /**
     * Provides a Strict Mode `VMPolicy`.
     *
     * The policy will detect leaks, FileUriExposure and when violation occurs:
     * - It will log the violation on console log.
     * - It will kill the application.
     */
    fun provideVmPolicy(): StrictMode.VmPolicy {
        // penaltyDeath ends the process on any violation, so a leaked SQLite object or closable,
        // or an exposed file URI, crashes the app; penaltyLog writes the violation first.
        return StrictMode.VmPolicy.Builder()
            .detectLeakedSqlLiteObjects()
            .detectLeakedClosableObjects()
            .detectFileUriExposure()
            .penaltyLog()
            .penaltyDeath()
            .build()
    }
}

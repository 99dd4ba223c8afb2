/*
 * Provides the Timber trees as an array holding only the injected FirebaseCrashlyticsTree.
 */
package com.zendemex.androidapp

import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree
import timber.log.Timber

class LoggingModule {

    fun providesTimberTree(firebaseCrashlyticsTree: FirebaseCrashlyticsTree): Array<Timber.Tree> =
        arrayOf(firebaseCrashlyticsTree)
}

/*
 * Supplies the Timber tree array for the Timber initializer's provider; the array holds only the
 * Crashlytics-forwarding tree.
 */
package com.zendemex.androidapp.di.modules

import timber.log.Timber

class FlavorModule {

    fun providesTimberTree(
        firebaseCrashlyticsTree: FirebaseCrashlyticsTree
    ): Array<Timber.Tree> = arrayOf(firebaseCrashlyticsTree)
}

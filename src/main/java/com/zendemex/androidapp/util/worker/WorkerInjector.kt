/*
 * Injects an object's dependencies through the application's Android injector; the cast throws
 * unless the application implements HasAndroidInjector.
 */
package com.zendemex.androidapp.util.worker

import android.content.Context
import dagger.android.HasAndroidInjector

object WorkerInjector {
    @JvmStatic
    fun inject(to: Any, with: Context) {
        (with.applicationContext as HasAndroidInjector)
            .androidInjector().inject(to)
    }
}

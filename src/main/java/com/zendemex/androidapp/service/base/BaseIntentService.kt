/*
 * Gives intent services Dagger injection in onCreate, before super.onCreate, but only when the
 * subclass implements Injectable.
 */
package com.zendemex.androidapp.service.base

import android.app.IntentService
import com.zendemex.di.Injectable
import dagger.android.AndroidInjection

abstract class BaseIntentService(name: String) : IntentService(name) {

    override fun onCreate() {
        if (this is Injectable) {
            AndroidInjection.inject(this)
        }
        super.onCreate()
    }
}

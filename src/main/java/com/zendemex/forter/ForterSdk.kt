/*
 * Contract for starting Forter tracking and reporting that the app is active.
 */
package com.zendemex.forter

import android.app.Application

interface ForterSdk {
    fun initialize(application: Application)
    fun trackAppIsActive()
}

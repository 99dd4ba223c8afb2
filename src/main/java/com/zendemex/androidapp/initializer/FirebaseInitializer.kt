/*
 * Calls FirebaseApp.initializeApp with the startup context. It has no dependencies, so it runs
 * before the initializers that list it.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : DefaultInitializer<Unit>() {

    override fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override val dependencies: List<Class<out Initializer<*>>> = listOf()
}

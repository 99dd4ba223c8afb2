/*
 * Connects the logout listener to the logout notifier at startup, after StringProviderInitializer
 * has run as declared in dependencies. Both lateinit fields must be set through inject before
 * initialize, or reading them throws.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.auth.LogoutNotifier
import com.zendemex.features.legacy.features.logout.LogoutListener

class LogoutInitializer : HiltInitializer<Unit>() {

    lateinit var logoutNotifier: LogoutNotifier
    lateinit var logoutListener: LogoutListener

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        StringProviderInitializer::class.java
    )

    override fun inject(initializersEntryPoint: InitializersEntryPoint) =
        initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        logoutNotifier.setLoggedOutListener(logoutListener)
    }
}

/*
 * Runs a country-model migration and then a configuration load at app startup, blocking the
 * calling thread until both finish. The startup library runs Firebase and network-helper
 * initializers first, and both use-case fields must be set through inject before initialize, since
 * reading an unset lateinit throws.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.domain.init.InitConfigurationsUseCase
import com.zendemex.domain.init.MigrateCountryModelUseCase
import io.reactivex.rxjava3.core.Completable

class InitAppConfigInitializer : HiltInitializer<Unit>() {

    internal lateinit var initConfigurationsUseCase: InitConfigurationsUseCase
    internal lateinit var migrateCountryModelUseCase: MigrateCountryModelUseCase

    override val dependencies: List<Class<out Initializer<*>>> = listOf(
        FirebaseInitializer::class.java,
        NetworkHelperInitializer::class.java
    )

    override fun inject(
        initializersEntryPoint: InitializersEntryPoint
    ) = initializersEntryPoint.inject(this)

    override fun initialize(context: Context) {
        migrateCountryModelUseCase.execute(Unit)
            .andThen(Completable.defer {
                Completable.fromSingle(initConfigurationsUseCase.get(Unit))
            })
            .blockingAwait()
    }
}

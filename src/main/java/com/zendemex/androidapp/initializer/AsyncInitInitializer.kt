package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * Does no work itself; requesting it makes App Startup run every listed initializer and their
 * dependencies first.
 */
class AsyncInitInitializer : DefaultInitializer<Unit>() {

    override fun initialize(context: Context) {}

    /**
     * Order here does not set run order; each entry's own dependencies do. ForterInitializer and
     * SydalioInitializer are not listed, so this never triggers them.
     */
    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(
            AdjustInitializer::class.java,
            CrmVendorsInitializer::class.java,
            DataTrackingInitializer::class.java,
            ExperimentationInitializer::class.java,
            FirebaseInitializer::class.java,
            FlipperInitializer::class.java,
            HFAnalyticsInitializer::class.java,
            LifecycleCallbacksInitializer::class.java,
            LogoutInitializer::class.java,
            OptimizelyInitializer::class.java,
            RxJavaErrorInitializer::class.java,
            StrictModeInitializer::class.java,
            StringProviderInitializer::class.java,
            TimberInitializer::class.java,
            LorroviaInitializer::class.java,
            UsercentricsInitializer::class.java,
        )
}

/*
 * Gives initializers, which Hilt does not inject on its own, a way to receive their dependencies
 * from the application-wide singleton graph. An initializer first obtains this entry point through
 * provide, passing any Context. It then calls the inject overload that matches its own type, which
 * fills in its injectable members. Dagger picks the overload at compile time from the parameter
 * type, so each initializer class needs its own method here.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context
import com.zendemex.androidapp.initializer.AdjustInitializer
import com.zendemex.androidapp.initializer.SydalioInitializer
import com.zendemex.androidapp.initializer.CrmVendorsInitializer
import com.zendemex.androidapp.initializer.DataTrackingInitializer
import com.zendemex.androidapp.initializer.ExperimentationInitializer
import com.zendemex.androidapp.initializer.ForterInitializer
import com.zendemex.androidapp.initializer.HFAnalyticsInitializer
import com.zendemex.androidapp.initializer.InitAppConfigInitializer
import com.zendemex.androidapp.initializer.LifecycleCallbacksInitializer
import com.zendemex.androidapp.initializer.LogoutInitializer
import com.zendemex.androidapp.initializer.NetworkHelperInitializer
import com.zendemex.androidapp.initializer.OptimizelyInitializer
import com.zendemex.androidapp.initializer.RxJavaErrorInitializer
import com.zendemex.androidapp.initializer.StrictModeInitializer
import com.zendemex.androidapp.initializer.StringProviderInitializer
import com.zendemex.androidapp.initializer.TimberInitializer
import com.zendemex.androidapp.initializer.LorroviaInitializer
import com.zendemex.androidapp.initializer.UsercentricsInitializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The following class exists for the sake of initializers,
 * which cannot get injections via Hilt automatically.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializersEntryPoint {
    fun inject(usercentricsInitializer: UsercentricsInitializer)
    fun inject(experimentationInitializer: ExperimentationInitializer)
    fun inject(optimizelyInitializer: OptimizelyInitializer)
    fun inject(lorroviaInitializer: LorroviaInitializer)
    fun inject(crmVendorsInitializer: CrmVendorsInitializer)
    fun inject(strictModeInitializer: StrictModeInitializer)
    fun inject(networkHelperInitializer: NetworkHelperInitializer)
    fun inject(stringProviderInitializer: StringProviderInitializer)
    fun inject(dataTrackingInitializer: DataTrackingInitializer)
    fun inject(initAppConfigInitializer: InitAppConfigInitializer)
    fun inject(logoutInitializer: LogoutInitializer)
    fun inject(timberInitializer: TimberInitializer)
    fun inject(rxJavaErrorInitializer: RxJavaErrorInitializer)
    fun inject(lifecycleCallbacksInitializer: LifecycleCallbacksInitializer)
    fun inject(adjustInitializer: AdjustInitializer)
    fun inject(sydalioInitializer: SydalioInitializer)
    fun inject(forterInitializer: ForterInitializer)
    fun inject(hfAnalyticsInitializer: HFAnalyticsInitializer)

    companion object {
        // fromApplication uses the application of the given Context, so an Activity or any other
        // Context gives the same singleton component. It throws if that application is not a Hilt
        // application.
        fun provide(context: Context): InitializersEntryPoint {
            return EntryPointAccessors.fromApplication(
                context,
                InitializersEntryPoint::class.java,
            )
        }
    }
}

package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.util.ZendeMexCrypter
import com.zendemex.androidapp.util.SdkInfo
import com.zendemex.tracking.adjust.AdjustWrapper

class AdjustInitializer(
    private val adjustWrapper: AdjustWrapper,
    private val stateTracker: StateTracker,
    override val dependencies: List<AppInitializer>
) : AppInitializer, StateTracker by stateTracker {

    override fun init(application: Application) {
        // The key is read through ZendeMexCrypter at init time, so the application context must
        // already be usable here.
        val adjustKey = ZendeMexCrypter.getKey(application, SdkInfo.ADJUST)
        // The third argument is passed as false on every start.
        adjustWrapper.initialize(application, adjustKey, false)
        // Marks completion so initializers depending on Adjust can start.
        onInitialized()
    }
}

/*
 * Adapts SalesForceMCHelper to the AppInitializer contract: init calls the helper's own init
 * without passing the Application on.
 */
package com.zendemex.androidapp.appinitializer

import android.app.Application
import com.zendemex.androidapp.tracking.SalesForceMCHelper

class SalesForceMCInitializer(
    private val salesForceMCHelper: SalesForceMCHelper
) : AppInitializer {
    override fun init(application: Application) {
        salesForceMCHelper.init()
    }
}

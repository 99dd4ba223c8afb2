/*
 * The view contract for the country selection screen, adding close and relaunch actions to the
 * shared country selector view.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country

import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorContract
import com.zendemex.legacy.mvp.UIView

interface CountrySelectionContract {
    interface View : UIView, CountrySelectorContract.View {

        /**
         * Closes the selection view
         */
        fun close()

        /**
         * Relaunches the application.
         */
        fun relaunchApp()
    }
}

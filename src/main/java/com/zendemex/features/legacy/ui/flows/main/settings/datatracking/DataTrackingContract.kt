/*
 * Declares the one view call that sets the tracking switch state.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking

import com.zendemex.legacy.mvp.MvpView

interface DataTrackingContract {
    interface View : MvpView {

        fun setSwitchEnabled(enabled: Boolean)
    }
}

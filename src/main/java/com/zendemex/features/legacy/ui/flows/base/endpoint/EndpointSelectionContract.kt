/*
 * Declares the two view callbacks the endpoint presenter drives: restart and free-text URL entry.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint

import com.zendemex.legacy.mvp.UIView

class EndpointSelectionContract {

    interface View : UIView {
        fun restartApp()
        fun showFreeTextDialog(currentBaseUrl: String)
    }
}

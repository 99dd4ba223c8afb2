/*
 * Describes the screen's top bar as a drawable icon, a title string and a CertStepMode value for
 * the step titles.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.seamlessSelfReporting.R

data class SeamlessSelfReportingTopBarUiModel(
    @DrawableRes
    val toolbarIcon: Int,
    val toolbarTitle: String,
    val certStepTitles: CertStepMode
) {
    companion object {
        /**
         * EMPTY still names a real drawable, because toolbarIcon must hold a resource id; only the
         * title is blank and the step titles are Hidden.
         */
        val EMPTY = SeamlessSelfReportingTopBarUiModel(
            toolbarIcon = R.drawable.ic_cert_back,
            toolbarTitle = "",
            certStepTitles = CertStepMode.Hidden
        )
    }
}

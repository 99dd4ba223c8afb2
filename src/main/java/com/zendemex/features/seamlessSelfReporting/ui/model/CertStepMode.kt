/*
 * Chooses between no step indicator and one showing the given labels.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

sealed class CertStepMode {
    object Hidden : CertStepMode()
    data class Visible(val stepLabels: List<String>) : CertStepMode()
}

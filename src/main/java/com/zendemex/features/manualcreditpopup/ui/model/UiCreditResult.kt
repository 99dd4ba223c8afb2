/*
 * Closed set of four popup outcomes, loading included, for exhaustive matching.
 */
package com.zendemex.features.manualcreditpopup.ui.model

sealed class UiCreditResult {
    object Loading : UiCreditResult()
    object Claimed : UiCreditResult()
    object AlreadyClaimed : UiCreditResult()
    object Failure : UiCreditResult()
}

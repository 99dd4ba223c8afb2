/*
 * Outcome of redeeming a credit: claimed with amount and country, already claimed, or error.
 */
package com.zendemex.features.manualcreditpopup.domain.model

import com.zendemex.data.configuration.model.Country

sealed class ManualCredit {
    data class Claimed(val credit: Int, val country: Country) : ManualCredit()
    object AlreadyClaimed : ManualCredit()
    object Error : ManualCredit()
}

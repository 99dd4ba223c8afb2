/*
 * Contract with a single operation that records a Boolean shown state.
 */
package com.zendemex.market.ageconfirmation.api

interface SelectedAgeVerificationShowedFlag {

    fun update(isShowed: Boolean)
}

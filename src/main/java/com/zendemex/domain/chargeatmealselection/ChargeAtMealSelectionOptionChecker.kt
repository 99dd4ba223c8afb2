/*
 * Declares a synchronous yes-or-no check for offering a charge-later option.
 */
package com.zendemex.domain.chargeatmealselection

interface ChargeAtMealSelectionOptionChecker {

    fun shouldShowChargeLaterOption(): Boolean
}

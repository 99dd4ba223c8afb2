package com.zendemex.domain.chargeatmealselection

interface IsChargeAtMealSelectionEnabled {

    operator fun invoke(): Boolean
}

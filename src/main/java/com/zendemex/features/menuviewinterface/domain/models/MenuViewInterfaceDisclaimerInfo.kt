/*
 * Holds the disclaimer's texts and its week and subscription. The week and subscription are
 * private and exposed only together as a WeekId. The class is Serializable.
 */
package com.zendemex.features.menuviewinterface.domain.models

import com.zendemex.food.menu.api.WeekId
import java.io.Serializable

data class MenuViewInterfaceDisclaimerInfo(
    val title: String,
    val message: String,
    val preferences: String,
    val primaryCallToAction: String,
    val secondaryCallToAction: String,
    private val week: String,
    private val subscriptionId: String
) : Serializable {

    /**
     * Builds a new WeekId on each call.
     */
    fun weekId() = WeekId(week, subscriptionId)

    companion object {
        val Empty = MenuViewInterfaceDisclaimerInfo("", "", "", "", "", "", "")
    }
}

/*
 * Lists the places from which the Ultimate Unpause flow can be entered.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models

enum class UltimateUnpauseEntryPoint {
    MY_MENU,
    HOME_BANNER
}

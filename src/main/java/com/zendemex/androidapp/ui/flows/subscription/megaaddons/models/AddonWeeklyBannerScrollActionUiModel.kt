/*
 * Data holder pairing an itemId with an ActionType, compared by value.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class AddonWeeklyBannerScrollActionUiModel(val itemId: String, val actionType: ActionType)

/*
 * Order-management availability: either Disabled, or Enabled with a flag for whether edit-delivery
 * actions are allowed.
 */
package com.zendemex.singleweekordermanagement.domain.model

sealed interface SingleWeekOrderManagementInfo {

    data object Disabled : SingleWeekOrderManagementInfo

    data class Enabled(
        val isEditDeliveryActionsAllowed: Boolean
    ) : SingleWeekOrderManagementInfo
}

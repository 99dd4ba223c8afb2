/*
 * Three-way setting for a resize-delivery component: disabled, hidden or enabled, each a singleton
 * object.
 */
package com.zendemex.singleweekordermanagement.domain.model

sealed class ResizeDeliveryComponentInfo {
    data object Disabled : ResizeDeliveryComponentInfo()
    data object Hidden : ResizeDeliveryComponentInfo()
    data object Enabled : ResizeDeliveryComponentInfo()
}

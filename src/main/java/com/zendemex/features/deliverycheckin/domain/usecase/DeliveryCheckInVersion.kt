/*
 * The three outcomes that the check-in version lookup can resolve to.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

enum class DeliveryCheckInVersion {
    Disabled,
    Final,
    MVP
}

/*
 * Which check-in variant is in effect: none, final, or MVP.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

enum class DeliveryCheckInVersion {
    Disabled,
    Final,
    MVP
}

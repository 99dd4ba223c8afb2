/*
 * One cell of the progress grid. Both cell kinds expose the enabled flag, box number and icon
 * through the abstract properties; only Reward adds status text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed class HubProgressGridItemUiModel {
    abstract val showEnabledState: Boolean
    abstract val boxNumber: Int
    abstract val icon: StatusIcon

    data class Regular(
        override val showEnabledState: Boolean,
        override val boxNumber: Int,
        override val icon: StatusIcon,
    ) : HubProgressGridItemUiModel()

    data class Reward(
        override val showEnabledState: Boolean,
        override val boxNumber: Int,
        override val icon: StatusIcon,
        val statusText: String,
    ) : HubProgressGridItemUiModel()

    /**
     * Four icons a cell can show, shared by both cell kinds.
     */
    enum class StatusIcon { TICK, LOCK_OPEN, LOCK_CLOSED, CLOCK }
}

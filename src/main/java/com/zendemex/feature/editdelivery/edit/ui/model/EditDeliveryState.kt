/*
 * Holds one immutable snapshot of the edit-delivery screen: the week being edited, the entry
 * point, the UI model, the current navigation destination, and flags for dismissal, loading, a
 * message, a result and whether the flow has finished. A new state is made with copy, which
 * returns a fresh instance with only the given fields changed. equals, hashCode and toString cover
 * all nine fields, so two snapshots with the same values compare equal.
 */
package com.zendemex.feature.editdelivery.edit.ui.model

import com.zendemex.feature.editdelivery.edit.navigation.EditDeliveryDestination
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.Destination
import com.zendemex.base.navigation.route.EditDeliveryRoute

/**
 * This is a plain class, so copy, equals, hashCode and toString are written by hand, and a new
 * field must be added to all four.
 */
class EditDeliveryState(
    val weekId: WeekId,
    val entryPoint: EditDeliveryRoute.EntryPoint,
    val editDeliveryUiModel: EditDeliveryUiModel,
    val destination: Destination<*, *>,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val message: String?,
    val result: EditDeliveryRoute.EditDeliveryResult?,
    val isFlowFinished: Boolean,
) {

    companion object {
        /**
         * Shared default whose fields are all val; real states are built from it with copy rather
         * than by changing it.
         */
        val EMPTY = EditDeliveryState(
            weekId = WeekId("", ""),
            entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
            editDeliveryUiModel = EditDeliveryUiModel.EMPTY,
            destination = EditDeliveryDestination,
            isDismissible = true,
            isLoading = false,
            message = null,
            result = null,
            isFlowFinished = false,
        )
    }

    /**
     * Each parameter defaults to this instance's value, so copy(isLoading = true) changes only
     * that flag and leaves the receiver untouched.
     */
    fun copy(
        weekId: WeekId = this.weekId,
        entryPoint: EditDeliveryRoute.EntryPoint = this.entryPoint,
        editDeliveryUiModel: EditDeliveryUiModel = this.editDeliveryUiModel,
        destination: Destination<*, *> = this.destination,
        isDismissible: Boolean = this.isDismissible,
        isLoading: Boolean = this.isLoading,
        message: String? = this.message,
        result: EditDeliveryRoute.EditDeliveryResult? = this.result,
        isFlowFinished: Boolean = this.isFlowFinished,
    )= EditDeliveryState(
        weekId = weekId,
        entryPoint = entryPoint,
        editDeliveryUiModel = editDeliveryUiModel,
        destination = destination,
        isDismissible = isDismissible,
        isLoading = isLoading,
        message = message,
        result = result,
        isFlowFinished = isFlowFinished,
    )

    /**
     * The nullable message and result use their types' equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDeliveryState) return false

        if (weekId != other.weekId) return false
        if (entryPoint != other.entryPoint) return false
        if (editDeliveryUiModel != other.editDeliveryUiModel) return false
        if (destination != other.destination) return false
        if (isDismissible != other.isDismissible) return false
        if (isLoading != other.isLoading) return false
        if (message != other.message) return false
        if (result != other.result) return false
        return isFlowFinished == other.isFlowFinished
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31, taking booleans as 1
     * or 0 and nulls as 0, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result1 = weekId.hashCode()
        result1 = 31 * result1 + entryPoint.hashCode()
        result1 = 31 * result1 + editDeliveryUiModel.hashCode()
        result1 = 31 * result1 + destination.hashCode()
        result1 = 31 * result1 + (if (isDismissible) 1 else 0)
        result1 = 31 * result1 + (if (isLoading) 1 else 0)
        result1 = 31 * result1 + (message?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + (if (isFlowFinished) 1 else 0)
        return result1
    }

    /**
     * Prints the fields in declaration order, and a null message or result appears as "null".
     */
    override fun toString(): String {
        return "EditDeliveryState(" +
            "weekId=$weekId, " +
            "entryPoint=$entryPoint, " +
            "editDeliveryUiModel=$editDeliveryUiModel, " +
            "destination=$destination, " +
            "isDismissible=$isDismissible, " +
            "isLoading=$isLoading, " +
            "message=$message, " +
            "result=$result, " +
            "isFlowFinished=$isFlowFinished" +
            ")"
    }
}

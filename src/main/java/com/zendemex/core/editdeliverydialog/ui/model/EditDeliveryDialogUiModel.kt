/*
 * Holds the content of the edit-delivery dialog: an image resource, a title, a subtitle, a
 * required primary button and an optional secondary button. Each button pairs a label with an
 * Action.
 */
package com.zendemex.core.editdeliverydialog.ui.model

import com.zendemex.core.editdeliverydialog.R

/**
 * A null secondaryButton means the dialog has only one button, and the screen then draws no second
 * button.
 */
data class EditDeliveryDialogUiModel(
    val avatarRes: Int,
    val title: String,
    val subtitle: String,
    val primaryButton: ButtonModel,
    val secondaryButton: ButtonModel? = null
) {

    /**
     * What a button does; screens declare their own actions beside None.
     */
    interface Action {
        /**
         * An action that does nothing, used here for buttons that need no behaviour.
         */
        data object None : Action
    }

    /**
     * Both subclasses carry the same two fields; the subclass only marks which button slot a model
     * is meant for.
     */
    sealed class ButtonModel {

        abstract val action: Action
        abstract val text: String

        data class Primary(
            override val text: String,
            override val action: Action
        ) : ButtonModel()

        data class Secondary(
            override val text: String,
            override val action: Action
        ) : ButtonModel()
    }

    companion object {
        /**
         * Sample content with both buttons set and no-op actions.
         */
        private val EMPTY = EditDeliveryDialogUiModel(
            R.drawable.ic_box_with_caution,
            "Add your content here",
            "Add your content here",
            ButtonModel.Primary(
                text = "Confirm button",
                action = Action.None
            ),
            secondaryButton = ButtonModel.Secondary(
                text = "Cancel button",
                action = Action.None
            )
        )
    }
}

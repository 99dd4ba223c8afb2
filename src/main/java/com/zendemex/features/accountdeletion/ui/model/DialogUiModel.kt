/*
 * Sealed set of dialog states for the deletion flow. Each variant passes its title, subtitle and
 * button text up through the base constructor, so callers can read them from any DialogUiModel
 * without casting. None, with blank strings, stands for no dialog shown.
 */
package com.zendemex.features.accountdeletion.ui.model

sealed class DialogUiModel(
    open val title: String,
    open val subtitle: String,
    open val buttonText: String
) {

    /**
     * A singleton with blank strings lets the no-dialog state still satisfy the non-null
     * properties.
     */
    data object None : DialogUiModel("", "", "")

    /**
     * Overriding the open properties and passing the same values to the base constructor keeps
     * base and subclass fields equal.
     */
    data class ConfirmAccountDeletionUiModel(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String
    ) : DialogUiModel(title, subtitle, buttonText)

    data class AccountDeletedUiModel(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String
    ) : DialogUiModel(title, subtitle, buttonText)

    data class AccountDeletedFailedUiModel(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String
    ) : DialogUiModel(title, subtitle, buttonText)

    data class FirstStepIncomplete(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String
    ) : DialogUiModel(title, subtitle, buttonText)

    /**
     * Four plain constants; nothing here ties them to the subclasses above.
     */
    enum class Type {
        CANCELLATION_CONFIRMATION,
        ACCOUNT_DELETION_SUCCESS,
        ACCOUNT_DELETION_FAILED,
        FIRST_STEP_INCOMPLETE,
    }
}

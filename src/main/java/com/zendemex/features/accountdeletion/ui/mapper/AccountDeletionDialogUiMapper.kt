/*
 * Builds the text for each account deletion dialog by turning a dialog type into a model whose
 * title, subtitle and button text are all looked up from the string provider. The public apply
 * method picks one private builder per type, and each builder reads three localisation keys under
 * its own key prefix.
 */
package com.zendemex.features.accountdeletion.ui.mapper

import com.zendemex.features.accountdeletion.ui.model.DialogUiModel
import com.zendemex.localisation.StringProvider

class AccountDeletionDialogUiMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * The when has no else branch, so every Type value needs its own branch and builder here.
     */
    fun apply(type: DialogUiModel.Type): DialogUiModel = when (type) {
        DialogUiModel.Type.CANCELLATION_CONFIRMATION -> createDeletionConfirmation()
        DialogUiModel.Type.ACCOUNT_DELETION_SUCCESS -> createAccountDeleted()
        DialogUiModel.Type.ACCOUNT_DELETION_FAILED -> createAccountDeletedFailed()
        DialogUiModel.Type.FIRST_STEP_INCOMPLETE -> createAccountFirstStepIncomplete()
    }

    /**
     * Strings are fetched anew on each call rather than kept in a field, so repeated calls return
     * new model instances.
     */
    private fun createDeletionConfirmation() = DialogUiModel.ConfirmAccountDeletionUiModel(
        title = stringProvider.getString("accountDeletion.confirmDeletion.title"),
        subtitle = stringProvider.getString("accountDeletion.confirmDeletion.subtitle"),
        buttonText = stringProvider.getString("accountDeletion.confirmDeletion.buttonText"),
    )

    private fun createAccountDeleted() = DialogUiModel.AccountDeletedUiModel(
        title = stringProvider.getString("accountDeletion.accountDeleted.title"),
        subtitle = stringProvider.getString("accountDeletion.accountDeleted.subtitle"),
        buttonText = stringProvider.getString("accountDeletion.accountDeleted.buttonText"),
    )

    private fun createAccountDeletedFailed() = DialogUiModel.AccountDeletedFailedUiModel(
        title = stringProvider.getString("accountDeletion.accountDeleted.failed.title"),
        subtitle = stringProvider.getString("accountDeletion.accountDeleted.failed.subtitle"),
        buttonText = stringProvider.getString("accountDeletion.accountDeleted.failed.buttonText"),
    )

    /**
     * Used when this type is asked for directly, and also by LoadDialogDataMiddleware in place of
     * the cancellation confirmation while the subscription is still active.
     */
    private fun createAccountFirstStepIncomplete() = DialogUiModel.FirstStepIncomplete(
        title = stringProvider.getString("accountDeletion.firstStep.incomplete.title"),
        subtitle = stringProvider.getString("accountDeletion.firstStep.incomplete.subtitle"),
        buttonText = stringProvider.getString("accountDeletion.firstStep.incomplete.buttonText"),
    )
}

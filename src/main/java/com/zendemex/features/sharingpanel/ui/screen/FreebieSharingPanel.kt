/*
 * Builds the freebie sharing panel by wrapping the generic SharingPanel, supplying a header from a
 * header model and passing every email callback through unchanged.
 */
package com.zendemex.features.sharingpanel.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.features.sharingpanel.ui.view.SharingPanel
import com.zendemex.features.sharingpanel.ui.view.SharingPanelHeader
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

/**
 * Keeps no state of its own: the model, progress flag and header content all come from the caller.
 */
@Composable
internal fun FreebieSharingPanel(
    modifier: Modifier = Modifier,
    model: SharingPanelUiModel,
    headerModel: SharingPanelHeaderUiModel,
    isInProgress: Boolean,
    onAddEmail: () -> Unit,
    onRemoveEmail: (Int) -> Unit,
    onChangeEmail: (Int, TextFieldValue) -> Unit,
    onClearEmail: (Int) -> Unit,
    onUnFocusEmail: (Int) -> Unit,
    onSend: (List<EmailInputUiModel>) -> Unit,
) {
    // onSend is wired to onPrimaryClick, so the primary action hands the caller a list of email
    // input models, and the header goes in as a lambda that SharingPanel composes.
    SharingPanel(
        modifier = modifier,
        header = { SharingPanelHeader(headerModel) },
        model = model,
        isInProgress = isInProgress,
        onAddEmail = onAddEmail,
        onRemoveEmail = onRemoveEmail,
        onChangeEmail = onChangeEmail,
        onClearEmail = onClearEmail,
        onUnFocusEmail = onUnFocusEmail,
        onPrimaryClick = onSend,
    )
}

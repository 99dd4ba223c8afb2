package com.zendemex.features.food.autosave.ui.view.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DefaultConfirmationToastProvider : ConfirmationToastProvider {

    @Composable
    override fun ProvideComposable(
        modifier: Modifier,
        uiModel: MutableState<ConfirmationToastUiModel?>,
        hasCta: Boolean,
        onViewCartClick: () -> Unit,
    ) {
        val model = uiModel.value
        val coroutineScope = rememberCoroutineScope()
        // Keyed on the state holder so the same lambda is reused across recompositions; clearing
        // to null hides the toast.
        val cancel = remember(uiModel) { { uiModel.value = null } }

        Crossfade(
            targetState = model,
            modifier = modifier.fillMaxWidth().clickable { cancel() },
            label = "Confirmation Toast"
        ) {
            // Crossfade also renders the outgoing null state, so nothing is drawn for it.
            if (it != null) {
                ConfirmationToast(
                    uiModel = it,
                    hasCta = hasCta,
                    onViewCartClick = {
                        onViewCartClick()
                        cancel()
                    }
                )
            }
        }

        // Dismiss the toast after a delay unless it was replaced in the meantime
        LaunchedEffect(model) {
            // Launched in the composition scope, not the effect scope, so a model change does not
            // cancel this timer; the equality check below handles replacement instead.
            coroutineScope.launch {
                delay(5000)
                // Equality check: if a different model arrived during the 5000 ms, the newer toast
                // stays up and is left to its own timer instead of being cleared by this stale
                // one.
                if (model == uiModel.value) {
                    cancel()
                }
            }
        }
    }

    private companion object
}

/*
 * Hosts a Compose confirmation toast inside a classic Android view hierarchy. Callers bind a
 * provider and a view-cart callback; until a provider is bound, Content draws nothing.
 * showConfirmationToast sets the state-backed model, and clear hides the toast by setting the
 * model to null.
 */
package com.zendemex.food.autosave.confirmationtoast

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider

class ConfirmationToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var provider: ConfirmationToastProvider? = null
    private var uiModel: MutableState<ConfirmationToastUiModel?> = mutableStateOf(null)
    /**
     * Defaults to a no-op so Content can run before bind.
     */
    private var onViewCartClick: MutableState<() -> Unit> = mutableStateOf({})

    @Composable
    override fun Content() {
        // The whole MutableState is passed rather than its value, so the provider can read later
        // model changes; the CTA is always requested.
        provider?.ProvideComposable(
            modifier = Modifier.padding(
                start = ZestSpacing.medium_1,
                top = ZestSpacing.large_1,
                end = ZestSpacing.medium_1,
                bottom = ZestSpacing.none
            ),
            uiModel = uiModel,
            hasCta = true,
            onViewCartClick = onViewCartClick.value
        )
    }

    fun bind(
        provider: ConfirmationToastProvider,
        onViewCartClick: () -> Unit,
    ) {
        this.provider = provider
        this.onViewCartClick.value = onViewCartClick
    }

    /**
     * True only while a model is set and its config is Success; false after clear.
     */
    fun isSuccess(): Boolean {
        return uiModel.value?.config is ConfirmationToastUiModel.NotificationConfig.Success
    }

    fun showConfirmationToast(uiModel: ConfirmationToastUiModel) {
        clear()
        this.uiModel.value = uiModel
    }

    fun clear() {
        uiModel.value = null
    }
}

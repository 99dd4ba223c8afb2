/*
 * Hosts a Compose account-settings screen inside a classic Android View, so it can sit in XML
 * layouts or be built in code. The caller passes a UI model and the action callbacks through bind,
 * and each is stored in Compose state. Content reads that state and hands it to EditAccountScreen,
 * so a later bind redraws the screen with the new values. Until bind is called, the model is
 * EditAccountUiModel.EMPTY and every callback does nothing.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class EditAccountScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by mutableStateOf so that an assignment in bind causes Content to recompose.
     */
    private var model: EditAccountUiModel by mutableStateOf(EditAccountUiModel.EMPTY)
    /**
     * The no-op default lambdas let taps made before bind run harmlessly.
     */
    private var onUpdateAccountButtonClickListener: (firstName: String, lastName: String) -> Unit
        by mutableStateOf({ _, _ -> })
    private var onResetPasswordButtonClickListener: () -> Unit by mutableStateOf({ })
    private var onChangeEmailButtonClickListener: () -> Unit by mutableStateOf({ })
    private var onChangePasswordButtonClickListener: () -> Unit by mutableStateOf({ })
    private var onEmailPreferencesButtonClickListener: () -> Unit by mutableStateOf({ })
    private var onNotificationsButtonClickListener: () -> Unit by mutableStateOf({ })
    private var onFacebookSwitchChangeListener: (isChecked: Boolean) -> Unit by mutableStateOf({ })
    private var onGoogleSwitchChangeListener: (isChecked: Boolean) -> Unit by mutableStateOf({ })

    @Composable
    override fun Content() {
        // The two switch listeners are wrapped in lambdas that read the property when a toggle
        // happens, so they call whatever listener was last bound. The other listeners are passed
        // as the values read during composition.
        EditAccountScreen(
            model,
            onUpdateAccountButtonClickListener,
            onResetPasswordButtonClickListener,
            onChangeEmailButtonClickListener,
            onChangePasswordButtonClickListener,
            onEmailPreferencesButtonClickListener,
            onNotificationsButtonClickListener,
            { onFacebookSwitchChangeListener(it) },
            { onGoogleSwitchChangeListener(it) }
        )
    }

    /**
     * Replaces the model and all eight callbacks together; it may be called again, and any changed
     * value triggers recomposition.
     */
    fun bind(
        model: EditAccountUiModel,
        onUpdateAccountButtonClickListener: (firstName: String, lastName: String) -> Unit,
        onResetPasswordButtonClickListener: () -> Unit,
        onChangeEmailButtonClickListener: () -> Unit,
        onChangePasswordButtonClickListener: () -> Unit,
        onEmailPreferencesButtonClickListener: () -> Unit,
        onNotificationsButtonClickListener: () -> Unit,
        onFacebookSwitchChangeListener: (isChecked: Boolean) -> Unit,
        onGoogleSwitchChangeListener: (isChecked: Boolean) -> Unit
    ) {
        this.model = model
        this.onUpdateAccountButtonClickListener = onUpdateAccountButtonClickListener
        this.onResetPasswordButtonClickListener = onResetPasswordButtonClickListener
        this.onChangeEmailButtonClickListener = onChangeEmailButtonClickListener
        this.onChangePasswordButtonClickListener = onChangePasswordButtonClickListener
        this.onEmailPreferencesButtonClickListener = onEmailPreferencesButtonClickListener
        this.onNotificationsButtonClickListener = onNotificationsButtonClickListener
        this.onFacebookSwitchChangeListener = onFacebookSwitchChangeListener
        this.onGoogleSwitchChangeListener = onGoogleSwitchChangeListener
    }
}

/*
 * Hosts the Compose personal-info screen inside an ordinary Android View hierarchy. The screen
 * model and every button and switch callback live in Compose snapshot state, and Content reads
 * them. Each bind replaces them together, which recomposes the screen with the new values. Before
 * bind, the screen shows the empty model with no-op callbacks, so the view can be attached before
 * data arrives.
 */
package com.zendemex.features.personalinfo.ui.screen

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel

class PersonalInfoScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by mutableStateOf, so reading it in Content subscribes the composition and a later
     * assignment redraws the screen.
     */
    private var model: PersonalInfoUiModel by mutableStateOf(PersonalInfoUiModel.EMPTY)
    /**
     * Starts as a no-op taking both strings, so a click before bind does nothing instead of
     * failing.
     */
    private var onUpdateAccountButtonClickListener: (String, String) -> Unit by mutableStateOf({ _, _ -> })
    private var onResetPasswordButtonClickListener: () -> Unit by mutableStateOf({})
    private var onChangeEmailButtonClickListener: () -> Unit by mutableStateOf({})
    private var onChangePasswordButtonClickListener: () -> Unit by mutableStateOf({})
    private var onEmailPreferencesButtonClickListener: () -> Unit by mutableStateOf({})
    private var onNotificationsButtonClickListener: () -> Unit by mutableStateOf({})
    private var onFacebookSwitchChangeListener: (Boolean) -> Unit by mutableStateOf({ _ -> })
    private var onGoogleSwitchChangeListener: (Boolean) -> Unit by mutableStateOf({ _ -> })
    private var onDeleteAccountButtonClickListener: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // The two switch listeners are wrapped in lambdas that read their fields only when
        // invoked, so a toggle calls the latest bound listener even though composition never reads
        // those fields.
        PersonalInfoScreen(
            model,
            onUpdateAccountButtonClickListener,
            onResetPasswordButtonClickListener,
            onChangeEmailButtonClickListener,
            onChangePasswordButtonClickListener,
            onEmailPreferencesButtonClickListener,
            onNotificationsButtonClickListener,
            { onFacebookSwitchChangeListener(it) },
            { onGoogleSwitchChangeListener(it) },
            onDeleteAccountButtonClickListener
        )
    }

    /**
     * Each call replaces all ten values at once; no single callback can be changed alone.
     */
    fun bind(
        model: PersonalInfoUiModel,
        onUpdateAccountButtonClickListener: (String, String) -> Unit,
        onResetPasswordButtonClickListener: () -> Unit,
        onChangeEmailButtonClickListener: () -> Unit,
        onChangePasswordButtonClickListener: () -> Unit,
        onEmailPreferencesButtonClickListener: () -> Unit,
        onNotificationsButtonClickListener: () -> Unit,
        onFacebookSwitchChangeListener: (Boolean) -> Unit,
        onGoogleSwitchChangeListener: (Boolean) -> Unit,
        onDeleteAccountButtonClickListener: () -> Unit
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
        this.onDeleteAccountButtonClickListener = onDeleteAccountButtonClickListener
    }
}

/*
 * Events of the error screen: Ui events come from the screen, while Internal is the type the
 * middlewares emit back, such as loaded content.
 */
package com.zendemex.features.passwordlesslogin.error.ui.model

sealed class PasswordlessLoginErrorEvent {

    sealed class Ui : PasswordlessLoginErrorEvent() {

        object Init : Ui()

        object OnRequestNewLinkClicked : Ui()
    }

    sealed class Internal : PasswordlessLoginErrorEvent() {

        data class ContentLoaded(val passwordlessLoginErrorUiModel: PasswordlessLoginErrorUiModel) :
            Internal()
    }
}

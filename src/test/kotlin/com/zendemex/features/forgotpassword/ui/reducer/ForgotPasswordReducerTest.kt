/*
 * Drives the reducer one event at a time and checks the next state and the commands it returns.
 * The flow runs from a tap (validate command) through a validated email (reset command) to success
 * or an error. Each step feeds on the previous result's state, so the cases also pin what each
 * event keeps or clears.
 */
package com.zendemex.features.forgotpassword.ui.reducer

import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordState
import org.junit.Assert.assertEquals
import org.junit.Test

class ForgotPasswordReducerTest {

    private val reducer = ForgotPasswordReducer()

    @Test
    fun `submitting validates the email first, and only a valid email is sent for reset`() {
        val submitted = reducer.reduce(ForgotPasswordEvent.Ui.OnForgotPassword("a@b.co"), ForgotPasswordState.EMPTY)
        assertEquals(ForgotPasswordState(email = "a@b.co", emailError = "", isLoading = true), submitted.state)
        assertEquals(listOf(ForgotPasswordCommand.ValidateEmail("a@b.co")), submitted.commands)

        // The validation message is not shown yet: message stays empty while isCompleted is set at
        // this step.
        val validated = reducer.reduce(ForgotPasswordEvent.Internal.EmailValidated("a@b.co", "Check your inbox"), submitted.state)
        assertEquals(listOf(ForgotPasswordCommand.ResetPassword("a@b.co")), validated.commands)
        assertEquals(true, validated.state.isCompleted)
        assertEquals("", validated.state.message)
    }

    @Test
    fun `an invalid email or a failed reset shows the error and stops the spinner`() {
        // Both error events start from this same loading state, so each is checked on its own.
        val loading = ForgotPasswordState(email = "bad", isLoading = true)

        val invalid = reducer.reduce(ForgotPasswordEvent.Internal.InvalidEmailError("Enter a valid email"), loading)
        // Only the field error and the spinner change, and no command follows.
        assertEquals(loading.copy(emailError = "Enter a valid email", isLoading = false), invalid.state)
        assertEquals(emptyList<ForgotPasswordCommand>(), invalid.commands)

        val failed = reducer.reduce(ForgotPasswordEvent.Internal.PasswordResetError("Try again later"), loading)
        assertEquals(loading.copy(isLoading = false, message = "Try again later"), failed.state)
    }

    @Test
    fun `the finished reset shows its message, and a new tap clears it`() {
        val sent = ForgotPasswordState(email = "a@b.co", isLoading = true, isCompleted = true)

        val done = reducer.reduce(ForgotPasswordEvent.Internal.PasswordResetSuccessful("Check your inbox", "a@b.co"), sent)
        assertEquals(sent.copy(isLoading = false, message = "Check your inbox"), done.state)
        // A fresh tap from the finished state empties its message again.
        assertEquals("", reducer.reduce(ForgotPasswordEvent.Ui.OnForgotPassword("a@b.co"), done.state).state.message)
    }
}

/*
 * Shows the change-email form and forwards each confirm tap, with the typed password and email, to
 * the injected presenter. The presenter drives it back through the view methods: filling in the
 * stored email, setting per-field errors, locking the email field for non-native accounts,
 * toggling the progress view and closing the screen. Texts come from the string provider by key.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FEditEmailBinding
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class ChangeEmailFragment : BaseFragment(R.layout.f_edit_email), ChangeEmailContract.View, Injectable {

    @Inject
    lateinit var changeEmailPresenter: ChangeEmailPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(FEditEmailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button and the activity title share one key.
        binding.buttonConfirm.text = stringProvider.getString("changeEmail.changeEmailTitle")
        requireActivity().title = stringProvider.getString("changeEmail.changeEmailTitle")
        binding.buttonConfirm.setOnClickListener {
            changeEmailPresenter.onChangeEmailClick(
                binding.editTextCurrentPassword.text,
                binding.editTextEmail.text
            )
        }
        binding.editTextCurrentPassword.hint = stringProvider.getString("changeEmail.ask.password")
        binding.editTextEmail.hint = stringProvider.getString("changeEmail.ask.email")
    }

    override fun onStart() {
        super.onStart()
        // Each start has the presenter re-read the stored customer, so the email field is refilled
        // and any unsaved typing in it is replaced.
        changeEmailPresenter.onStart()
    }

    override fun getPresenter(): MvpPresenter<*> = changeEmailPresenter

    override fun setEmail(email: String?) {
        // A customer with no email leaves the field empty rather than showing null.
        binding.editTextEmail.setText(email ?: "")
    }

    override fun showCurrentPasswordError(stringResId: CharSequence?) {
        binding.editTextCurrentPassword.error = stringResId
    }

    override fun showEmailError(stringResId: CharSequence?) {
        binding.editTextEmail.error = stringResId
    }

    override fun enableEmailEditing(enable: Boolean) {
        binding.editTextEmail.isEnabled = enable
    }

    override fun showSocialLoginMessage() {
        showToast(stringProvider.getString("changeEmail.socialLogin.error"))
    }

    override fun hideFocus() {
        // Keeps the soft keyboard hidden when the window gets focus; the presenter calls this
        // right after it attaches.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun showProgress(enable: Boolean) {
        if (enable) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun goBack() {
        // Goes through the activity's back handling, which in ChangeEmailActivity finishes the
        // screen.
        activity?.onBackPressed()
    }

    override fun showError(errorText: String) {
        // Used for the success message as well as for failures.
        showToast(errorText)
    }

    companion object {

        fun newInstance(): ChangeEmailFragment = ChangeEmailFragment()
    }
}

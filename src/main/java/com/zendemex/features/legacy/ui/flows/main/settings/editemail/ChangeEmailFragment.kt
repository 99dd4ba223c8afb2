/*
 * Renders the change-email form as the view of ChangeEmailPresenter: a current-password field, an
 * email field, a confirm button and a progress view, all labelled through StringProvider keys. The
 * confirm click hands both field texts to the presenter, which validates them and calls back with
 * field errors, progress, toasts and finally goBack. onStart asks the presenter to load the
 * customer, which fills the email field and may lock it.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FEditEmailBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeEmailFragment :
    Hilt_ChangeEmailFragment(R.layout.f_edit_email), ChangeEmailContract.View {

    @Inject
    lateinit var changeEmailPresenter: ChangeEmailPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Bound to the f_edit_email layout passed to the superclass constructor, so it is only usable
     * while the fragment's view exists.
     */
    private val binding by viewBinding(FEditEmailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonConfirm.text = stringProvider.getString("changeEmail.changeEmailTitle")
            requireActivity().title = stringProvider.getString("changeEmail.changeEmailTitle")
            // Fields are read at click time, so the presenter gets whatever the user typed last.
            buttonConfirm.setOnClickListener {
                changeEmailPresenter.onChangeEmailClick(
                    currentPassword = binding.editTextCurrentPassword.text,
                    email = binding.editTextEmail.text
                )
            }
            editTextCurrentPassword.hint = stringProvider.getString("changeEmail.ask.password")
            editTextEmail.hint = stringProvider.getString("changeEmail.ask.email")
        }
    }

    /**
     * Runs on every start, so the email field is refilled from the stored customer each time the
     * screen returns.
     */
    override fun onStart() {
        super.onStart()
        changeEmailPresenter.onStart()
    }

    override fun getPresenter(): MvpPresenter<*> = changeEmailPresenter

    override fun setEmail(email: String?) {
        // A null email clears the field.
        binding.editTextEmail.setText(email ?: "")
    }

    override fun showCurrentPasswordError(reason: CharSequence?) {
        binding.editTextCurrentPassword.error = reason
    }

    override fun showEmailError(reason: CharSequence?) {
        binding.editTextEmail.error = reason
    }

    override fun enableEmailEditing(enable: Boolean) {
        binding.editTextEmail.isEnabled = enable
    }

    override fun showSocialLoginMessage() {
        showToast(stringProvider.getString("changeEmail.socialLogin.error"))
    }

    override fun hideFocus() {
        // Applies to the hosting activity's window, not just this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun goBack() {
        // Safe-called, so nothing happens if the fragment is already detached.
        activity?.onBackPressed()
    }

    override fun showError(message: String) {
        showToast(message)
    }

    companion object {

        fun newInstance() = ChangeEmailFragment()
    }
}

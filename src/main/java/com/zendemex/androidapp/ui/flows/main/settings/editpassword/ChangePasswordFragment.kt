/*
 * Renders the change-password form and acts as the passive view for ChangePasswordPresenter. It
 * sets the localized texts, hands the three field values to the presenter when confirm is tapped,
 * and then only reacts to the presenter's calls: per-field errors, the progress view, toasts,
 * hiding the keyboard and leaving the screen.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FChangePasswordBinding
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class ChangePasswordFragment : BaseFragment(R.layout.f_change_password), ChangePasswordContract.View, Injectable {
    @Inject
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    @Inject
    lateinit var stringProvider: StringProvider
    override fun getPresenter(): MvpPresenter<*> = changePasswordPresenter

    private val binding: FChangePasswordBinding by viewBinding(FChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The confirm button and the activity title use the same string key.
            buttonConfirm.text = stringProvider.getString("changePasswordTitle")
            requireActivity().title = stringProvider.getString("changePasswordTitle")
            // Values are read at tap time and passed in the order current, new, confirm, which is
            // the presenter's parameter order.
            buttonConfirm.setOnClickListener {
                changePasswordPresenter.onChangePasswordClick(
                    editTextCurrentPassword.text,
                    editTextNewPassword.text,
                    editTextConfirmPassword.text
                )
            }
            editTextCurrentPassword.hint = stringProvider.getString("current_password")
            editTextNewPassword.hint = stringProvider.getString("combinedLoginSignUp.password")
            editTextConfirmPassword.hint = stringProvider.getString("retype_password")
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter sends the open-screen analytics event here, so every return to the screen
        // is counted again.
        changePasswordPresenter.onStart()
    }

    /**
     * The presenter calls all three error setters on every confirm tap, one per field.
     */
    override fun showCurrentPasswordError(errorText: CharSequence?) {
        binding.editTextCurrentPassword.error = errorText
    }

    override fun showNewPasswordError(errorText: CharSequence?) {
        binding.editTextNewPassword.error = errorText
    }

    override fun showPasswordMismatchError(errorText: CharSequence?) {
        binding.editTextConfirmPassword.error = errorText
    }

    override fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    /**
     * Goes through the host activity's back handling, which ChangePasswordActivity turns into
     * finish(); if the fragment is detached, nothing happens.
     */
    override fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Used for failures and also for the success message, shown as a toast.
     */
    override fun showError(message: String) {
        showToast(message)
    }

    /**
     * Sets the window's soft-input mode to always hidden so the keyboard stays closed; the
     * presenter calls this right after attaching.
     */
    override fun hideFocus() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        fun newInstance(): ChangePasswordFragment = ChangePasswordFragment()
    }
}

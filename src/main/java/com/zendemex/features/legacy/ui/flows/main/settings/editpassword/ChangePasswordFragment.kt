/*
 * Shows the change-password form and passes its input to ChangePasswordPresenter. The title,
 * button label and field hints come from the StringProvider by key. The confirm button sends the
 * three raw field values to the presenter, which answers through the contract methods: errors on
 * single fields, a progress indicator, a toast, hiding the keyboard and going back. The presenter
 * is started on every onStart.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import android.os.Bundle
import android.view.WindowManager

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FChangePasswordBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding

import javax.inject.Inject

class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.f_change_password), ChangePasswordContract.View {

    @Inject
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding: FChangePasswordBinding by viewBinding(FChangePasswordBinding::bind)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One key supplies both the button label and the activity title.
        binding.buttonConfirm.text = stringProvider.getString("changePasswordTitle")
        requireActivity().setTitle(stringProvider.getString("changePasswordTitle"))
        binding.buttonConfirm.setOnClickListener {
            // The fields are read untrimmed at click time, and nothing is checked here before the
            // presenter receives them.
            changePasswordPresenter.onChangePasswordClick(
                binding.editTextCurrentPassword.text.toString(),
                binding.editTextNewPassword.text.toString(),
                binding.editTextConfirmPassword.text.toString(),
            )
        }
        binding.editTextCurrentPassword.hint =
            stringProvider.getString("current_password")
        binding.editTextNewPassword.hint = stringProvider.getString("combinedLoginSignUp.password")
        binding.editTextConfirmPassword.hint =
            stringProvider.getString("retype_password")
    }

    override fun onStart() {
        super.onStart()
        changePasswordPresenter.onStart()
    }

    override fun getPresenter(): MvpPresenter<*> =
        changePasswordPresenter

    override fun showCurrentPasswordError(reason: CharSequence?) {
        binding.editTextCurrentPassword.error = reason
    }

    override fun showNewPasswordError(reason: CharSequence?) {
        binding.editTextNewPassword.error = reason
    }

    override fun showPasswordMismatchError(reason: CharSequence?) {
        binding.editTextConfirmPassword.error = reason
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    override fun goBack() {
        // Back handling goes through the activity, which in ChangePasswordActivity finishes it.
        // Nothing happens if the fragment is detached.
        activity?.onBackPressed()
    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun hideFocus() {
        // The keyboard is hidden by setting the window's soft input mode to always hidden, which
        // applies to the host activity's whole window.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        fun newInstance(): ChangePasswordFragment = ChangePasswordFragment()
    }
}

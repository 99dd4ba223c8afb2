/*
 * Implements the password-reset view. It labels its views from the StringProvider, and a button
 * tap hides the keyboard and passes the trimmed email text to the injected presenter. The contract
 * callbacks toggle a progress view, set the field error, clear the field, or show a toast. The
 * default state prefills the email from the fragment arguments, which newInstance sets from the
 * activity's extras.
 */
package com.zendemex.androidapp.ui.flows.login.forgot.view

import android.os.Bundle
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FPasswordResetBinding
import com.zendemex.androidapp.ui.flows.login.forgot.ForgotPasswordContract
import com.zendemex.androidapp.ui.flows.login.forgot.presenter.ForgotPasswordPresenter
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment(R.layout.f_password_reset), ForgotPasswordContract.View, Injectable {

    private val binding: FPasswordResetBinding by viewBinding(FPasswordResetBinding::bind)

    @Inject
    lateinit var forgotPasswordPresenter: ForgotPasswordPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
        binding.buttonReset.setOnClickListener {
            this@ForgotPasswordFragment.hideSoftInput()
            forgotPasswordPresenter.onResetPasswordClick(binding.editTextEmail.text.trim().toString())
        }
    }

    /**
     * The base fragment gets the presenter here, so the injected field must be set before this is
     * called.
     */
    override fun getPresenter(): BasePresenter<ForgotPasswordContract.View> = forgotPasswordPresenter

    override fun showProgress(isProgressVisible: Boolean) {
        if (isProgressVisible) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    /**
     * The default state reloads the email from the arguments, overwriting whatever the field held.
     */
    override fun showDefaultState() {
        parseIntent()
    }

    override fun showEmailValidationError(error: CharSequence?) {
        binding.editTextEmail.setError(error)
    }

    override fun showEmptyState() {
        binding.editTextEmail.setText("")
    }

    override fun showError(message: String) {
        showToast(message)
    }

    private fun parseIntent() {
        // Only runs when arguments exist; a missing email key fills the field with empty text.
        arguments?.let { bundle ->
            val email = bundle.getString(BUNDLE_EMAIL, "")
            binding.editTextEmail.setText(email)
        }
    }

    private fun setUpViews() {
        binding.textViewHeader.text = stringProvider.getString("resetPasswordLabel")
        binding.buttonReset.text = stringProvider.getString("resetPasswordButton")
        binding.editTextEmail.hint = stringProvider.getString("email_address")
        requireActivity().title = stringProvider.getString("forgot.password.title")
    }

    companion object {

        /**
         * The same string the activity uses when building its intent, which the prefill needs to
         * find the email.
         */
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"

        /**
         * The bundle is stored as it is, so every key from the caller's intent extras reaches
         * parseIntent.
         */
        fun newInstance(bundle: Bundle): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = bundle
            }
        }
    }
}

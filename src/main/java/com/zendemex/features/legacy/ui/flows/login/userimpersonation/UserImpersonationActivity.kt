/*
 * Screen for signing in as another user: it collects an email, a password and a country, sends the
 * credentials to the impersonation presenter and the country choice to the country selector
 * presenter, and restarts the app after a successful login. The country presenter fills the
 * spinner through setCountries. A spinner selection is reported back to it, and when the country
 * change completes the impersonation presenter asks this view to translate its labels again. The
 * tab to open after the restart travels in the launching intent's extras.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import com.zendemex.route.MainRoute
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.databinding.AUserImpersonationBinding
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorContract
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class UserImpersonationActivity :
    Hilt_UserImpersonationActivity(),
    CountrySelectorContract.View,
    UserImpersonationContract.View,
    AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    @Inject
    lateinit var presenter: UserImpersonationPresenter

    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * The binding is inflated on first access without synchronisation, and setContentView in
     * onCreate is the first place that touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AUserImpersonationBinding.inflate(layoutInflater) }

    /**
     * Stays null until setCountries runs, and spinner selections made before that are ignored.
     */
    private var countryAdapter: CountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(showHomeAsUp = true)
        initView()
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    /**
     * Returns both presenters, while getPresenter returns only the impersonation presenter.
     */
    override fun getPresenters(): List<MvpPresenter<*>> {
        return listOf(presenter, countrySelectorPresenter)
    }

    override fun restartApp() {
        // Falls back to the explore tab when no tab id extra is found under the key.
        val tabIdToSelect = intent.getSerializableExtra(KEY_TAB_TO_SELECT) as? MainRoute.NavigationTabId
            ?: MainRoute.NavigationTabId.EXPLORE
        restartAppHandler.restartApp(this, tabIdToSelect, shouldGoToMain = true)
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun setEmailValidationMessage(message: CharSequence?) {
        binding.editTextEmail.error = message
    }

    override fun setPasswordValidationMessage(message: CharSequence?) {
        binding.editTextPassword.error = message
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Returns early when no adapter has been set yet or when the item at this position is
        // null.
        val country = countryAdapter?.getItem(position) as CountryAdapterUiModel? ?: return
        countrySelectorPresenter.onCountrySelected(country, position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * Runs at start and again after each completed country change, so these labels are read again
     * from the string provider.
     */
    override fun translate() {
        binding.textViewCountryHeader.text = stringProvider.getString("select_country")
        binding.editTextEmail.hint = stringProvider.getString("email_address")
        binding.editTextPassword.hint = stringProvider.getString("password")
    }

    /**
     * Each call builds a new adapter that replaces the previous one. The initial selection is
     * applied before this activity is registered as the selection listener.
     */
    override fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, selectedIndex: Int) {
        countryAdapter = CountryAdapter(applicationContext, countryAdapterUiModels).also { countryAdapter ->
            with(binding.spinnerCountry) {
                adapter = countryAdapter
                setSelection(selectedIndex)
                onItemSelectedListener = this@UserImpersonationActivity
            }
        }
    }

    override fun onCountryChangeCompleted() {
        presenter.onCountryChangeCompleted()
    }

    private fun initView() {
        // These two texts are fixed and translate does not reset them.
        title = "Impersonate user"
        binding.buttonLogin.text = "I M P E R S O N A T E"
        binding.buttonLogin.setOnClickListener {
            onLoginClick()
        }

        // Next on the email field moves focus to the password field. Returning true consumes the
        // action, and false leaves any other action to the default handling.
        binding.editTextEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editTextPassword.requestFocusText()
                true
            } else {
                false
            }
        }

        // Done on the password field submits the form the same way the button does.
        binding.editTextPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClick()
                true
            } else {
                false
            }
        }

        // Sets the first translated labels, before any country change happens.
        translate()
    }

    private fun onLoginClick() {
        hideSoftInput()
        binding.editTextEmail.text = binding.editTextEmail.text.trim().toString()
        val email = binding.editTextEmail.text.toString()
        val password = binding.editTextPassword.text.toString()
        presenter.onLoginClick(email, password)
    }

    companion object {
        private const val KEY_TAB_TO_SELECT = "KEY_TAB_TO_SELECT"

        /**
         * REORDER_TO_FRONT brings an existing instance of this activity forward instead of
         * stacking a new one. The tab id is stored under KEY_TAB_TO_SELECT so that restartApp can
         * read it back.
         */
        fun getIntent(context: Context, tabToSelect: MainRoute.NavigationTabId): Intent {
            return Intent(context, UserImpersonationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(KEY_TAB_TO_SELECT, tabToSelect)
            }
        }
    }
}

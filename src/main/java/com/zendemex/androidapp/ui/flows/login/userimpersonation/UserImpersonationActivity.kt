/*
 * Screen for impersonating a user: it collects an email, a password and a country, and sends them
 * to two presenters. Login input goes to UserImpersonationPresenter. Spinner selections go to
 * CountrySelectorPresenter, which fills the spinner through setCountries and reports through
 * onCountryChangeCompleted, which is passed on to the login presenter. When the login presenter
 * calls restartApp, the app restarts on the tab carried in the launching intent.
 */
package com.zendemex.androidapp.ui.flows.login.userimpersonation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import com.zendemex.androidapp.RestartAppHandler
import com.zendemex.androidapp.databinding.AUserImpersonationBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorContract
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

class UserImpersonationActivity :
    ToolbarActivity(),
    CountrySelectorContract.View,
    UserImpersonationContract.View,
    AdapterView.OnItemSelectedListener,
    Injectable {

    /**
     * Inflated on first access without locking; every use here happens in lifecycle callbacks or
     * view listeners on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AUserImpersonationBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    @Inject
    lateinit var presenter: UserImpersonationPresenter

    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    /**
     * Null until the country presenter first calls setCountries; spinner selections before that
     * are ignored.
     */
    private var countryAdapter: CountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar(true)
        initView()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter
    /**
     * Lists both presenters, so whatever the base activity does with this list covers the country
     * presenter too, not only the one returned by getPresenter.
     */
    override fun getPresenters(): List<MvpPresenter<*>> = listOf(presenter, countrySelectorPresenter)

    override fun restartApp() {
        // The tab comes from the extra written by getIntent; if the activity was started without
        // that extra, EXPLORE is used.
        val navigationTabId = intent.getParcelableExtra<NavigationTabId>(KEY_TAB_TO_SELECT)
            ?: NavigationTabId.EXPLORE
        restartAppHandler.restartApp(this, navigationTabId, true)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun setEmailValidationMessage(message: CharSequence?) = binding.editTextEmail.setError(message)

    override fun setPasswordValidationMessage(message: CharSequence?) = binding.editTextPassword.setError(message)

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val countryAdapter = countryAdapter ?: return
        // A null item stops here; otherwise the model is passed on together with its spinner
        // position.
        val selectedCountryUiModel = countryAdapter.getItem(pos) as CountryAdapterUiModel? ?: return
        countrySelectorPresenter.onCountrySelected(selectedCountryUiModel, pos)
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit

    /**
     * An override of a contract method, so the same key lookups can run again after onCreate to
     * refresh the header and hints.
     */
    override fun translate() {
        binding.textViewCountryHeader.text = stringProvider.getString("select_country")
        binding.editTextEmail.hint = stringProvider.getString("email_address")
        binding.editTextPassword.hint = stringProvider.getString("password")
    }

    /**
     * Each call builds a new adapter over the given list, so a later list fully replaces the
     * earlier one; the listener is set after setSelection.
     */
    override fun setCountries(countries: List<CountryAdapterUiModel>, selectedIndex: Int) {
        countryAdapter = CountryAdapter(applicationContext, countries)
        binding.spinnerCountry.apply {
            adapter = countryAdapter
            setSelection(selectedIndex)
            onItemSelectedListener = this@UserImpersonationActivity
        }
    }

    /**
     * Passes the country presenter's completion to the login presenter.
     */
    override fun onCountryChangeCompleted() {
        presenter.onCountryChangeCompleted()
    }

    private fun initView() {
        title = "Impersonate user"

        binding.buttonLogin.text = "Impersonate"
        binding.buttonLogin.setOnClickListener { onLoginClick() }

        binding.editTextEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editTextPassword.requestFocusText()
                true
            } else {
                false
            }
        }

        binding.editTextPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClick()
                true
            } else {
                false
            }
        }

        translate()
    }

    private fun onLoginClick() {
        // The keyboard is closed before validation messages or progress can appear.
        hideSoftInput(this)

        binding.editTextEmail.setText(binding.editTextEmail.text.toString().trim { it <= ' ' })

        val email = binding.editTextEmail.text.toString()
        val password = binding.editTextPassword.text.toString()
        presenter.onLoginClick(email, password)
    }

    companion object {
        private const val KEY_TAB_TO_SELECT = "KEY_TAB_TO_SELECT"

        fun getIntent(context: Context, tabToSelect: NavigationTabId): Intent {
            val intent = Intent(context, UserImpersonationActivity::class.java)
            // Brings an existing instance of this activity in the task to the front instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in restartApp.
            intent.putExtra(KEY_TAB_TO_SELECT, tabToSelect as Parcelable)
            return intent
        }
    }
}

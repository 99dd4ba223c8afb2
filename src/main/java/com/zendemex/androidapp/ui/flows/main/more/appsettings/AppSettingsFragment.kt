/*
 * Shows the app settings screen: version details, plus a row that opens the open source licenses
 * list. A click on that row goes to the injected AppSettingsPresenter. showVersionInfo and
 * openOpenSourceLicenses implement the View side of AppSettingsContract. The licenses label is set
 * in onActivityCreated and the click listener in onViewCreated, both after the view exists.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FAppsettingsBinding
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding

import java.util.Locale

import javax.inject.Inject

/**
 * UI representation for App Settings Feature
 *
 * Just to show build version and navigate to Open Source Licenses screen
 */
class AppSettingsFragment :
    BaseFragment(R.layout.f_appsettings),
    AppSettingsContract.View,
    Injectable {

    /**
     * FAppsettingsBinding::bind needs an existing View, so this binding can be read only once the
     * fragment's view has been created.
     */
    private val binding: FAppsettingsBinding by viewBinding(FAppsettingsBinding::bind)

    @Inject
    lateinit var appSettingsPresenter: AppSettingsPresenter

    @Inject
    lateinit var endpointTypeHelper: EndpointTypeHelper

    @Inject
    lateinit var currentEndpointHelper: CurrentEndpointHelper

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Hands the injected presenter to BaseFragment. Injection must already have happened, or
     * reading the lateinit field throws.
     */
    override fun getPresenter(): MvpPresenter<*> = appSettingsPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            textViewOpenSourceLicenses.text =
                stringProvider.getString("opensource_licenses")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.linearLayoutOpenSourceLicenses.setOnClickListener {
            appSettingsPresenter.onOpenSourceLicensesClick()
        }
    }

    /**
     * When isBuildDebug is true, the debug text reads "Version 21.46 Build 1410". Locale.ENGLISH
     * keeps the %d digits in ASCII whatever the device locale.
     */
    override fun showVersionInfo(isBuildDebug: Boolean) {
        if (isBuildDebug) {
            binding.textViewDebugVersion.text = String.format(
                Locale.ENGLISH,
                "Version %s Build %d",
                "21.46",
                1410,
            )
        }
        // The text is the localized app_version label followed by ": 21.46". Outside production
        // builds, a space and the selected endpoint's name are added after it.
        binding.textViewReleaseVersion.text =
            stringProvider.getString("app_version") +
            ": 21.46" +
            if (endpointTypeHelper.isProductionBuild()) "" else " " + currentEndpointHelper.currentSelectedEndpoint.name
        // Only debug builds make the debug block visible and fill in the Git SHA and build time
        // texts. Otherwise these views keep their inflated state.
        if (isBuildDebug) {
            binding.linearLayoutDebugVersion.visibility = View.VISIBLE
            binding.textViewGitSha.text = "cba6883639"
            binding.textViewBuildTime.text = "20211118121629"
        }
    }

    override fun openOpenSourceLicenses() {
        startActivity(
            Intent(
                activity,
                OpenSourceLicensesActivity::class.java,
            ),
        )
    }

    companion object {
        /**
         * Method for providing an instance of class.
         *
         * @return [AppSettingsFragment]
         */
        fun newInstance(): AppSettingsFragment = AppSettingsFragment()
    }
}

/*
 * Shows version details and an open source licenses entry for the settings screen. A click goes to
 * AppSettingsPresenter, which calls back through the View contract to showVersionInfo and
 * openOpenSourceLicenses. Debug builds also fill a section with the version code, git SHA and
 * build time. Non-production builds add the selected endpoint's name to the release version line.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FAppsettingsBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AppSettingsFragment :
    Hilt_AppSettingsFragment(R.layout.f_appsettings),
    AppSettingsContract.View {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var currentEndpointHelper: CurrentEndpointHelper

    @Inject
    lateinit var appSettingsPresenter: AppSettingsPresenter

    private val binding by viewBinding(FAppsettingsBinding::bind)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.textViewOpenSourceLicenses.text = stringProvider.getString("opensource_licenses")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click goes through the presenter, not straight to startActivity, so
        // AppSettingsPresenter decides the navigation.
        binding.linearLayoutOpenSourceLicenses.setOnClickListener {
            appSettingsPresenter.onOpenSourceLicensesClick()
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = appSettingsPresenter

    override fun showVersionInfo(buildConfigProvider: BuildConfigProvider) {
        // Only debug builds fill and show the debug section; otherwise it keeps the visibility
        // that the layout gives it.
        if (buildConfigProvider.isDebug) {
            binding.apply {
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. For
                // example, versionName 2.1 and versionCode 45 give "Version 2.1 Build 45".
                textViewDebugVersion.text = String.format(Locale.ENGLISH, "Version %s Build %d", buildConfigProvider.versionName, buildConfigProvider.versionCode)
                linearLayoutDebugVersion.setVisibility(View.VISIBLE)

                textViewGitSha.text = buildConfigProvider.gitSha
                textViewBuildTime.text = buildConfigProvider.buildTime
            }
        }
        // Joins the localized app_version label, ": " and versionName; outside production it adds
        // a space and the endpoint name. For example, label Version, name 2.1 and endpoint QA give
        // "Version: 2.1 QA".
        binding.textViewReleaseVersion.text = stringProvider.getString("app_version") + ": " + buildConfigProvider.versionName + if (buildConfigProvider.isProductionBuild) {
            ""
        } else {
            " " + currentEndpointHelper.getCurrentSelectedEndpoint().name
        }
    }

    override fun openOpenSourceLicenses() {
        // Uses the host activity as the Intent context, so the fragment must be attached when this
        // is called.
        startActivity(Intent(activity, OpenSourceLicensesActivity::class.java))
    }

    companion object {

        fun newInstance() = AppSettingsFragment()
    }
}

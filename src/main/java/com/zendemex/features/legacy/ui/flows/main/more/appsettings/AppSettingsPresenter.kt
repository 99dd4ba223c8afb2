/*
 * Once attached, it hands BuildConfigProvider to the view for the version display and sends the
 * licenses click back as navigation. When no view is attached, both calls do nothing.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.legacy.mvp.BasePresenter

class AppSettingsPresenter(
    private val buildConfigProvider: BuildConfigProvider
) : BasePresenter<AppSettingsContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    fun onOpenSourceLicensesClick() {
        view?.openOpenSourceLicenses()
    }

    private fun loadData() {
        view?.showVersionInfo(buildConfigProvider)
    }
}

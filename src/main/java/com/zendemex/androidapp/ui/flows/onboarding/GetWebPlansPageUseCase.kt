/*
 * Builds the web plans page model by pairing the URL from GetPlansUrlUseCase with a localized
 * title.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import com.zendemex.androidapp.domain.checkout.GetPlansUrlUseCase
import com.zendemex.androidapp.platform.i18n.StringProvider
import io.reactivex.rxjava3.core.Single

class GetWebPlansPageUseCase(
    private val stringProvider: StringProvider,
    private val getPlansUrlUseCase: GetPlansUrlUseCase
) {
    fun build(params: Unit): Single<WebPlansPageUiModel> {
        // The title is looked up inside map, so it is read after each URL emission.
        return getPlansUrlUseCase.build(params).map { url ->
            val title = stringProvider.getString("plansRevamp.navigation.title")
            WebPlansPageUiModel(url, title)
        }
    }
}

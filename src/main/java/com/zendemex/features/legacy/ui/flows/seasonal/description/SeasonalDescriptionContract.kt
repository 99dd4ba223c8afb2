/*
 * Declares the calls SeasonalDescriptionPresenter can make on its screen: render the UI model,
 * open the FAQ, show the sizing dialog, or show a toast.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description

import com.zendemex.legacy.mvp.MvpView

interface SeasonalDescriptionContract {

    interface View : MvpView {

        fun setUi(model: SeasonalDescriptionUiModel)
        fun openFaq(url: String, title: String)
        fun showToastMessage(message: String)
        fun showSizingDialog(productFamilyHandle: String)
    }
}

/*
 * Lists what the presenter can ask of the description screen: draw a model, open the FAQ, show the
 * sizing dialog or show a message.
 */
package com.zendemex.features.food.seasonal.legacy.description

import com.zendemex.legacy.mvp.MvpView

interface SeasonalDescriptionContract {

    interface View : MvpView {

        fun setUi(model: SeasonalDescriptionUiModel)
        fun openFaq(url: String, title: String)
        fun showSizingDialog(productFamilyHandle: String)
        fun showToastMessage(message: String)
    }
}

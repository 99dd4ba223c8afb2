/*
 * Turns a SelectionButtonStatus into the CrossSellingUiModel shown on the cross selling screen,
 * and resolves every visible text through the StringProvider by localisation key.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.mapper

import com.zendemex.features.browsebycategories.domain.usecase.SelectionButtonStatus
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel.ButtonUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class CrossSellingUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<SelectionButtonStatus, CrossSellingUiModel> {
    override fun apply(input: SelectionButtonStatus): CrossSellingUiModel {
        // The when is an expression with no else, so it must cover every status: Skip gets the
        // next-time text and Confirm gets the confirm text, and a new status will not compile
        // until it has a branch here.
        val buttonUiModel = when (input) {
            SelectionButtonStatus.Skip -> ButtonUiModel.Skip(
                text = stringProvider.getString(NEXT_TIME_CTA)
            )

            SelectionButtonStatus.Confirm -> ButtonUiModel.Confirm(
                text = stringProvider.getString(CONFIRM_BUTTON_CTA)
            )
        }

        // The subtitle is the same for every status; only the button changes.
        return CrossSellingUiModel(
            subtitle = stringProvider.getString(SUBTITLE),
            button = buttonUiModel
        )
    }

    /**
     * These are localisation keys passed to StringProvider.getString, not the text that is
     * displayed.
     */
    private companion object {
        const val SUBTITLE = "browseByCategories.crossSellingView.subtitle"
        const val NEXT_TIME_CTA = "browseByCategories.crossSelling.nextTimeCTA"
        const val CONFIRM_BUTTON_CTA = "browseByCategories.crossSelling.confirmButtonCTA"
    }
}

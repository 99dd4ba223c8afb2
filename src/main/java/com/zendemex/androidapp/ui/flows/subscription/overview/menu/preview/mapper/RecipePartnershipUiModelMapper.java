/*
 * Converts an optional PartnershipInfo into a UI model for the recipe preview, or returns the
 * shared empty model when there is nothing to show.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PartnershipUiModel;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.recipe.model.PartnershipInfo;

import kotlin.text.StringsKt;

public final class RecipePartnershipUiModelMapper {

    public final UiModel apply(PartnershipInfo model) {
        // A null input short-circuits to the EmptyUiModel singleton instead of building a
        // partnership model with empty fields.
        if (model == null) {
            return UiModel.EmptyUiModel.INSTANCE;
        }

        // The last three arguments are presence flags for image, additional text and link, true
        // only when the value is not blank; for example, an image of "  " is still passed through
        // but gets the flag false.
        return new PartnershipUiModel(
                model.getTitle(),
                model.getImage(),
                model.getAlternativeText(),
                model.getDescription(),
                model.getAdditionalText(),
                model.getAdditionalLink(),
                !StringsKt.isBlank(model.getImage()),
                !StringsKt.isBlank(model.getAdditionalText()),
                !StringsKt.isBlank(model.getAdditionalLink())
        );
    }

}

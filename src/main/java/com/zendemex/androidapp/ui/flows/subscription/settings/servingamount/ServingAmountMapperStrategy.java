/*
 * Contract that turns a ProductOptions value into a list of UiModel items.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.subscription.repository.model.ProductOptions;

import java.util.List;

public interface ServingAmountMapperStrategy {
  List<UiModel> toModels(ProductOptions source);
}

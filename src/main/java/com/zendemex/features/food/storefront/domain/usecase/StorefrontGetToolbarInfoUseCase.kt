/*
 * Contract for a use case that turns a week id into a stream of storefront toolbar info.
 */
package com.zendemex.features.food.storefront.domain.usecase

import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

internal interface StorefrontGetToolbarInfoUseCase :
    ObservableUseCase<WeekId, BrowseToolbarInfo>

/*
 * Declares the contract that yields a Boolean for a week id.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

interface IsCollectionsAndFilteringDisplayedUseCase : UseCase<WeekId, Boolean>

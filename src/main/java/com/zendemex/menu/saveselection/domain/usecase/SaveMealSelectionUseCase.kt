/*
 * Declares the Completable use case that saves a week's meal selection.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.usecase.CompletableUseCase

interface SaveMealSelectionUseCase : CompletableUseCase<WeekId>

/*
 * Use case contract that takes a WeekId and emits, as an observable, whether Amazon free shipping
 * applies.
 */
package com.zendemex.core.customerwallet.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface IsAmazonFreeShippingEnabledForWeekUseCase : ObservableUseCase<WeekId, Boolean>

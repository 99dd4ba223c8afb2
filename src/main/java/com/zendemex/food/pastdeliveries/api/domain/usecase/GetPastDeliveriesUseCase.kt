/*
 * Use-case contract that turns a WeekId into a stream of PastDeliveries through the
 * ObservableUseCase interface.
 */
package com.zendemex.food.pastdeliveries.api.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.usecase.ObservableUseCase

interface GetPastDeliveriesUseCase : ObservableUseCase<WeekId, PastDeliveries>

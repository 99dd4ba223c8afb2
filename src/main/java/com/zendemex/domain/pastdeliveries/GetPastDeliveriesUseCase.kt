/*
 * Contract for observing the PastDeliveries of a given WeekId.
 */
package com.zendemex.domain.pastdeliveries

import com.zendemex.domain.pastdeliveries.model.PastDeliveries
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetPastDeliveriesUseCase : ObservableUseCase<WeekId, PastDeliveries>

/*
 * Use case taking a string parameter and yielding a page of past deliveries.
 */
package com.zendemex.features.pastdeliveries.domain.usecase

import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import com.zendemex.usecase.UseCase

interface GetPastDeliveriesPageUseCase : UseCase<String, PastDeliveriesPage>

/*
 * Wraps MyDeliveriesSnackbarMapper as an RxJava Function so it fits operators such as map, turning
 * each snackbar info value into a SnackbarUiModel by delegating to the mapper's apply.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication.SnackbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MyDeliveriesSnackbarInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper

import io.reactivex.rxjava3.functions.Function

internal class SnackbarUiModelMapper(
    private val mapper: MyDeliveriesSnackbarMapper,
) : Function<MyDeliveriesSnackbarInfo, SnackbarUiModel> {
    override fun apply(value: MyDeliveriesSnackbarInfo): SnackbarUiModel = mapper.apply(value)
}

/*
 * Decides which edit-delivery button to show for one subscription and delivery date, as a stream
 * that updates when its inputs change. It combines three permission streams (unskipping, managing
 * and check-in) into an EditDeliveryData, then switchMaps each combined value to a state stream
 * from getState. getState picks one button by a fixed priority. Only the managing case reads a
 * further stream, the onboarding flag. When check-in is allowed, the result also waits on the
 * chat-only flag stream.
 */
package com.zendemex.features.legacy.features.delivery.edit.domain.usecases

import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.edit.IsDeliveryManagingAllowedUseCase
import com.zendemex.domain.delivery.edit.IsDeliveryUnskippingAllowedUseCase
import com.zendemex.domain.delivery.edit.ShowEditDeliveryOnboardingUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInChatOnlyEnabledUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetEditDeliveryButtonInfoUseCase(
    private val isDeliveryUnskippingAllowedUseCase: IsDeliveryUnskippingAllowedUseCase,
    private val isDeliveryManagingAllowedUseCase: IsDeliveryManagingAllowedUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val isDeliveryCheckInChatOnlyEnabledUseCase: IsDeliveryCheckInChatOnlyEnabledUseCase,
    private val showEditDeliveryOnboardingUseCase: ShowEditDeliveryOnboardingUseCase
) : ObservableUseCase<GetEditDeliveryButtonInfoUseCase.Params, EditDeliveryButtonInfo> {

    /**
     * combineLatest emits nothing until all three sources have emitted once, then emits again on
     * each later change. switchMap drops the previous inner stream whenever a new combination
     * arrives, so only the latest permissions drive the output.
     */
    override fun observe(params: Params): Observable<EditDeliveryButtonInfo> =
        Observable.combineLatest(
            isDeliveryUnskippingAllowed(params.subscriptionId, params.deliveryDateId),
            isDeliveryManagingAllowed(params.subscriptionId, params.deliveryDateId),
            isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId),
            { isDeliveryUnskippingAllowed, isDeliveryManagingAllowed, isDeliveryCheckInAllowed ->
                EditDeliveryData(
                    isDeliveryUnskippingAllowed,
                    isDeliveryManagingAllowed,
                    isDeliveryCheckInAllowed
                )
            }
        ).switchMap { editDeliveryData ->
            if (editDeliveryData.isDeliveryCheckInAllowed) {
                // The chat-only flag is only awaited; its value does not change the resulting state.
                isDeliveryCheckInChatOnlyEnabled()
                    .flatMap {
                        // getState runs again for each value of the chat-only stream, so the same
                        // button state is emitted again every time that flag emits.
                        getState(
                            isUnskippingAllowed = editDeliveryData.isDeliveryUnskippingAllowed,
                            isManagingAllowed = editDeliveryData.isDeliveryManagingAllowed,
                            isDeliveryCheckInAllowed = editDeliveryData.isDeliveryCheckInAllowed
                        )
                    }
            } else {
                getState(
                    isUnskippingAllowed = editDeliveryData.isDeliveryUnskippingAllowed,
                    isManagingAllowed = editDeliveryData.isDeliveryManagingAllowed,
                    isDeliveryCheckInAllowed = editDeliveryData.isDeliveryCheckInAllowed
                )
            }
        }

    /**
     * Unskip has the highest priority, then check-in, then managing. For example, unskipping
     * false, check-in true and managing true yields DeliveryCheckIn, and all three false yields
     * None.
     */
    internal fun getState(
        isUnskippingAllowed: Boolean,
        isManagingAllowed: Boolean,
        isDeliveryCheckInAllowed: Boolean
    ): Observable<EditDeliveryButtonInfo> = when {
        isUnskippingAllowed -> Observable.just(EditDeliveryButtonInfo.Unskip)
        isDeliveryCheckInAllowed ->
            Observable.just(EditDeliveryButtonInfo.DeliveryCheckIn)
        // Unlike the other branches, which emit one fixed value, this returns a stream that emits
        // once per onboarding-flag value.
        isManagingAllowed -> getEditDeliveryButtonInfo()
        else -> Observable.just(EditDeliveryButtonInfo.None)
    }

    private fun isDeliveryUnskippingAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryUnskippingAllowedUseCase.observe(
            IsDeliveryUnskippingAllowedUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryManagingAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryManagingAllowedUseCase.observe(
            IsDeliveryManagingAllowedUseCase.Params(subscriptionId, deliveryDateId)
        )
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        // This use case is read through get rather than observe, then converted with toObservable
        // so it can join combineLatest with the other two streams.
        return isDeliveryCheckInAllowedUseCase.get(
            IsDeliveryCheckInAllowedUseCase.Params(subscriptionId, deliveryDateId)
        ).toObservable()
    }

    private fun isDeliveryCheckInChatOnlyEnabled(): Observable<Boolean> {
        return isDeliveryCheckInChatOnlyEnabledUseCase.observe(Unit)
    }

    private fun getEditDeliveryButtonInfo(): Observable<EditDeliveryButtonInfo> {
        // Each onboarding flag emitted here is wrapped into EditDeliveryButtonInfo.EditDelivery,
        // so every flag change produces a new button state.
        return showEditDeliveryOnboardingUseCase
            .observe(Unit)
            .map { EditDeliveryButtonInfo.EditDelivery(it) }
    }

    /**
     * Holds the three permission values from one combineLatest emission and passes them into the
     * switchMap.
     */
    internal class EditDeliveryData(
        val isDeliveryUnskippingAllowed: Boolean,
        val isDeliveryManagingAllowed: Boolean,
        val isDeliveryCheckInAllowed: Boolean
    )

    /**
     * Both ids are passed unchanged to each of the three permission use cases.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}

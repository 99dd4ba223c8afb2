/*
 * Turns the initial-load intent of the reactivation screen into a sequence of follow-up intents.
 * If the pop-up block toggle is on, it fetches the subscription and always emits the block
 * sequence. Otherwise it loads the reactivation info and blocks only when the delayed-deliveries
 * toggle is on and the delivery options call for it. If it does not block, it maps a fixed list of
 * sections into UI models and then asks for the price. Every successful path ends with the
 * stop-trace analytics intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.reactivation.GetReactivationInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.domain.ReactivationInfo
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationSectionsMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class LoadReactivationDataMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val infoUseCase: GetReactivationInfoUseCase,
    private val sectionsMapper: ReactivationSectionsMapper,
    private val subscriptionRepository: SubscriptionRepository,
    private val universalToggle: UniversalToggle
) : BaseMiddleware<ReactivationIntents.LoadInitialData, ReactivationIntents, ReactivationState>() {

    /**
     * Only LoadInitialData intents are routed to processIntent.
     */
    override fun getFilterType(): Class<ReactivationIntents.LoadInitialData> =
        ReactivationIntents.LoadInitialData::class.java

    /**
     * Any throwable from the chain is reported as an Error intent carrying it.
     */
    override fun getErrorHandler(throwable: Throwable): ReactivationIntents =
        ReactivationIntents.Error(throwable)

    override fun processIntent(
        intent: ReactivationIntents.LoadInitialData,
        state: ReactivationState
    ): Observable<ReactivationIntents> {
        // This toggle takes priority over everything else: when on, reactivation is blocked
        // without looking at delivery options.
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationBlockPopUp)) {
            // The subscription is fetched here only to read the shipping postcode for the
            // delayed-delivery event.
            subscriptionRepository.getSubscription(state.subscriptionId.toString(), false)
                .flatMap {
                    // Observable.just emits these in order: the analytics event, then the block,
                    // then the trace stop.
                    Observable.just(
                        ReactivationIntents.Analytics.FireDeliveryOptionDelayedEvent(it.shippingAddress.postcode),
                        ReactivationIntents.BlockReactivationScreen,
                        ReactivationIntents.Analytics.ReactivationStopTraceEvent
                    )
                }
        } else {
            // The use case supplies the delivery options, the subscription and the voucher code
            // that the checks below read.
            infoUseCase.build(state.subscriptionId.toString())
                .flatMap { info ->
                    if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationBlockDelayedDeliveries) &&
                        info.deliveryOptions.shouldReactivationBeBlocked()
                    ) {
                        // This is the same block sequence as the pop-up branch, but the postcode
                        // comes from the subscription inside the loaded info.
                        Observable.just(
                            ReactivationIntents.Analytics.FireDeliveryOptionDelayedEvent(info.subscription.shippingAddress.postcode),
                            ReactivationIntents.BlockReactivationScreen,
                            ReactivationIntents.Analytics.ReactivationStopTraceEvent
                        )
                    } else {
                        // This path is reached when the toggle is off or the options are non-empty
                        // and none is delayed.
                        displayReactivationSections(info)
                    }
                }
        }
    }

    /**
     * The info is wrapped in a stream so that an exception thrown by the mapper surfaces as a
     * stream error.
     */
    private fun displayReactivationSections(info: ReactivationInfo): Observable<ReactivationIntents> =
        Observable.just(info)
            .map {
                // The mapper receives the section order and the loaded info together.
                val params = ReactivationSectionsMapper.Params(
                    sections = getSections(it.voucherCode),
                    reactivationInfo = info
                )
                // The mapper's result carries the UI models, product family, type handle and
                // shipping address copied into the loaded intent below.
                sectionsMapper.apply(params)
            }
            .flatMap { reactivationSectionsLoaded ->
                Observable.just(
                    ReactivationIntents.ReactivationSectionsLoaded(
                        uiModels = reactivationSectionsLoaded.uiModels,
                        productFamily = reactivationSectionsLoaded.productFamily,
                        productTypeHandle = reactivationSectionsLoaded.productTypeHandle,
                        shippingAddress = reactivationSectionsLoaded.shippingAddress
                    ),
                    ReactivationIntents.PriceIntent.GetPrice,
                    ReactivationIntents.Analytics.ReactivationStopTraceEvent
                )
            }

    /**
     * The order is fixed, and only the voucher slot varies: an empty code gives NO_VOUCHER, while
     * any other code, even whitespace, gives VOUCHER.
     */
    private fun getSections(voucherCode: String): List<ReactivationSection> {
        val voucherSection =
            if (voucherCode.isEmpty()) ReactivationSection.NO_VOUCHER else ReactivationSection.VOUCHER

        return mutableListOf(
            ReactivationSection.PLANSIZE,
            ReactivationSection.ADDRESS,
            ReactivationSection.DELIVERY_WINDOW,
            ReactivationSection.PAYMENT_METHOD,
            ReactivationSection.PRICE,
            voucherSection,
            ReactivationSection.REACTIVATE_BUTTON
        )
    }

    // Blocked when there are no delivery options or any of them is delayed.
    private fun List<DeliveryOptionInfo.Valid>.shouldReactivationBeBlocked() =
        this.filter { it.handle.contains("DELAYED") }.isNotEmpty() || isEmpty()
}

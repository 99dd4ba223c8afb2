/*
 * Decides, after a week's meal choice, whether to emit an intent that shows the HelloShare freebie
 * slider, and builds that slider's UI model. processIntent watches whether the order summary
 * dialog will open by itself for the week, and each time that turns false it asks for freebie
 * visibility. Only a Show result reaches getHelloShareFreebieSlider. When the freebie option is
 * on, the seen flag and per-week count are updated first. The model then comes from the CDP
 * translation, the referral credit or the default mapper, with lookup errors falling back to the
 * default.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import androidx.annotation.VisibleForTesting
import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.usecase.GetCDPDiscountSchemeTranslationUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.core.hellofriends.mealchoiceslider.domain.flag.WasFreebiesSliderSeenFlag
import com.zendemex.core.hellofriends.mealchoiceslider.domain.model.HelloShareFreebiesVisibility
import com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase.GetHelloShareFreebiesVisibilityUseCase
import com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase.IsHelloShareFreebieSliderAllowedUseCase
import com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper.HelloShareSliderCDPUiModelMapper
import com.zendemex.core.hellofriends.mealchoiceslider.ui.mapper.HelloShareSliderUiModelMapper
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.helloshare.utils.SingleEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Suppress("LongParameterList")
class HelloShareFreebieAvailableMiddleware(
    private val getCDPDiscountSchemeTranslationUseCase: GetCDPDiscountSchemeTranslationUseCase,
    private val getHelloShareFreebiesVisibilityUseCase: GetHelloShareFreebiesVisibilityUseCase,
    private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val wasFreebiesSliderSeenFlag: WasFreebiesSliderSeenFlag,
    private val isHelloShareFreebieSliderAllowedUseCase: IsHelloShareFreebieSliderAllowedUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase,
    private val helloShareSliderUiModelMapper: HelloShareSliderUiModelMapper,
    private val helloShareSliderCDPUiModelMapper: HelloShareSliderCDPUiModelMapper
) : BaseMviMiddleware<
        EditableMenuToolbarIntent.HelloShareFreebieAvailable,
        EditableMenuToolbarIntent,
        EditableMenuToolbarState>() {

    override fun processIntent(
        intent: EditableMenuToolbarIntent.HelloShareFreebieAvailable,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> {
        // getFreebieVisibility is subscribed inside flatMap, once for each emission that passes
        // the filter; ofType drops any visibility other than Show, so those cases emit nothing.
        val willShowOrderSummary = willShowOrderSummary(intent.weekId)
        val getFreebieVisibility = getHelloShareFreebiesVisibilityUseCase.get(Unit)
            .ofType(HelloShareFreebiesVisibility.Show::class.java)

        // distinctUntilChanged stops repeated values from re-triggering: the sequence false,
        // false, true, false reaches flatMap twice, not three times.
        return willShowOrderSummary
            .distinctUntilChanged()
            .filter { it.not() }
            .flatMap {
                getFreebieVisibility.flatMapObservable {
                    getHelloShareFreebieSlider(it)
                }
            }
    }

    override fun getFilterType(): Class<EditableMenuToolbarIntent.HelloShareFreebieAvailable> {
        return EditableMenuToolbarIntent.HelloShareFreebieAvailable::class.java
    }

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown {
        return EditableMenuToolbarIntent.Error.Unknown(throwable)
    }

    @Suppress("SwallowedException")
    @VisibleForTesting
    internal fun getHelloShareFreebieSlider(
        visibility: HelloShareFreebiesVisibility.Show
    ): Observable<EditableMenuToolbarIntent.ShowHelloShareFreebieSlider> =
        if (visibility.freebieIntoHelloShareEnabled) {
            // updateFlags writes the seen flag as soon as this method is called, while the count
            // update runs on subscription. andThen starts the slider lookup only after that
            // Completable completes, and an error from it is not covered by the fallbacks below.
            updateFlags(
                visibility.weekId,
                visibility.seenCount
            )
                .andThen(showFreebieHelloShareSlider())
        } else {
            // With the option off, the default model is emitted and no flags are touched.
            Observable.just(getFreebieIntent())
        }

    /**
     * The getFreebieIntent() argument to onErrorReturnItem is evaluated while the chain is built,
     * so the default mapper runs even when the translation succeeds. Any error from the
     * translation or the CDP mapping is replaced by that default.
     */
    private fun showFreebieHelloShareSlider(): Observable<EditableMenuToolbarIntent.ShowHelloShareFreebieSlider> =
        getCDPDiscountSchemeTranslationUseCase.get(Unit)
            .flatMapObservable {
                // NoData passes the default intent along as the fallback for the referral-credit
                // lookup.
                when (it) {
                    is CDPDiscountSchemeTranslation.Data -> {
                        getFreebiesIntoHelloShareCdpSliderUiModel(it)
                    }
                    CDPDiscountSchemeTranslation.NoData -> {
                        getFreebieIntent().run {
                            getFreebiesIntoHelloShareSliderUiModel(this)
                        }
                    }
                }
            }
            .onErrorReturnItem(getFreebieIntent())

    private fun getFreebiesIntoHelloShareCdpSliderUiModel(
        translation: CDPDiscountSchemeTranslation.Data
    ): Observable<EditableMenuToolbarIntent.ShowHelloShareFreebieSlider> {
        val mappedUiModel = helloShareSliderCDPUiModelMapper.apply(translation.mealChoiceSlider)

        return Observable.just(
            EditableMenuToolbarIntent.ShowHelloShareFreebieSlider(
                SingleEvent(mappedUiModel)
            )
        )
    }

    private fun getFreebieIntent(): EditableMenuToolbarIntent.ShowHelloShareFreebieSlider =
        EditableMenuToolbarIntent.ShowHelloShareFreebieSlider(
            SingleEvent(helloShareSliderUiModelMapper.apply())
        )

    /**
     * If the credit lookup fails, defaultAction is emitted instead, so a NoData translation still
     * yields an intent.
     */
    private fun getFreebiesIntoHelloShareSliderUiModel(
        defaultAction: EditableMenuToolbarIntent.ShowHelloShareFreebieSlider
    ): Observable<EditableMenuToolbarIntent.ShowHelloShareFreebieSlider> =
        getReferralCreditByCountryUseCase.get(true)
            .flatMapObservable { referralCredit: ReferralCredit ->
                Observable.just(
                    EditableMenuToolbarIntent.ShowHelloShareFreebieSlider(
                        SingleEvent(helloShareSliderUiModelMapper.apply(referralCredit))
                    )
                )
            }
            .onErrorReturnItem(defaultAction)

    /**
     * Example: seenCount 2 for week W stores a count of 3 for W.
     */
    private fun updateFlags(weekId: String, seenCount: Int): Completable {
        wasFreebiesSliderSeenFlag.update(true)
        return isHelloShareFreebieSliderAllowedUseCase.updateCount(weekId, seenCount + 1)
    }

    /**
     * processIntent treats this as a stream of changing values, not a single answer.
     */
    private fun willShowOrderSummary(weekId: WeekId): Observable<Boolean> =
        showOrderSummaryDialogAutomaticallyUseCase.observe(
            ShowOrderSummaryDialogAutomaticallyUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id
            )
        )
}

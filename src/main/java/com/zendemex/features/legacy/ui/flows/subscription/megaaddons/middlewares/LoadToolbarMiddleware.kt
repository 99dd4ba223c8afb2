/*
 * Turns a LoadToolbar intent into one UpdateToolbar intent for the add-ons screen. processIntent
 * first records in the flag whether the screen is in view mode. It then stops the view-to-edit
 * trace when the intent is not view mode, and only after that dispatches on the intent subtype.
 * View and edit modes both read the first summary info for a week and map it to a selected-items
 * badge. Skipped weeks instead take the first skip toolbar info and pass it through the injected
 * mapper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider.SkipToolbarInfoProvider
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.flag.IsAddonInViewModeFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSummaryInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.SkippedToolbarUiModelMapperInput
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.food.editableordersummary.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.ViewToEditModeTraceFlow
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * All fields are injected dependencies; any state this middleware touches lives in the flag and
 * the tracer.
 */
class LoadToolbarMiddleware(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val getSummaryInfoUseCase: GetSummaryInfoUseCase,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper,
    private val isAddonInViewModeFlag: IsAddonInViewModeFlag,
    private val skipToolbarInfoProvider: SkipToolbarInfoProvider,
    private val skippedToolbarUiModelMapper: Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel>,
    private val tracer: Tracer
) : BaseMviMiddleware<AddonsIntents.LoadToolbar, AddonsIntents, AddonsState>() {

    /**
     * Limits this middleware to LoadToolbar intents, matching its first generic type.
     */
    override fun getFilterType() = AddonsIntents.LoadToolbar::class.java

    /**
     * Maps any throwable to an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.LoadToolbar,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // The flag is set on every LoadToolbar, so EditMode and SkippedWeek both reset it to
        // false.
        isAddonInViewModeFlag.update(intent is AddonsIntents.LoadToolbar.ViewMode)
        stopViewToEditTracer(intent)
        return getUpdateToolbarIntent(intent, state)
    }

    private fun stopViewToEditTracer(intent: AddonsIntents.LoadToolbar) {
        // The null check stops the trace only while a view-to-edit trace is running; a ViewMode
        // intent leaves any running trace untouched.
        if (intent !is AddonsIntents.LoadToolbar.ViewMode && tracer.getTraceFlow(ViewToEditModeTraceFlow::class) != null) {
            tracer.stopTraceFlow(ViewToEditModeTraceFlow::class)
        }
    }

    /**
     * ViewMode carries its own ids and dates, while EditMode and SkippedWeek read the week from
     * state, and EditMode also reads subscriptionId from state.
     */
    private fun getUpdateToolbarIntent(
        intent: AddonsIntents.LoadToolbar,
        state: AddonsState
    ): Observable<AddonsIntents> = when (intent) {
        is AddonsIntents.LoadToolbar.ViewMode -> getViewModeToolbarIntent(
            deliveryDate = intent.deliveryDate,
            cutoffDate = intent.cutoffDate,
            deliveryDateId = intent.deliveryDateId,
            subscriptionId = intent.subscriptionId
        )

        is AddonsIntents.LoadToolbar.EditMode -> getEditModeToolbarIntent(state.week, state.subscriptionId)
        is AddonsIntents.LoadToolbar.SkippedWeek -> getSkippedWeekToolbarIntent(
            weekId = state.week,
            deliveryDate = intent.deliveryDate
        )
    }

    private fun getViewModeToolbarIntent(
        deliveryDate: String,
        cutoffDate: String?,
        deliveryDateId: String,
        subscriptionId: String,
    ): Observable<AddonsIntents> {
        val formattedDeliveryDate = deliveryFormatter.formatDateShort(deliveryDate)
        // A null or empty cutoff skips the formatter and yields an empty string, which is still
        // passed to the subtitle string below.
        val formattedCutOffDate = if (cutoffDate.isNullOrEmpty()) ""
        else deliveryFormatter.formatDateShort(cutoffDate)

        // flatMapObservable is used because the built intent is wrapped by the toObservable
        // extension into a one-item Observable.
        return getSelectedItemsBadgeUiModel(deliveryDateId, subscriptionId)
            .flatMapObservable { selectedItemsBadgeUiModel ->
                val header = stringProvider.getString("megaAddOns.header.extrasFor")
                    .replace(DELIVERY_DATE_TOKEN, formattedDeliveryDate)
                // Unlike the header, which swaps the token by plain text replacement, the subtitle
                // passes the cutoff as a format argument to the string provider.
                val subtitle = stringProvider.getString("deliveryStatus.upcoming.subtitle", formattedCutOffDate)
                ToolbarUiModel.Default(
                    title = header,
                    subtitle = subtitle,
                    selectedItemsBadge = selectedItemsBadgeUiModel,
                    navigationButtonAccessibility = stringProvider.getString("myMenu.editableOrderSummary.accessibility.navigationButtonAccessibility"),
                    isSkippedWeek = false,
                    unskipButtonText = ""
                ).let(AddonsIntents::UpdateToolbar).toObservable()
            }
    }

    private fun getEditModeToolbarIntent(
        weekID: String,
        subscriptionId: String
    ): Observable<AddonsIntents> {
        // The state week is passed as the first WeekId part, the same slot view mode fills with
        // deliveryDateId.
        return getSelectedItemsBadgeUiModel(weekID, subscriptionId)
            .map { selectedItemsBadgeUiModel ->
                ToolbarUiModel.Default(
                    title = stringProvider.getString("editableOrderSummary.toolbar.market"),
                    subtitle = "",
                    selectedItemsBadge = selectedItemsBadgeUiModel,
                    navigationButtonAccessibility = stringProvider.getString("myMenu.editableOrderSummary.accessibility.navigationButtonAccessibility"),
                    isSkippedWeek = false,
                    unskipButtonText = ""
                )
            }
            .map<AddonsIntents>(AddonsIntents::UpdateToolbar)
            .toObservable()
    }

    private fun getSelectedItemsBadgeUiModel(
        deliveryDateId: String,
        subscriptionId: String
    ): Single<SelectedItemsBadgeUiModel> {
        // firstOrError takes only the first summary emission and ignores later updates; if the
        // stream completes without emitting, the Single fails with NoSuchElementException.
        return getSummaryInfoUseCase
            .observe(WeekId(deliveryDateId, subscriptionId))
            .firstOrError()
            .map { summaryInfo ->
                selectedItemsBadgeUiModelMapper
                    .toSelectedItemsBadgeUiModel(
                        summaryInfo,
                        "myMenu.editableOrderSummary.accessibility.badgeAccessibility"
                    )
            }
    }

    private fun getSkippedWeekToolbarIntent(
        weekId: String,
        deliveryDate: DeliveryDate
    ): Observable<AddonsIntents> {
        // take(1) emits at most one toolbar intent; if the provider completes without emitting, no
        // UpdateToolbar intent is produced.
        return skipToolbarInfoProvider
            .get(weekId)
            .take(1)
            .map<AddonsIntents> { skipToolbarUiModel ->
                val model = skippedToolbarUiModelMapper.apply(
                    SkippedToolbarUiModelMapperInput(
                        skipToolbarUiModel = skipToolbarUiModel,
                        deliveryDate = deliveryDate,
                    )
                )
                // Unlike the other two paths, the model here comes wholly from the injected
                // mapper, using the intent's delivery date and the skip info.
                AddonsIntents.UpdateToolbar(model)
            }
    }

    /**
     * Wraps an already built intent in a one-item Observable so it can be returned from
     * flatMapObservable.
     */
    fun AddonsIntents.UpdateToolbar.toObservable(): Observable<AddonsIntents> = Observable.just(this)

    private companion object {
        // Placeholder in the extras header string; for example, a header template containing this
        // token gets the short formatted delivery date substituted in its place.
        const val DELIVERY_DATE_TOKEN = "[DELIVERY_DATE]"
    }
}

/*
 * Turns each LoadToolbar request into exactly one UpdateToolbar intent that describes the addons
 * screen toolbar. getUpdateToolbarIntent picks a builder for each mode. The view and skipped-week
 * builders format dates through dateTimeUtils, while the two edit builders read flags from state.
 * All visible text comes from stringProvider, using the keys in the companion object.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class LoadToolbarMiddleware(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) : BaseMiddleware<AddonsIntents.LoadToolbar, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error {
        return AddonsIntents.Error(throwable)
    }

    override fun processIntent(
        intent: AddonsIntents.LoadToolbar,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // The intent is built eagerly when processIntent runs, before the Observable exists, and
        // is then emitted as its only item.
        return Observable.just(getUpdateToolbarIntent(intent, state))
    }

    /**
     * Because the when is an expression with no else, it must cover every LoadToolbar subtype, so
     * a new mode will not compile until it gets a branch here.
     */
    private fun getUpdateToolbarIntent(
        toolbar: AddonsIntents.LoadToolbar,
        state: AddonsState
    ): AddonsIntents.UpdateToolbar =
        when (toolbar) {
            is AddonsIntents.LoadToolbar.ViewMode -> getViewModeToolbarIntent(toolbar.deliveryDate, toolbar.cutoffDate)
            // The edit modes are singletons that carry no dates, so only state is passed on.
            AddonsIntents.LoadToolbar.EditModeWithSkipButton -> getEditModeWithSkipButtonToolbarIntent(state)
            AddonsIntents.LoadToolbar.EditModeWithSaveButton -> getEditModeWithSaveButtonToolbarIntent(state)
            is AddonsIntents.LoadToolbar.SkippedWeek -> getSkippedWeekToolbarIntent(toolbar.deliveryDate, toolbar.cutoffDate)
        }

    /**
     * A null cutoff is still formatted, as an empty string, and the subtitle is still built,
     * unlike the skipped-week path, which leaves its subtitle empty.
     */
    private fun getViewModeToolbarIntent(deliveryDate: String, cutoffDate: String?): AddonsIntents.UpdateToolbar {
        val formattedDeliveryDate = dateTimeUtils.getFormattedDateByTimezoneAndLocale(deliveryDate)
        val formattedCutOffDate =
            dateTimeUtils.getFormattedDateByTimezoneAndLocale(cutoffDate ?: EMPTY_STRING)

        // The delivery date replaces the literal [DELIVERY_DATE] token, so the template 'Extras
        // for [DELIVERY_DATE]' with formatted date D gives 'Extras for D'; the cutoff date goes in
        // as a format argument instead.
        return AddonsIntents.UpdateToolbar(
            startIconResId = EMPTY_STRING,
            title = stringProvider.getString(RC_ADDONS_HEADER_EXTRAS_FOR)
                .replace("[DELIVERY_DATE]", formattedDeliveryDate),
            subtitle = stringProvider.getString(RC_DELIVERY_STATUS_UPCOMING_SUBTITLE, formattedCutOffDate),
            isEditModeToolbar = false,
            isSkippedWeekConfig = false,
            skipButtonTitle = EMPTY_STRING
        )
    }

    /**
     * isEditModeToolbar is false only for the two-step flow without a view-mode update:
     * isFromTwoStepFlow=false gives true; true with isAddonUpdateFromViewMode=true gives true;
     * true with false gives false.
     */
    private fun getEditModeWithSaveButtonToolbarIntent(state: AddonsState) =
        AddonsIntents.UpdateToolbar(
            startIconResId = stringProvider.getString(RC_COMMON_SAVE),
            title = stringProvider.getString(RC_ADDONS_HEADER_ADD_ON_EXTRAS),
            subtitle = EMPTY_STRING,
            isEditModeToolbar = !state.isFromTwoStepFlow || state.isAddonUpdateFromViewMode,
            isSkippedWeekConfig = false,
            skipButtonTitle = EMPTY_STRING
        )

    /**
     * Same as the save variant except for the label key placed in startIconResId.
     */
    private fun getEditModeWithSkipButtonToolbarIntent(state: AddonsState) =
        AddonsIntents.UpdateToolbar(
            startIconResId = stringProvider.getString(RC_MEGA_ADDONS_SKIP),
            title = stringProvider.getString(RC_ADDONS_HEADER_ADD_ON_EXTRAS),
            subtitle = EMPTY_STRING,
            isEditModeToolbar = !state.isFromTwoStepFlow || state.isAddonUpdateFromViewMode,
            isSkippedWeekConfig = false,
            skipButtonTitle = EMPTY_STRING
        )

    /**
     * The title is just the formatted delivery date, and the unskip label goes in skipButtonTitle
     * while startIconResId stays empty.
     */
    private fun getSkippedWeekToolbarIntent(deliveryDate: String, cutoffDate: String?) =
        AddonsIntents.UpdateToolbar(
            startIconResId = EMPTY_STRING,
            title = dateTimeUtils.getFormattedDateByTimezoneAndLocale(deliveryDate),
            subtitle = getSkippedWeekSubtitle(cutoffDate),
            isEditModeToolbar = false,
            isSkippedWeekConfig = true,
            skipButtonTitle = stringProvider.getString(RC_COMMON_UABF_TOOLBAR_UNSKIP)
        )

    /**
     * A null cutoff gives an empty subtitle; otherwise the cutoff is reformatted with the dd/MM
     * pattern and passed as the argument of the skipped subtitle string.
     */
    private fun getSkippedWeekSubtitle(cutoffDate: String?): String {
        return cutoffDate?.let {
            val skippedWeekDate = dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(
                cutoffDate,
                RC_COMMON_FORMAT_DAY_TWO_DIGIT_MONTH_TWO_DIGIT
            )
            stringProvider.getString(
                RC_DELIVERY_STATUS_SKIPPED_SUBTITLE,
                skippedWeekDate
            )
        } ?: EMPTY_STRING
    }

    override fun getFilterType(): Class<AddonsIntents.LoadToolbar> = AddonsIntents.LoadToolbar::class.java

    /**
     * These are string keys for stringProvider, except for the date pattern used by
     * getSkippedWeekSubtitle.
     */
    companion object {
        private const val EMPTY_STRING = ""
        private const val RC_ADDONS_HEADER_EXTRAS_FOR = "megaAddOns.header.extrasFor"
        private const val RC_DELIVERY_STATUS_UPCOMING_SUBTITLE = "deliveryStatus.upcoming.subtitle"
        private const val RC_COMMON_SAVE = "option_save"
        private const val RC_ADDONS_HEADER_ADD_ON_EXTRAS = "mealChoice.addExtras"
        private const val RC_MEGA_ADDONS_SKIP = "addon.twoStepFlow.skip"
        private const val RC_COMMON_UABF_TOOLBAR_UNSKIP = "mydeliveries.uabf.toolbar.unskip"
        private const val RC_COMMON_FORMAT_DAY_TWO_DIGIT_MONTH_TWO_DIGIT = "dd/MM"
        private const val RC_DELIVERY_STATUS_SKIPPED_SUBTITLE = "deliveryStatus.skipped.subtitle"
    }
}

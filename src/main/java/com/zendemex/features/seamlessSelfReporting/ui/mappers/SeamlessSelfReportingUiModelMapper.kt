/*
 * Builds the screen model for each step of the self-reporting flow, entirely from localized
 * strings and drawable resources. apply switches on the domain info and calls one builder per
 * step. Each builder pairs a content model with a top bar from buildTopUiModel. Failure and error
 * share the same content builder and differ only in the top bar, where an error hides the step
 * labels. Strings are fetched again through StringProvider on every call, and nothing is cached
 * between calls.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mappers

import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.domain.model.SeamlessSelfReportingInfo
import com.zendemex.features.seamlessSelfReporting.ui.model.CertResolutionType
import com.zendemex.features.seamlessSelfReporting.ui.model.CertStepMode
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingContentUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingScreenUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingTopBarUiModel
import com.zendemex.localisation.StringProvider

class SeamlessSelfReportingUiModelMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Because this when is used as an expression without an else, it must cover every variant of
     * the info type. Only ResolutionSuccess carries data, the amount; the other cases are matched
     * as single objects.
     */
    internal fun apply(seamlessSelfReportingInfo: SeamlessSelfReportingInfo): SeamlessSelfReportingScreenUiModel =
        when (seamlessSelfReportingInfo) {
            SeamlessSelfReportingInfo.SelectBox -> buildSelectBoxUiModel()
            SeamlessSelfReportingInfo.SelectIssue -> buildSelectIssueUiModel()
            is SeamlessSelfReportingInfo.ResolutionSuccess -> buildResolutionSuccess(
                seamlessSelfReportingInfo.amount,
            )

            // Failure and error produce identical content, and the type passed here changes only
            // the top bar's step visibility.
            SeamlessSelfReportingInfo.ResolutionFailure -> buildResolutionFailure(CertResolutionType.Failure)
            SeamlessSelfReportingInfo.ResolutionError -> buildResolutionFailure(CertResolutionType.Error)
        }

    /**
     * Success is passed as the top-bar type only so that the step labels stay visible; any type
     * other than Error would give the same bar.
     */
    private fun buildSelectBoxUiModel(): SeamlessSelfReportingScreenUiModel =
        SeamlessSelfReportingScreenUiModel(
            topBarUiModel = buildTopUiModel(type = CertResolutionType.Success),
            contentUiModel =
            SeamlessSelfReportingContentUiModel.SelectBoxUiModel(
                headline = stringProvider.getString("seamlessSelfReporting.SelectBox.title"),
                ctaText = stringProvider.getString("seamlessSelfReporting.SelectBox.button"),
            ),
        )

    /**
     * The report summary starts with issueCount 0, and this mapper never sets any other count.
     * Every label and the toast title come straight from fixed keys.
     */
    private fun buildSelectIssueUiModel(): SeamlessSelfReportingScreenUiModel =
        SeamlessSelfReportingScreenUiModel(
            topBarUiModel = buildTopUiModel(type = CertResolutionType.Success),
            contentUiModel =
            SeamlessSelfReportingContentUiModel.SelectIssueUiModel(
                headline = stringProvider.getString("seamlessSelfReporting.selectIssue.title"),
                subtitle = stringProvider.getString("seamlessSelfReporting.selectIssue.subTitle"),
                reportSummaryUiModel =
                SeamlessSelfReportingContentUiModel.SelectIssueUiModel.ReportSummaryUiModel(
                    collapsedViewTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.collapsedTitle"),
                    expandedViewTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.expandedTitle"),
                    submitButtonTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.submitButton"),
                    emptyViewMessage = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.emptyViewMessage"),
                    issueCount = 0,
                    deleteIconAccessibilityText =
                    stringProvider.getString(
                        "seamlessSelfReporting.selectIssue.reportSummary.deleteIconAccessibility.title",
                    ),
                ),
                toastTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.toast.title"),
            ),
        )

    /**
     * String.replace swaps every [amount] placeholder in the description for the given amount text
     * as is. A description without the placeholder is returned unchanged.
     */
    private fun buildResolutionSuccess(amount: String): SeamlessSelfReportingScreenUiModel =
        SeamlessSelfReportingScreenUiModel(
            topBarUiModel = buildTopUiModel(type = CertResolutionType.Success),
            contentUiModel =
            SeamlessSelfReportingContentUiModel.ResolutionSuccessUiModel(
                icon = R.drawable.ic_cert_gift,
                title = stringProvider.getString("seamlessSelfReporting.resolution.success.title"),
                description = stringProvider.getString("seamlessSelfReporting.resolution.success.description").replace("[amount]", amount),
                ctaText = stringProvider.getString("seamlessSelfReporting.resolution.success.cta"),
            ),
        )

    /**
     * Both failure types use the call-us icon and the same failure title, description and CTA
     * strings.
     */
    private fun buildResolutionFailure(type: CertResolutionType): SeamlessSelfReportingScreenUiModel =
        SeamlessSelfReportingScreenUiModel(
            topBarUiModel = buildTopUiModel(type),
            contentUiModel =
            SeamlessSelfReportingContentUiModel.ResolutionFailureUiModel(
                icon = R.drawable.ic_cert_call_us,
                title = stringProvider.getString("seamlessSelfReporting.resolution.failure.title"),
                description = stringProvider.getString("seamlessSelfReporting.resolution.failure.description"),
                ctaText = stringProvider.getString("seamlessSelfReporting.resolution.failure.cta"),
            ),
        )

    /**
     * Only Error hides the stepper. Every other type, including Failure, gets a visible stepper
     * whose three labels are fetched in order, from step1 to step3.
     */
    private fun buildTopUiModel(type: CertResolutionType) =
        SeamlessSelfReportingTopBarUiModel(
            toolbarIcon = R.drawable.ic_cert_back,
            toolbarTitle = stringProvider.getString("seamlessSelfReporting.tile"),
            certStepTitles =
            if (type is CertResolutionType.Error) {
                // With no stepper, the error screen shows just the back icon and the title.
                CertStepMode.Hidden
            } else {
                CertStepMode.Visible(
                    stepLabels =
                    listOf(
                        stringProvider.getString("seamlessSelfReporting.progressBar.step1"),
                        stringProvider.getString("seamlessSelfReporting.progressBar.step2"),
                        stringProvider.getString("seamlessSelfReporting.progressBar.step3"),
                    ),
                )
            },
        )
}

/*
 * Turns a submit-issues command into one internal event for the self-reporting screen. It sends
 * the command's selected week and its mapped issues as a single complaints request, then branches
 * on the result. A success result leads to a call for resolution credits and then a success event.
 * A NumberComplaintsExceeded result gives a failure event, and any other result gives an error
 * event.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.features.seamlessSelfReporting.domain.mapper.CustomerComplaintRequestMapper
import com.zendemex.features.seamlessSelfReporting.domain.model.CustomerComplaintsResult
import com.zendemex.features.seamlessSelfReporting.domain.model.SeamlessSelfReportingInfo
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetResolutionCreditsUseCase
import com.zendemex.features.seamlessSelfReporting.domain.usecase.PostCustomerComplaintsUseCase
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no state of its own, so the same instance can handle each SubmitIssues command
 * independently.
 */
class SelfReportingSubmitIssuesMiddleware(
    private val getResolutionCreditsUseCase: GetResolutionCreditsUseCase,
    private val postCustomerComplaintsUseCase: PostCustomerComplaintsUseCase,
    private val customerComplaintRequestMapper: CustomerComplaintRequestMapper,
    private val seamlessSelfReportingUiModelMapper: SeamlessSelfReportingUiModelMapper,
) : SimpleMiddleware<SeamlessSelfReportingCommand.SubmitIssues, SeamlessSelfReportingEvent.Internal> {

    /**
     * The flatMap yields a Single, and toObservable turns it into an Observable that emits one
     * event and then completes.
     */
    override fun execute(command: SeamlessSelfReportingCommand.SubmitIssues): Observable<SeamlessSelfReportingEvent.Internal> {
        // The credits request starts only after the post returns Success, and it receives the
        // complaints from that result, not the command's issues.
        return postCustomerComplaintsUseCase.get(
            CustomerComplaintsPostRequest(
                command.selectedWeek,
                command.issues.map(customerComplaintRequestMapper::apply)
            )
        ).flatMap { complaintsResult ->
            when(complaintsResult) {
                is CustomerComplaintsResult.Success -> getResolutionCreditsUseCase.get(complaintsResult.complaints).map { credits ->
                    getResolutionSuccessUIModel(credits, command.issues)
                }
                is CustomerComplaintsResult.NumberComplaintsExceeded -> Single.just(
                    getResolutionFailureUIModel())
                else ->  Single.just(getResolutionErrorUIModel())

            }
        }.toObservable()
    }

    /**
     * The same credits string feeds the screen model and compensationAmount. The issues from the
     * command are passed through so the success event carries what was submitted.
     */
    private fun getResolutionSuccessUIModel(
        credits: String,
        issues: List<SelectedIssue>
    ): SeamlessSelfReportingEvent.Internal.ResolutionSuccessDataLoaded {
        return SeamlessSelfReportingEvent.Internal.ResolutionSuccessDataLoaded(
            screenUiModel = seamlessSelfReportingUiModelMapper.apply(SeamlessSelfReportingInfo.ResolutionSuccess(credits)),
            certStep = CertStep.RESOLUTION,
            compensationAmount = credits,
            submittedIssues = issues
        )
    }

    /**
     * Unlike the success event, this event carries no amount or issues. It differs from the error
     * event only in the info value given to the UI mapper.
     */
    private fun getResolutionFailureUIModel(): SeamlessSelfReportingEvent.Internal.ResolutionFailureDataLoaded {
        return SeamlessSelfReportingEvent.Internal.ResolutionFailureDataLoaded(
            screenUiModel = seamlessSelfReportingUiModelMapper.apply(SeamlessSelfReportingInfo.ResolutionFailure),
            certStep = CertStep.RESOLUTION
        )
    }

    /**
     * This handles every result type other than Success and NumberComplaintsExceeded, and like the
     * other two builders it sets certStep to RESOLUTION.
     */
    private fun getResolutionErrorUIModel(): SeamlessSelfReportingEvent.Internal.ResolutionErrorLoaded {
        return SeamlessSelfReportingEvent.Internal.ResolutionErrorLoaded(
            screenUiModel = seamlessSelfReportingUiModelMapper.apply(SeamlessSelfReportingInfo.ResolutionError),
            certStep = CertStep.RESOLUTION
        )
    }

}

/*
 * Rebuilds the selected delivery with an issue count label for each recipe and emits it as one
 * IssueCountsLoaded event, synchronously through Observable.just. Each recipe's count comes from
 * the command's selected issues, and only counts that pass isValidCount are formatted by the
 * mapper.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.ui.mappers.IssueCountUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadIssuesCountMiddleware(
    private val issueCountUiModelMapper: IssueCountUiModelMapper,
) :
    SimpleMiddleware<SeamlessSelfReportingCommand.LoadRecipeIssueCounts, SeamlessSelfReportingEvent.Internal> {
    override fun execute(command: SeamlessSelfReportingCommand.LoadRecipeIssueCounts): Observable<SeamlessSelfReportingEvent.Internal> {
        val updatedRecipesList = command.selectedDeliveryUiModel.recipeUiModels.map { recipeUiModel ->
            val count = if (command.selectedIssue.isNullOrEmpty()) 0 else {
                // Counts the entries whose value carries this recipe's id; with three entries of
                // which two point at recipe "r1", that recipe gets 2.
                command.selectedIssue.count { it.value.recipeId == recipeUiModel.id }
            }
            // Only counts of one or more reach the mapper; zero leaves noOfIssues null so
            // earlier labels are cleared.
            val recipeCount =
                count.takeIf { it.isValidCount() }
                    ?.let { rec -> issueCountUiModelMapper.apply(rec) }
            // copy leaves the command's models untouched, so the event carries new instances.
            recipeUiModel.copy(noOfIssues = recipeCount)
        }
        val updatedDelivery = command.selectedDeliveryUiModel.copy(
            recipeUiModels = updatedRecipesList
        )
        return Observable.just<SeamlessSelfReportingEvent.Internal>(
            SeamlessSelfReportingEvent.Internal.IssueCountsLoaded(
                updatedDelivery
            )
        )
    }

    /**
     * Any count below 1 is treated as no issues.
     */
    private fun Int.isValidCount() = (this >= 1)
}

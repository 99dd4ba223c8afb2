package com.zendemex.features.onboarding.domain.usecase

import androidx.annotation.VisibleForTesting
import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import com.zendemex.features.onboarding.domain.flag.IsPreferenceOnboardingSeenFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * returns string query params used for getting the featured recipes
 */
class GetPreferenceSelectionQueryUseCase(
    private val preferenceSelectionRepository: PreferenceSelectionRepository,
    private val isPreferenceOnboardingSeenFlag: IsPreferenceOnboardingSeenFlag,
) : UseCase<GetPreferenceSelectionQueryUseCase.Params, String> {

    /**
     * Reads only the first emitted flag value, so later flag changes do not affect an already
     * running query.
     */
    override fun get(params: Params): Single<String> =
        isPreferenceOnboardingSeenFlag.observe()
            .firstOrError()
            .flatMap { isPreferenceOnboardingScreenSeen ->
                getSelections()
                    .map { preferences ->
                        when {
                            // Until the onboarding screen is seen, stored selections are ignored
                            // and the external query is returned as given, even when empty.
                            !isPreferenceOnboardingScreenSeen -> params.query
                            // Example: query "a=1" with selections "x,y" gives
                            // "a=1&featured=x,y&step=2".
                            params.query.isNotEmpty() && preferences.isNotEmpty() -> {
                                "${params.query}&${getPreferencesQuery(preferences)}"
                            }
                            params.query.isNotEmpty() && preferences.isEmpty() -> params.query
                            // With no external query the result has no leading "&", e.g.
                            // "featured=x&step=2"; with neither part the result is an empty
                            // string.
                            params.query.isEmpty() && preferences.isNotEmpty() -> getPreferencesQuery(preferences)
                            else -> ""
                        }
                    }
            }

    /**
     * Joins the set into one comma separated string, so an empty set becomes "" and is treated as
     * no selections.
     */
    private fun getSelections(): Single<String> =
        preferenceSelectionRepository.getSelections()
            .map { selections -> selections.joinToString(",") }

    /**
     * Query parameters used to add preferences to the external query parameters
     * @param preferences is a comma separated preferences IDs
     */
    @VisibleForTesting
    internal fun getPreferencesQuery(preferences: String): String =
        "featured=$preferences&step=$PREFERENCE_STEP"

    companion object {
        private const val PREFERENCE_STEP = 2
    }

    /**
     * Parameters to execute the use case
     * @param query query parameters as a string
     */
    data class Params(
        val query: String = "",
    )
}

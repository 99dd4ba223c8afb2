package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * Class responsible for managing the Optimizely A/B test experiment which hides the cancel button.
 */
class OptimizelyCancelButtonExperiment internal constructor(
    val customerAttributesRepository: CustomerAttributesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val cancelButtonVariationProvider: CancelButtonVariationProvider
) : Experiment<OptimizelyCancelButtonExperiment.Variation> {

    /**
     * Lists the different variations of this Optimizely cancel button experiment.
     * NOTE: [variation] MUST match the slug title of the variations that Optimizely defines
     * @property variation the slug that represents this variation
     */
    @Suppress("EnumNaming", "EnumEntryName")
    enum class Variation(val variation: String) : Variant {

        CONTROL("control"),
        VARIATION1("variation_1"),
        VARIATION2("variation_2")
    }

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.CONTROL

    /**
     * Order matters: the empty-user check runs first, then the remote toggle, and only then
     * rollout or per-country variation lookup.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        when {
            customerAttributesRepository.readCustomerAttributes().userId.isEmpty() ->
                Variation.CONTROL
            // When rolled out, everyone gets VARIATION1 and the per-country experiment is skipped.
            isExperimentEnabled() -> if (isRolledOut()) {
                Variation.VARIATION1
            } else {
                cancelButtonVariationProvider.get()
            }
            else -> Variation.CONTROL
        }
    }

    /**
     * Only called after isExperimentEnabled returned true, which implies hideCancellation is
     * non-null; called alone it could throw IllegalArgumentException.
     */
    private fun isRolledOut(): Boolean = requireNotNull(
        configurationRepository.configuration
            .features
            .hideCancellation
    ).rollout

    /**
     * A missing hideCancellation config counts as disabled.
     */
    private fun isExperimentEnabled() = configurationRepository.configuration
        .features
        .hideCancellation?.isRemotelyEnabled() ?: false
}

/*
 * Works out which delivery check-in result to show for the option the customer picked. `get` first
 * loads the check-in version, then routes by option. The problem-delivery and ingredients routes
 * check the concept-of-choice flag before the version. The ingredients route is first gated by the
 * cert checks. In the MVP case (not `Final` and concept of choice off), the chat-only flag picks
 * between starting a chat and showing contact support. Only the success and ingredients routes
 * replace errors with fixed results. Errors from the version lookup and the other routes reach the
 * caller.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.deliverycheckin.domain.usecase.DeliveryCheckInVersion
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInVersionUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInConceptOfChoiceEnabledUseCase
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInClickedOptionInfoUseCase constructor(
    private val isDeliveryCheckInChatOnlyEnabledUseCase: IsDeliveryCheckInChatOnlyEnabledUseCase,
    private val isDeliveryCheckInConceptOfChoiceEnabledUseCase: IsDeliveryCheckInConceptOfChoiceEnabledUseCase,
    private val isDeliveryCheckInCertEnabledUseCase: IsDeliveryCheckInCertEnabledUseCase,
    private val isCustomerEligibleForCertUseCase: IsCustomerEligibleForCertUseCase,
    private val getDeliveryCheckInContactSupportInfoUseCase: GetDeliveryCheckInContactSupportInfoUseCase,
    private val getDeliveryCheckInSuccessInfoUseCase: GetDeliveryCheckInSuccessInfoUseCase,
    private val getDeliveryCheckInVersionUseCase: GetDeliveryCheckInVersionUseCase,
) : UseCase<DeliveryCheckInOption, DeliveryCheckInInfo> {

    /**
     * The `when` covers all four options with no `else`, so adding an option will not compile
     * until it is routed here. The version is loaded even for `WENT_WELL`, which does not use it,
     * so a version failure fails every option.
     */
    override fun get(params: DeliveryCheckInOption): Single<DeliveryCheckInInfo> {
        return getDeliveryCheckInVersionUseCase.get(Unit)
            .flatMap { deliveryCheckInVersion ->
                when (params) {
                    DeliveryCheckInOption.WENT_WELL -> getDeliveryCheckInSuccessInfo()
                    DeliveryCheckInOption.PROBLEM_DELIVERY -> getDeliveryIssueFlowInfo(deliveryCheckInVersion)
                    DeliveryCheckInOption.PROBLEM_INGREDIENTS -> getIngredientIssueFlowInfo(deliveryCheckInVersion)
                    DeliveryCheckInOption.OTHER -> getOtherIssueFlowInfo(deliveryCheckInVersion)
                }
            }
    }

    private fun getDeliveryCheckInSuccessInfo(): Single<DeliveryCheckInInfo> {
        // Any error from the success lookup becomes `Success.Default`. This route can therefore
        // only fail through the earlier version lookup.
        return getDeliveryCheckInSuccessInfoUseCase.get(Unit)
            .onErrorReturn { DeliveryCheckInInfo.Success.Default }
    }

    private fun getDeliveryIssueFlowInfo(deliveryCheckInVersion: DeliveryCheckInVersion): Single<DeliveryCheckInInfo> {
        // Concept of choice wins over the version. For example, with concept of choice off and
        // version `Final`, the result is `BeginChat(PROBLEM_DELIVERY, false)`. With both off and a
        // non-`Final` version, the MVP chat-only check decides.
        return isDeliveryCheckInConceptOfChoiceEnabledUseCase.get(Unit)
            .flatMap { isConceptOfChoiceEnabled ->
                when {
                    isConceptOfChoiceEnabled -> Single.just(DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues(false))
                    deliveryCheckInVersion == DeliveryCheckInVersion.Final -> Single.just(
                        DeliveryCheckInInfo.BeginChat(DeliveryCheckInOption.PROBLEM_DELIVERY, false),
                    )
                    else -> getMvpVersionDeliveryAndIngredientsIssueFlowInfo(DeliveryCheckInOption.PROBLEM_DELIVERY)
                }
            }
    }

    private fun getIngredientIssueFlowInfo(
        deliveryCheckInVersion: DeliveryCheckInVersion,
    ): Single<DeliveryCheckInInfo> {
        // When cert is enabled but the customer is not eligible, the result is
        // `CertEligibilityFailed`, and concept of choice and version are never checked. An error
        // anywhere in this chain, including the nested lookups, becomes `IngredientsIssues`.
        return isDeliveryCheckInCertEnabledUseCase.get(Unit)
            .flatMap { isCertEnabled ->
                if (isCertEnabled) {
                    isCustomerEligibleForCertUseCase.get(Unit)
                        .flatMap { isEligibleForCert ->
                            if (isEligibleForCert) {
                                getDeliveryCheckInIngredientsIssueFlow(deliveryCheckInVersion)
                            } else {
                                Single.just(DeliveryCheckInInfo.CertEligibilityFailed)
                            }
                        }
                } else {
                    // With cert disabled, eligibility is never queried.
                    getDeliveryCheckInIngredientsIssueFlow(deliveryCheckInVersion)
                }
            }.onErrorReturn { DeliveryCheckInInfo.IngredientsIssues }
    }

    private fun getDeliveryCheckInIngredientsIssueFlow(
        deliveryCheckInVersion: DeliveryCheckInVersion,
    ): Single<DeliveryCheckInInfo> {
        // This follows the same order as the delivery route, but the `Final` version yields
        // `IngredientsIssues` rather than a chat.
        return isDeliveryCheckInConceptOfChoiceEnabledUseCase.get(Unit)
            .flatMap { isConceptOfChoiceEnabled ->
                when {
                    isConceptOfChoiceEnabled -> Single.just(
                        DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues(false),
                    )
                    deliveryCheckInVersion == DeliveryCheckInVersion.Final -> Single.just(
                        DeliveryCheckInInfo.IngredientsIssues,
                    )
                    else -> getMvpVersionDeliveryAndIngredientsIssueFlowInfo(DeliveryCheckInOption.PROBLEM_INGREDIENTS)
                }
            }
    }

    private fun getMvpVersionDeliveryAndIngredientsIssueFlowInfo(
        deliveryCheckInOption: DeliveryCheckInOption,
    ): Single<DeliveryCheckInInfo> {
        // `firstOrError` takes only the first value from the observed flag. If that stream
        // completes without emitting, this fails with `NoSuchElementException` instead of waiting.
        return isDeliveryCheckInChatOnlyEnabledUseCase.observe(Unit)
            .firstOrError()
            .flatMap { isChatOnly ->
                if (isChatOnly) {
                    // The chat carries the option passed in, so delivery and ingredient chats stay
                    // distinct.
                    Single.just(DeliveryCheckInInfo.BeginChat(deliveryCheckInOption, false))
                } else {
                    getContactSupportInfo()
                }
            }
    }

    /**
     * This route checks no feature flags: `Final` gives `OtherIssues`, and any other version gives
     * contact support.
     */
    private fun getOtherIssueFlowInfo(
        deliveryCheckInVersion: DeliveryCheckInVersion,
    ): Single<out DeliveryCheckInInfo> =
        if (deliveryCheckInVersion == DeliveryCheckInVersion.Final) {
            Single.just(DeliveryCheckInInfo.OtherIssues)
        } else {
            getContactSupportInfo()
        }

    /**
     * Shared by the MVP and other-issue routes, so both show the same configured contact info.
     */
    private fun getContactSupportInfo(): Single<DeliveryCheckInInfo> =
        getDeliveryCheckInContactSupportInfoUseCase.get(Unit)
}

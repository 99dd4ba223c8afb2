/*
 * Turns a successful check-in result into a success UI model with an image, title, description and
 * button text. apply branches on the kind of result. The default case reads its copy keys under
 * the given copy variation. An early check-in instead picks its description by how many days are
 * left until the cutoff, then parses that text's HTML tags into annotated text.
 */
package com.zendemex.features.deliverycheckin.ui.mapper

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.features.deliverycheckin.ui.service.CopyTestingStringProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class DeliveryCheckInSuccessUiModelMapper(
    private val stringProvider: StringProvider,
    private val copyTestingStringProvider: CopyTestingStringProvider,
    private val annotatedTextMapper: AnnotatedTextMapper,
) {
    /**
     * Only the default branch uses copyVariation; the early check-in branch ignores it.
     */
    fun apply(
        deliveryCheckInInfo: DeliveryCheckInInfo.Success,
        copyVariation: String,
    ): DeliveryCheckInUiModel.Success = when (deliveryCheckInInfo) {
        // Default is matched by equality as a single object, while EarlyCheckIn is matched by type
        // because it carries data.
        DeliveryCheckInInfo.Success.Default -> getDefaultModel(copyVariation)
        is DeliveryCheckInInfo.Success.EarlyCheckIn -> getEarlyCheckInModel(deliveryCheckInInfo)
    }

    /**
     * All three strings are fetched with the same copyVariation, so they stay on one copy variant.
     * The description is wrapped as is, with no HTML parsing.
     */
    private fun getDefaultModel(copyVariation: String) = DeliveryCheckInUiModel.Success(
        image = R.drawable.ic_delivery_check_in_success,
        title = copyTestingStringProvider.getString("deliveryCheckIn.success.title", copyVariation),
        description = AnnotatedStringWrapper(
            copyTestingStringProvider.getString(
                "deliveryCheckIn.success.description",
                copyVariation,
            )
        ),
        buttonText = copyTestingStringProvider.getString(
            "deliveryCheckIn.success.button",
            copyVariation,
        ),
    )

    private fun getEarlyCheckInModel(deliveryCheckInInfo: DeliveryCheckInInfo.Success.EarlyCheckIn): DeliveryCheckInUiModel.Success {
        // In the plural branch, daysLeft is passed twice: once as the quantity that selects the
        // plural form and once as the format argument.
        val daysLeft = deliveryCheckInInfo.daysLeftUntilCutoff
        // Zero and one day have their own copy keys; other counts use the plural resource
        val description = when (daysLeft) {
            0 -> copyTestingStringProvider.getString("deliveryCheckIn.success.description.earlyCheckIn[zero]")
            1 -> copyTestingStringProvider.getString("deliveryCheckIn.success.description.earlyCheckIn[one]")
            else -> stringProvider.getQuantityString(
                "deliveryCheckIn.success.description.earlyCheckIn",
                daysLeft,
                daysLeft
            )
        }
        // For example, daysLeft 3 reads the plural resource with quantity 3 and argument 3. That
        // text then goes through toAnnotatedTextFromHtmlTags, so this copy may carry HTML tags.
        return DeliveryCheckInUiModel.Success(
            image = R.drawable.ic_happy_customer_food,
            title = copyTestingStringProvider.getString("deliveryCheckIn.success.title.earlyCheckIn"),
            description = annotatedTextMapper.toAnnotatedTextFromHtmlTags(description),
            buttonText = copyTestingStringProvider.getString("earlyCheckIn.dialog.cta"),
        )
    }
}

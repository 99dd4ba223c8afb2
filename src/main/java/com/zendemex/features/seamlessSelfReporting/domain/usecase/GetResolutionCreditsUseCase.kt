/*
 * Totals the credit compensations across a list of complaints and formats that sum as money for
 * the configured country. get drives the work: getCompensationSum gathers values per complaint
 * through getCompensations, which keeps only "credit" compensations for each item via
 * getCreditCompensations. The sum is divided by 100 before formatting, which treats the stored
 * values as cents. The result is computed eagerly and wrapped in Single.just.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintCompensation
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintItem
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetResolutionCreditsUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<List<CustomerComplaint>, String> {

    override fun get(params: List<CustomerComplaint>): Single<String> {
        // Example: credits of 250 and 150 sum to 400, then 400 / 100 = 4.0 is formatted; an empty
        // list or no credit entries gives 0.0.
        val totalCreditsValue = getCompensationSum(params) / CENTS_OFFSET
        val formattedCredits = configurationRepository.country.formatMoney(totalCreditsValue)
        return Single.just(formattedCredits)
    }

    private fun getCompensationSum(customerComplaints: List<CustomerComplaint>): Float {
        // All values go into one flat list and are summed once.
        return mutableListOf<Float>().apply {
            customerComplaints.forEach { customerComplaint -> addAll(getCompensations(customerComplaint)) }
        }.sum()
    }

    private fun getCompensations(complaint: CustomerComplaint): List<Float> {
        val complaintCompensations: MutableList<Float> = mutableListOf()
        complaint.items.forEach {
            val creditsCompensations = getCreditCompensations(it)
            complaintCompensations.addAll(creditsCompensations.map { compensations -> compensations.value })
        }
        return complaintCompensations
    }

    private fun getCreditCompensations(item: CustomerComplaintItem): List<CustomerComplaintCompensation> {
        // Only entries whose type exactly equals "credit" count; other compensation types are left
        // out of the total.
        return item.compensations.filter { it.type == COMPENSATION_TYPE_CREDIT }
    }

    companion object {
        private const val COMPENSATION_TYPE_CREDIT = "credit"
        private const val CENTS_OFFSET = 100.0F
    }

}

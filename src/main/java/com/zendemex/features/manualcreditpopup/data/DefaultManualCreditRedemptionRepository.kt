/*
 * Redeems a manual credit through the remote data source and turns the raw reply into a domain
 * ManualCredit that also carries the configured country. Failures are also turned into
 * ManualCredit values instead of errors.
 */
package com.zendemex.features.manualcreditpopup.data

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.manualcreditpopup.data.datasource.RemoteManualCreditRedemptionDataSource
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionErrorMapper
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionValueMapper
import com.zendemex.features.manualcreditpopup.domain.ManualCreditRedemptionRepository
import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import io.reactivex.rxjava3.core.Single

class DefaultManualCreditRedemptionRepository(
    private val dataSource: RemoteManualCreditRedemptionDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val mapper: ManualCreditRedemptionValueMapper,
    private val errorMapper: ManualCreditRedemptionErrorMapper
) : ManualCreditRedemptionRepository {
    override fun redeemManualCredit(creditUUID: String): Single<ManualCredit> {
        // The country is read inside map, when the reply arrives. onErrorReturn catches failures
        // from both the request and the mapping and emits errorMapper's value instead, so
        // subscribers only get an error if errorMapper itself throws.
        return dataSource.redeemManualCredit(creditUUID).map { raw ->
            mapper.toDomain(raw, configurationRepository.country)
        }.onErrorReturn { throwable ->
            errorMapper.toDomain(throwable)
        }
    }
}

/*
 * Pushes the stored customer's identity and the configured country into the Braze, Firebase and
 * SalesForce helpers, as an Rx Single. build defers to update, whose callable reads the country
 * and customer only when subscribed. It then calls each helper in a fixed order. If no customer is
 * stored, no helper is called and the Single still emits Unit.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.tracking.BrazeHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateTrackingInfoUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val customerRepository: CustomerRepository,
  private val brazeHelper: BrazeHelper,
  private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
  private val salesForceHelper: SalesForceHelper
) {

  fun build(params: Params): Single<Unit> =
    update().toSingleDefault(Unit)

  /**
   * Runs lazily on each subscription. An exception from any helper call fails the Completable and
   * skips the remaining calls in the block.
   */
  private fun update(): Completable = Completable.fromCallable {
    val country = configurationRepository.country
    customerRepository.readCustomer()?.run {
      brazeHelper.setUserAttribute(country, this)
      firebaseAnalyticsHelper.setUserId(id)
      // A null locale is sent as an empty string rather than left out.
      firebaseAnalyticsHelper.setUserProperty("locale", locale ?: "")
      salesForceHelper.setUserAttribute(createSalesForceAttribute(this, country))
      salesForceHelper.setUserLoggedIn(true)
    }
  }

  /**
   * The SalesForce locale comes from the country's language, not from the customer's own locale,
   * which is what Firebase receives.
   */
  private fun createSalesForceAttribute(customer: Customer, country: Country) =
    SalesForceHelper.UserAttribute(
      customerId = customer.id,
      firstName = customer.firstName,
      email = customer.email,
      country = country.code,
      locale = country.language
    )

  class Params
}

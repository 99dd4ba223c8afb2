/*
 * Decides which seasonal route to open for a voucher code and exposes the loading state for the
 * screen. init loads products, maps them to one of three routes by product count and a developer
 * toggle, and writes that route into the state after a delay. The state starts with the localized
 * title and progress on.
 */
package com.zendemex.features.seasonal.viewmodel

import androidx.lifecycle.ViewModel
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.features.seasonal.model.SeasonalState
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.Route
import com.zendemex.route.SeasonalBoxRoute
import com.zendemex.route.SeasonalDescriptionRoute
import com.zendemex.route.SeasonalLandingRoute
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SeasonalViewModel(
    private val seasonalProductsRepository: SeasonalProductsRepository,
    private val devSettings: DevSettings,
    private val stringProvider: StringProvider,
) : ViewModel() {

    private val _uiState =
        MutableStateFlow(SeasonalState(stringProvider.getString("seasonal.landing.screenTitle"), isProgress = true))
    val uiState: StateFlow<SeasonalState> = _uiState.asStateFlow()

    private val compositeDisposable = CompositeDisposable()

    fun init(voucherCode: String, delayInSeconds: Long = 1) {
        getData(voucherCode)
            .withDefaultSchedulers()
            .delay(delayInSeconds, TimeUnit.SECONDS)
            .doFinally {
                // doFinally runs on success, error or disposal, so the spinner is hidden however
                // the request ends.
                _uiState.update {
                    it.copy(isProgress = false)
                }
            }
            .subscribe(
                { route ->
                    _uiState.update {
                        it.copy(route = route)
                    }
                },
                {
                    // On failure the route stays null, so no navigation happens.
                    Timber.e(it)
                },
            )
            .addTo(compositeDisposable)
    }

    private fun getData(voucherCode: String): Single<Route> {
        return seasonalProductsRepository.getProducts()
            .map {
                // A family handle is passed only when there is exactly one product; zero or
                // several products give a route without one.
                if (it.size == 1) {
                    getRoute(voucherCode, it.first().familyHandle)
                } else {
                    getRoute(voucherCode)
                }
            }
    }

    private fun getRoute(voucherCode: String, familyHandle: String? = null): Route {
        // For example, two products with the toggle off give SeasonalLandingRoute, while one
        // product with the toggle on gives SeasonalBoxRoute with that product's handle.
        return if (devSettings.isSeasonalBoxFeatureEnabled) {
            SeasonalBoxRoute(
                voucherCode = voucherCode,
                productHandle = familyHandle,
            )
        } else {
            if (familyHandle != null) {
                SeasonalDescriptionRoute(
                    voucherCode = voucherCode,
                    selectedProductFamilyHandle = familyHandle,
                )
            } else {
                SeasonalLandingRoute(
                    voucherCode = voucherCode,
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending request or delay, so the state is not updated after the
        // view model is gone.
        compositeDisposable.clear()
    }

    companion object
}

/*
 * Runs three feature checks together with Single.zip and merges their values into one Result. Only
 * the free add-ons check needs the caller's product family and subscription id; the other two take
 * Unit.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetAddonFeaturesStatusUseCase(
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
    private val isAddonSectionsEnabledUseCase: IsAddonSectionsEnabledUseCase,
    private val isFreeAddOnsForLifeEnabledUseCase: IsFreeAddOnsForLifeEnabledUseCase,
) : UseCase<GetAddonFeaturesStatusUseCase.Params, GetAddonFeaturesStatusUseCase.Result> {

    /**
     * Single.zip emits once all three sources have succeeded. If any source errors, the whole
     * Single errors and no partial Result is built. The browse-by-categories value is reduced to a
     * Boolean through its isEnabled() call.
     */
    override fun get(params: Params): Single<Result> = Single.zip(
        isAddonSectionsEnabledUseCase.get(Unit),
        shouldShowBrowseByCategoriesUseCase.get(Unit),
        isFreeAddOnsForLifeEnabledUseCase.get(
            IsFreeAddOnsForLifeEnabledUseCase.Params(
                params.productFamily,
                params.subscriptionId,
            )
        ),
    ) { isAddonSectionsEnabled, shouldShowBrowseByCategories, isFreeAddOnsEnabled ->
        Result(
            isAddonSectionsEnabled = isAddonSectionsEnabled,
            isBrowseByCategoriesEnabled = shouldShowBrowseByCategories.isEnabled(),
            isFreeAddOnsEnabled = isFreeAddOnsEnabled,
        )
    }

    data class Result(
        val isAddonSectionsEnabled: Boolean,
        val isBrowseByCategoriesEnabled: Boolean,
        val isFreeAddOnsEnabled: Boolean,
    )

    data class Params(
        val productFamily: String,
        val subscriptionId: String,
    )
}

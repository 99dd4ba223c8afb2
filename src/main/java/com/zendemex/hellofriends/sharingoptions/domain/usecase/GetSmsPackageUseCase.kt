/*
 * Exposes the default SMS app package name held by PackageQueryUtils as a Single, turning a null
 * package into an empty string.
 */
package com.zendemex.hellofriends.sharingoptions.domain.usecase

import com.zendemex.hellofriends.sharingoptions.utils.PackageQueryUtils
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class GetSmsPackageUseCase(
    private val packageQueryUtils: PackageQueryUtils
) : UseCase<Unit, String> {

    override fun get(params: Unit) = Single.just(packageQueryUtils.smsAppPackage.orEmpty())
}

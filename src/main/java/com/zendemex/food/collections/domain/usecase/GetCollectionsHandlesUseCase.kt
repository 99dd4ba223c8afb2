/*
 * Declares a use case that takes no input and yields a list of strings.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.usecase.UseCase

interface GetCollectionsHandlesUseCase : UseCase<Unit, List<String>>

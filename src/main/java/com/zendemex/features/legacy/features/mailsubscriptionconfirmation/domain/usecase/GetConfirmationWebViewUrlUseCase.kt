/*
 * Builds the data needed to open the confirmation web page: it resolves a web URL from the given
 * string and pairs it with the current access token in one MailConfirmationWebData.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.domain.usecase

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetConfirmationWebViewUrlUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<String, GetConfirmationWebViewUrlUseCase.MailConfirmationWebData> {

    override fun get(params: String): Single<MailConfirmationWebData> {
        return Single.zip(
            getWebUrlUseCase.get(GetWebUrlUseCase.Params(params)),
            Single.just(accessTokenRepository.getAuthentication()?.accessToken.orEmpty()),
            BiFunction<String, String, MailConfirmationWebData> { url, token -> MailConfirmationWebData(url, token) }
        )
    }

    data class MailConfirmationWebData(val url: String, val accessToken: String)
}

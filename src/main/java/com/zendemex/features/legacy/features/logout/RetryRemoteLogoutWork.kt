/*
 * Retries revoking the tokens on the backend after an earlier revoke failed. defaultRequest packs
 * both tokens into the work input as byte arrays transformed with a repeating seed. It adds a
 * fixed delay and requires a network connection. When WorkManager runs the job, createWork
 * reverses the transform with the same function and calls the repository with both tokens. The
 * work reports success whether or not the revoke succeeds.
 */
package com.zendemex.features.legacy.features.logout

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.zendemex.auth.api.domain.repository.AccessTokenRepository

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import timber.log.Timber

class RetryRemoteLogoutWork(
    context: Context,
    params: WorkerParameters,
    private val accessTokenRepository: AccessTokenRepository
) : RxWorker(context, params) {
    companion object {
        /**
         * Input keys shared by buildRequestInput and createWork; renaming one side would make
         * createWork find no data and fail.
         */
        private const val TOKEN_PARAM_1_KEY = "BUNDLE_PARAM_1"
        private const val TOKEN_PARAM_2_KEY = "BUNDLE_PARAM_2"
        private const val SECRET_SEED_STRING = "NhODjghHjkkJH"

        private const val TAG = "RETRY_REMOTE_LOGOUT"

        /**
         * A request built at logout runs no earlier than 15 minutes later, and only once a
         * connection is available.
         */
        fun defaultRequest(refreshToken: String, accessToken: String): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RetryRemoteLogoutWork::class.java)
                .addTag(TAG)
                .setInputData(buildRequestInput(refreshToken, accessToken))
                .setInitialDelay(15, TimeUnit.MINUTES)
                .setConstraints(buildRequestConstraints())
                .build()

        /**
         * Both token conversions use Kotlin's default UTF-8 charset, and so does String(ByteArray)
         * in createWork, so the round trip restores the original strings.
         */
        private fun buildRequestInput(refreshToken: String, accessToken: String): Data =
            Data.Builder()
                .putByteArray(TOKEN_PARAM_1_KEY, refreshToken.toByteArray().xoredWithSecret())
                .putByteArray(TOKEN_PARAM_2_KEY, accessToken.toByteArray().xoredWithSecret())
                .build()

        private fun buildRequestConstraints(): Constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // XORs each byte with the repeating seed bytes; applying it twice restores the input
        private fun ByteArray.xoredWithSecret(): ByteArray {
            val secretBytes = SECRET_SEED_STRING.toByteArray()
            // Byte i is paired with seed byte i % seed size. With a seed of n bytes, input byte n
            // reuses seed byte 0.
            return ByteArray(size) {
                (get(it).toInt() xor secretBytes[it % secretBytes.size].toInt()).toByte()
            }
        }
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        // If either array is missing, the work returns failure without any network call.
        val refreshTokenXored = inputData.getByteArray(TOKEN_PARAM_1_KEY) ?: return Single.just(ListenableWorker.Result.failure())
        val accessTokenXored = inputData.getByteArray(TOKEN_PARAM_2_KEY) ?: return Single.just(ListenableWorker.Result.failure())
        val refreshToken = String(refreshTokenXored.xoredWithSecret())
        val accessToken = String(accessTokenXored.xoredWithSecret())

        return accessTokenRepository
            .logout(refreshToken, "Bearer $accessToken")
            .doOnComplete { Timber.tag(TAG).i("RefreshToken successfully revoked on retry") }
            .toSingle { ListenableWorker.Result.success() }
            .onErrorReturn {
                Timber.tag(TAG).e(it, "Second attempt to revoke refresh token failed")
                // A failed retry also reports success, so WorkManager does not run this work
                // again; the revoke is retried at most once.
                ListenableWorker.Result.success()
            }
    }
}

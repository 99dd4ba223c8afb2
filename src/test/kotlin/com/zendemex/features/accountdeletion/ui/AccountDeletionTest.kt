/*
 * Exercises account deletion from the confirm click to the result dialog through the real API
 * interface, remote data source, repository, use case and middleware. The Retrofit client's only
 * interceptor records each request and builds the answer itself, using the status field and an
 * empty body. confirmAndDelete() reduces the confirmation click and runs the single
 * RequestAccountDeletion command through the middleware. It returns the one command the result
 * event produces, so each case compares a single dialog-loading command.
 */
package com.zendemex.features.accountdeletion.ui

import com.zendemex.features.accountdeletion.data.datasource.RemoteCustomerManagementDataSource
import com.zendemex.features.accountdeletion.data.repository.DefaultAccountDeletionRepository
import com.zendemex.features.accountdeletion.di.AccountDeletionModule
import com.zendemex.features.accountdeletion.domain.usecase.DeleteAccountUseCase
import com.zendemex.features.accountdeletion.ui.middleware.RequestAccountDeletionMiddleware
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionState
import com.zendemex.features.accountdeletion.ui.model.DialogUiModel
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Deleting the account: the screen's reducer and its deletion middleware over the app's API, use case and
 * repository, with the server answered by the HTTP client.
 */
class AccountDeletionTest {

    /**
     * Every request the interceptor sees, in order; the success case expects exactly one.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Read by the interceptor on each request; 204 is the success answer, and the failure case
     * sets 500 before deleting.
     */
    private var status = 204

    private val api = AccountDeletionModule.providesCustomerManagementApi(
        Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // The interceptor never calls proceed(), so this built response is what Retrofit
                // receives. Response.Builder needs the request, protocol, code and message set
                // before build().
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body("".toResponseBody()).build()
            }.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    )
    private val middleware = RequestAccountDeletionMiddleware(
        DeleteAccountUseCase(DefaultAccountDeletionRepository(RemoteCustomerManagementDataSource(api)))
    )
    private val reducer = AccountDeletionReducer()

    private fun confirmAndDelete(): AccountDeletionCommand {
        // Starts with the confirmation dialog showing; the click must clear it to None before the
        // deletion command runs.
        val confirming = AccountDeletionState.EMPTY.copy(dialogUiModel = DialogUiModel.ConfirmAccountDeletionUiModel("Delete?", "Sure?", "Yes"))
        val confirmed = reducer.reduce(AccountDeletionEvent.Ui.RequestAccountDeletionConfirmationClick, confirming)
        assertEquals(DialogUiModel.None, confirmed.state.dialogUiModel)
        // The click must produce exactly one command, and the cast fails unless it is
        // RequestAccountDeletion.
        val request = confirmed.commands.single() as AccountDeletionCommand.RequestAccountDeletion
        // Only the middleware's first event is reduced, against the state after the click.
        val outcome = middleware.execute(request).blockingFirst()
        return reducer.reduce(outcome, confirmed.state).commands.single()
    }

    @Test
    fun `a confirmed deletion deletes the signed-in customer and shows the success dialog`() {
        assertEquals(AccountDeletionCommand.LoadDialogData(DialogUiModel.Type.ACCOUNT_DELETION_SUCCESS, false), confirmAndDelete())
        // The request is recorded before the response is built, so it is checked even though
        // nothing goes over the network.
        assertEquals("DELETE", requests.single().method)
        assertEquals("https://api.zendemex.test/customer-management/v1/customers/me", requests.single().url.toString())
    }

    @Test
    fun `a refused deletion shows the failure dialog`() {
        status = 500
        assertEquals(AccountDeletionCommand.LoadDialogData(DialogUiModel.Type.ACCOUNT_DELETION_FAILED, false), confirmAndDelete())
    }
}

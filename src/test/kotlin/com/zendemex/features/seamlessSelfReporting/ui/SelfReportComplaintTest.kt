/*
 * Exercises the self-reporting submit and initial-data middlewares directly, each through execute
 * with one command and blockingFirst on its event stream. Faked repositories check the method they
 * are asked for and record what the submit path posts, while the answer to the post is swapped per
 * call so one test can try several backend outcomes. The tests trace one ingredient issue into the
 * posted request, total the credits of a resolved complaint into a money text, sort backend
 * failures into two kinds of event and choose between issue and box selection by delivery week.
 */
package com.zendemex.features.seamlessSelfReporting.ui

import com.google.gson.Gson
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.errors.ServerException
import com.zendemex.features.seamlessSelfReporting.domain.mapper.CustomerComplaintRequestMapper
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetCustomerDeliveriesUseCase
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetResolutionCreditsUseCase
import com.zendemex.features.seamlessSelfReporting.domain.usecase.PostCustomerComplaintsUseCase
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.features.seamlessSelfReporting.ui.mappers.CustomerDeliveryUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.mappers.IngredientUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.mappers.RecipeUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingLoadInitialDataMiddleware
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SelfReportingSubmitIssuesMiddleware
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.RecipeCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Reporting a problem with a delivered box: the self-reporting screen's submit middleware as the Hilt component
 * builds it (post-complaints and credits use cases, request and screen mappers); the complaints backend, the
 * configuration and the strings are faked.
 */
class SelfReportComplaintTest {

    /**
     * Every request the repository fake received, in order.
     */
    private val posted = mutableListOf<CustomerComplaintsPostRequest>()
    /**
     * Read by the repository fake at call time; submit replaces it before each call, since with
     * Single.never blockingFirst would wait forever.
     */
    private var answer: Single<List<CustomerComplaint>> = Single.never()
    private val country = Country("gb", "en", "en-GB")

    /**
     * Each fake fails through check if the middleware calls any other method on it; the string
     * fake returns its first argument, so every looked-up text is its key.
     */
    private val middleware = SelfReportingSubmitIssuesMiddleware(
        GetResolutionCreditsUseCase(fake<ConfigurationRepository> { name, _ -> check(name == "getCountry"); country }),
        PostCustomerComplaintsUseCase(
            fake<CustomerComplaintsRepository> { name, args ->
                check(name == "postComplaints"); posted += args[0] as CustomerComplaintsPostRequest; answer
            },
            Gson(),
        ),
        CustomerComplaintRequestMapper(),
        SeamlessSelfReportingUiModelMapper(fake<StringProvider> { _, args -> args[0] as String }),
    )

    /**
     * One ingredient issue chosen at child-category depth with no subcategory; the expected
     * request below shows how each field is carried over.
     */
    private val issue = SelectedIssue(
        recipeId = "r-1",
        selectedCategory = RecipeCategoryUiModel(emptyList(), "Ingredient problem", "cat-1"),
        selectedChildCategory = ChildCategoryUiModel(emptyList(), "Missing", "cat-1-2"),
        selectedChildSubCategory = null,
        currentCategoryStep = SelectedIssue.CategoryStep.CHILD_CATEGORY,
        issueType = SelectedIssue.IssueType.INGREDIENT,
        recipeName = "Pasta",
        ingredientName = "Basil",
        imageUrl = "https://img.example/zendemex_s3/ingredients/basil.png",
        ingredientSku = "ing-9",
        recipeSku = "rec-1",
        orderId = "o-1",
        orderItemId = "oi-1",
        recipeIndex = 3,
        tags = listOf("veggie"),
        entireMealTitle = "Entire meal",
    )

    /**
     * Sets the backend answer first, then returns the first event the middleware emits for
     * submitting this one issue in week 2026-W50.
     */
    private fun submit(outcome: Single<List<CustomerComplaint>>): SeamlessSelfReportingEvent.Internal {
        answer = outcome
        return middleware.execute(SeamlessSelfReportingCommand.SubmitIssues("2026-W50", listOf(issue))).blockingFirst()
    }

    @Test
    fun `a reported missing ingredient is posted for the week and the credits granted are shown`() {
        // Two items with credits of 250 and 150 and one refund of 900; only the credit
        // compensations count toward the amount.
        val complaint = json<CustomerComplaint>(
            """{"items":[{"compensations":[{"type":"credit","value":250},{"type":"refund","value":900}]},
                         {"compensations":[{"type":"credit","value":150}]}]}""",
        )
        val resolved = submit(Single.just(listOf(complaint))) as SeamlessSelfReportingEvent.Internal.ResolutionSuccessDataLoaded

        // The ingredient name becomes name, the child category gives categoryName and categoryId,
        // the image path keeps what follows zendemex_s3/, recipe index 3 is sent as the string "3"
        // and error lists the category, then the child category.
        assertEquals(
            listOf(CustomerComplaintsPostRequest("2026-W50", listOf(CustomerComplaintRequest(
                name = "Basil", categoryName = "Missing", categoryId = "cat-1-2", ingredientSku = "ing-9",
                imagePath = "ingredients/basil.png", recipeName = "Pasta", recipeId = "r-1", recipeIndex = "3",
                recipeSku = "rec-1", orderId = "o-1", orderItemId = "oi-1", tags = listOf("veggie"),
                error = listOf("Ingredient problem", "Missing"),
            )))),
            posted,
        )
        // 250 + 150 = 400, shown as £4.00 for the gb country; the 900 refund is left out.
        assertEquals("£4.00", resolved.compensationAmount)
        assertEquals(listOf(issue), resolved.submittedIssues)
        // The success event moves the flow to the resolution step and keeps the submitted issues.
        assertEquals(CertStep.RESOLUTION, resolved.certStep)
    }

    @Test
    fun `too many complaints get their own answer, any other failure the error screen`() {
        // A 400 whose body reports the limit on errors per request yields
        // ResolutionFailureDataLoaded, while the same status with another body, and a 500, yield
        // ResolutionErrorLoaded, so the body decides, not the status alone.
        val tooMany = ServerException(400, "Bad Request", """{"status":"400","error":"only 3 errors per request are allowed"}""")
        assertTrue(submit(Single.error(tooMany)) is SeamlessSelfReportingEvent.Internal.ResolutionFailureDataLoaded)
        assertTrue(submit(Single.error(tooMany.copy(errorBody = """{"error":"bad week"}"""))) is SeamlessSelfReportingEvent.Internal.ResolutionErrorLoaded)
        assertTrue(submit(Single.error(ServerException(500, "down"))) is SeamlessSelfReportingEvent.Internal.ResolutionErrorLoaded)
    }

    @Test
    fun `a week with a delivery opens issue selection for it, a week without one opens box selection`() {
        // Returns each key as its text, like the string fake of the submit middleware.
        val strings = fake<StringProvider> { _, args -> args[0] as String }
        val loadInitialData = SeamlessSelfReportingLoadInitialDataMiddleware(
            GetCustomerDeliveriesUseCase(
                fake<CustomerComplaintsRepository> { name, _ ->
                    check(name == "getDeliveries"); Single.just(listOf(CustomerDelivery("", emptyList(), "2026-W50")))
                },
            ),
            SeamlessSelfReportingUiModelMapper(strings),
            CustomerDeliveryUiMapper(
                RecipeUiModelMapper(IngredientUiMapper()), strings, DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }),
            ),
        )
        // Runs the initial-data command for one week and takes its first event; the repository
        // holds one delivery, for 2026-W50.
        fun load(week: String) = loadInitialData.execute(SeamlessSelfReportingCommand.LoadInitialData(week)).blockingFirst()

        val issueSelection = load("2026-W50") as SeamlessSelfReportingEvent.Internal.SelectIssueDataLoaded
        assertEquals("2026-W50", issueSelection.selectedDeliveryUiModel.week)
        // No delivery matches 2026-W49, so the box selection step opens instead.
        assertTrue(load("2026-W49") is SeamlessSelfReportingEvent.Internal.SelectBoxDataLoaded)
    }
}

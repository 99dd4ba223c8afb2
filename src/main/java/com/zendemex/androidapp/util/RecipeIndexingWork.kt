/*
 * A periodic WorkManager job fetches recipes for the current and previous week and pushes those
 * that have a website URL into Firebase App Indexing. The repository is injected in the init
 * block, so it is set before doWork runs. The two week searches run in sequence, are flattened
 * into one list and are waited on synchronously. Any error from searching or indexing is logged
 * and reported as a failure.
 */
package com.zendemex.androidapp.util

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.appindexing.FirebaseAppIndex
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.util.worker.WorkerInjector
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.Recipe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RecipeIndexingWork(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    @Inject
    lateinit var recipeRepository: RecipeRepository

    init {
        WorkerInjector.inject(this, context)
    }

    override fun doWork(): Result {
        val current = YearWeek.now()
        val past = current.minusWeeks(1)
        // concat subscribes to the current week's search first and then to last week's, so the
        // combined list keeps that order.
        val observable = Single.concat(searchRecipesSingle(current.toString()), searchRecipesSingle(past.toString()))

        return try {
            // blockingGet waits for both searches on the worker's background thread. An error from
            // either search, or from indexing inside onSuccess, is thrown here and handled by the
            // catch below.
            observable.flatMapIterable { it }.toList().blockingGet().also {
                onSuccess(it)
            }
            Result.success()
        } catch (t: Throwable) {
            onFailure(t)
            Result.failure()
        }
    }

    private fun searchRecipesSingle(queryText: String) = recipeRepository.searchRecipesByWeeks(queryText)

    private fun onSuccess(result: List<Recipe>) {
        // Recipes with a null or empty website URL are dropped, and an empty list still calls
        // update, with no arguments.
        result
            .filter { !it.websiteUrl.isNullOrEmpty() }
            .map {
                RecipeActivity.getIndexable(it.websiteUrl, it)
            }
            .let {
                FirebaseAppIndex.getInstance(context).update(*it.toTypedArray())
            }
    }

    private fun onFailure(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        const val TAG = "work:recipe_indexing"

        fun removeIndexing(context: Context) {
            FirebaseAppIndex.getInstance(context).removeAll()
        }

        fun createRequest(): WorkRequest {
            // Runs every 14 days, only on an unmetered network, and is tagged with TAG so it can
            // be looked up or cancelled by tag.
            return PeriodicWorkRequest.Builder(
                RecipeIndexingWork::class.java,
                14,
                TimeUnit.DAYS
            ).addTag(TAG)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .build()
                ).build()
        }
    }
}

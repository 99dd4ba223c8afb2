/*
 * Replaces each {{word}} placeholder in a message with a loaded value and emits the finished text
 * once. The regex collects every placeholder occurrence, and each one is routed by its exact name
 * to one of the three loaders. Their emitted pairs are gathered into one list, which is folded
 * over the original text, replacing every occurrence of each pair's first value with its second.
 * Any other name, including {{}}, goes to nonePlaceholder.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders.DiscountValuePlaceholder
import com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders.MessagePlaceholderValueLoader
import com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders.NextCutOffPlaceholder
import com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders.NonePlaceholder
import io.reactivex.rxjava3.core.Observable

/**
 * UseCase which takes a message as input and returns it with its placeholders replaced.
 */
class ReplaceMessagesPlaceholdersUseCase(
    private val discountValuePlaceholder: DiscountValuePlaceholder,
    private val nextCutOffPlaceholder: NextCutOffPlaceholder,
    private val nonePlaceholder: NonePlaceholder
) {

    fun build(message: String): Observable<String> {
        val text = message
        return Observable.fromCallable {
            // A message with no placeholders yields an empty list, so the fold returns the text
            // unchanged.
            Regex("\\{\\{\\w*\\}\\}")
                .findAll(text)
                .map { it.value }
                .toList()
        }.flatMapIterable { it }
            .flatMap { placeholder ->
                val loader: MessagePlaceholderValueLoader = when (placeholder) {
                    "{{discount_value}}" -> discountValuePlaceholder
                    "{{next_cutoff}}" -> nextCutOffPlaceholder
                    else -> nonePlaceholder
                }

                loader.load()
            }
            .toList()
            .toObservable()
            .map { list ->
                list.fold(text) { acc, pair ->
                    acc.replace(pair.first, pair.second)
                }
            }
    }
}

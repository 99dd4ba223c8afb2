package com.zendemex.features.seamlessSelfReporting.domain.mapper

import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintRequest
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

class CustomerComplaintRequestMapper {
    fun apply(selectedIssue: SelectedIssue) =
        with(selectedIssue) {
            CustomerComplaintRequest(
                name = getTitle(),
                categoryName = getIssueName(),
                categoryId = getIssueId(),
                ingredientSku = ingredientSku,
                imagePath = getImagePath(imageUrl),
                recipeName = recipeName,
                recipeId = recipeId,
                recipeIndex = recipeIndex.toString(),
                recipeSku = recipeSku,
                orderId = orderId,
                orderItemId = orderItemId,
                tags = tags,
                error = getIssues()
            )
        }

    /**
     * Keeps only the text after the first "zendemex_s3/", so "x/zendemex_s3/a/b.jpg" becomes
     * "a/b.jpg". If the marker is absent, the whole string is returned unchanged.
     */
    private fun getImagePath(imageUrl: String) = imageUrl.substringAfter("zendemex_s3/")
}

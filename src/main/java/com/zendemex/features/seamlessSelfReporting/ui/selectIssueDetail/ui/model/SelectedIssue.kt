/*
 * Holds the category selection a user has made for a reported recipe issue, plus the order and
 * recipe data that go with the report. The three nullable category levels are read according to
 * the private current step. That step decides which level supplies the issue name and id, and
 * which levels isValid requires. The issue type decides whether the recipe or the ingredient
 * supplies the title and description.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

data class SelectedIssue(
    val recipeId: String,
    val selectedCategory: BaseCategoryUiModel?,
    val selectedChildCategory: ChildCategoryUiModel?,
    val selectedChildSubCategory: ChildSubCategoryUiModel?,
    private val currentCategoryStep: CategoryStep,
    val issueType: IssueType,
    val recipeName: String,
    val ingredientName: String?,
    val imageUrl: String,
    val ingredientSku: String?,
    val recipeSku: String?,
    val orderId: String,
    val orderItemId: String,
    val recipeIndex: Int,
    val tags: List<String>,
    private val entireMealTitle: String
) {
    /**
     * Returns the display name of the level named by the current step; a null selection at that
     * level throws, and NONE always throws, so check isValid first.
     */
    fun getIssueName(): String {
        return when (currentCategoryStep) {
            CategoryStep.MAIN_CATEGORY -> selectedCategory!!.displayName
            CategoryStep.CHILD_CATEGORY -> selectedChildCategory!!.displayName
            CategoryStep.CHILD_SUB_CATEGORY -> selectedChildSubCategory!!.displayName
            CategoryStep.NONE -> error("No category was selected")
        }
    }

    /**
     * Resolves by the same step rules as getIssueName, returning the id instead of the display
     * name.
     */
    fun getIssueId(): String {
        return when (currentCategoryStep) {
            CategoryStep.MAIN_CATEGORY -> selectedCategory!!.id
            CategoryStep.CHILD_CATEGORY -> selectedChildCategory!!.id
            CategoryStep.CHILD_SUB_CATEGORY -> selectedChildSubCategory!!.id
            CategoryStep.NONE -> error("No category was selected")
        }
    }

    /**
     * Ignores the current step: collects display names main, child, sub in that order, skipping
     * nulls, so a selection of main and sub only yields two entries.
     */
    fun getIssues(): List<String> {
        return buildList {
            if (selectedCategory != null) {
                add(selectedCategory.displayName)
            }
            if (selectedChildCategory != null) {
                add(selectedChildCategory.displayName)
            }
            if (selectedChildSubCategory != null) {
                add(selectedChildSubCategory.displayName)
            }
        }
    }

    /**
     * Every level up to the current step must be set; for example CHILD_CATEGORY with a main
     * category but no child category gives false.
     */
    fun isValid(): Boolean {
        return when (currentCategoryStep) {
            CategoryStep.MAIN_CATEGORY -> {
                selectedCategory != null
            }
            CategoryStep.CHILD_CATEGORY -> {
                selectedCategory != null && selectedChildCategory != null
            }
            CategoryStep.CHILD_SUB_CATEGORY -> {
                selectedCategory != null && selectedChildCategory != null && selectedChildSubCategory != null
            }
            CategoryStep.NONE -> {
                false
            }
        }
    }

    fun getDescription(): String {
        return when (issueType) {
            IssueType.MEAL -> entireMealTitle
            IssueType.INGREDIENT -> recipeName
        }
    }

    fun getTitle(): String {
        return when (issueType) {
            IssueType.MEAL -> recipeName
            // Throws for an ingredient issue whose ingredientName is null.
            IssueType.INGREDIENT -> ingredientName!!
        }
    }

    enum class CategoryStep {
        NONE, MAIN_CATEGORY, CHILD_CATEGORY, CHILD_SUB_CATEGORY
    }

    enum class IssueType { MEAL, INGREDIENT }

    companion object {
        /**
         * Uses step NONE, so isValid returns false and getIssueName and getIssueId throw.
         */
        val EMPTY = SelectedIssue(
            "",
            null,
            null,
            null,
            CategoryStep.NONE,
            IssueType.INGREDIENT,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            -1,
            emptyList(),
            ""
        )
    }
}

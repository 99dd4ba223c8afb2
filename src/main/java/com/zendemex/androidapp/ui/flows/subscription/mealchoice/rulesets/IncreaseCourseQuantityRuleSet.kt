/*
 * Supplies the checks for raising a course quantity, registered under INCREASE_QUANTITY and
 * COURSE.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseBoxLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule

class IncreaseCourseQuantityRuleSet(
    soldOutRule: SoldOutRule,
    courseLimitRule: CourseLimitRule,
    courseBoxLimitRule: CourseBoxLimitRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.INCREASE_QUANTITY
    override val supportedMealType: MealType = MealType.COURSE

    /**
     * Sold-out, course limit and box limit mirror AddCourseRuleSet, so a quantity increase meets
     * every limit an initial add does.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        courseLimitRule,
        courseBoxLimitRule
    )
}

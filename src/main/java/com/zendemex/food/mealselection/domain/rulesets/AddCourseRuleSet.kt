/*
 * Bundles the rules checked when a course is added with the plain ADD action, keyed by the COURSE
 * meal type.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.CourseBoxLimitRule
import com.zendemex.food.mealselection.domain.rules.CourseLimitRule
import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class AddCourseRuleSet(
    soldOutRule: SoldOutRule,
    courseLimitRule: CourseLimitRule,
    courseBoxLimitRule: CourseBoxLimitRule
) : RuleSet() {
    /**
     * This list matches IncreaseCourseQuantityRuleSet's, in the same order.
     * AddCourseWithCustomizationRuleSet starts with the same three rules and appends the
     * customization rule.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        courseLimitRule,
        courseBoxLimitRule
    )
    override val supportedMealType: MealType = MealType.COURSE
    override val supportedActionType: ActionType = ActionType.ADD
}

/*
 * Lists the rules for raising a course's quantity, matched by the COURSE meal type and the
 * INCREASE_QUANTITY action.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.CourseBoxLimitRule
import com.zendemex.food.mealselection.domain.rules.CourseLimitRule
import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class IncreaseCourseQuantityRuleSet(
    soldOutRule: SoldOutRule,
    courseLimitRule: CourseLimitRule,
    courseBoxLimitRule: CourseBoxLimitRule
) : RuleSet() {
    /**
     * The rules are the same three as in AddCourseRuleSet, so increasing a course's quantity gets
     * the same rule list as adding it. Each set builds its own list, so edits here do not carry
     * over.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        courseLimitRule,
        courseBoxLimitRule
    )
    override val supportedMealType: MealType = MealType.COURSE
    override val supportedActionType: ActionType = ActionType.INCREASE_QUANTITY
}

/*
 * Holds the rules for adding a course with customization. ADD_WITH_CUSTOMIZATION is a separate
 * ActionType from plain ADD, so this set keeps its own list under the COURSE meal type.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.CourseBoxLimitRule
import com.zendemex.food.mealselection.domain.rules.CourseLimitRule
import com.zendemex.food.mealselection.domain.rules.CustomizeCourseRule
import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class AddCourseWithCustomizationRuleSet(
    customizeCourseRule: CustomizeCourseRule,
    soldOutRule: SoldOutRule,
    courseLimitRule: CourseLimitRule,
    courseBoxLimitRule: CourseBoxLimitRule,
) : RuleSet() {
    /**
     * The constructor takes customizeCourseRule first, but the list places it last, after the
     * three rules shared with AddCourseRuleSet. Parameter order has no effect on list order.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        courseLimitRule,
        courseBoxLimitRule,
        customizeCourseRule
    )
    override val supportedMealType: MealType = MealType.COURSE
    override val supportedActionType: ActionType = ActionType.ADD_WITH_CUSTOMIZATION
}

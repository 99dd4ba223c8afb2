/*
 * Groups the checks for adding a course (sold-out, course limit and box limit), registered under
 * ADD and COURSE so the provider returns it for that pair.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseBoxLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule

class AddCourseRuleSet(
    soldOutRule: SoldOutRule,
    courseLimitRule: CourseLimitRule,
    courseBoxLimitRule: CourseBoxLimitRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.ADD
    override val supportedMealType: MealType = MealType.COURSE

    /**
     * Unlike the add-on sets there is no type limit here; the list matches
     * IncreaseCourseQuantityRuleSet rule for rule.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        courseLimitRule,
        courseBoxLimitRule
    )
}

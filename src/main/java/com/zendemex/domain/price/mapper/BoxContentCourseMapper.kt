/*
 * Converts selected box courses into price-request product entries. All entries share one generic
 * charge code built from the country, the box SKU and the week, and differ only in course index
 * and quantity.
 */
package com.zendemex.domain.price.mapper

import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.request.ProductInfo

class BoxContentCourseMapper {

    fun toCoursesProductInfo(
        boxContentCourses: List<BoxContentInfo.Course>,
        week: String,
        boxSku: String,
        countryCode: String
    ): List<ProductInfo> {
        // Highest charged courses first
        val sortedByPriority = boxContentCourses.sortedByDescending { getPriority(it) }
        return sortedByPriority.map { toCourseProductInfo(it, week, boxSku, countryCode) }
    }

    /**
     * Only courses with a CourseCharge.Charge rank by their total amount. Every other charge type
     * ranks as 0, and sortedByDescending is stable, so those courses keep their input order at the
     * end.
     */
    private fun getPriority(course: BoxContentInfo.Course): Int =
        when (val charge = course.charge) {
            is CourseCharge.Charge -> charge.totalAmount
            else -> 0
        }

    /**
     * The product code is derived from the country code alone, so "DE" gives "DE-CHARGE-0-0-0",
     * while the real box SKU goes in the second field.
     */
    fun toCourseProductInfo(
        boxContentCourse: BoxContentInfo.Course,
        week: String,
        boxSku: String,
        countryCode: String
    ): ProductInfo =
        ProductInfo(
            "$countryCode-CHARGE-0-0-0",
            boxSku,
            listOf(boxContentCourse.index.toString()),
            week,
            quantity = boxContentCourse.quantity
        )

    companion object
}

package com.zendemex.core.food.storefront.widget.data

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.usecase.Mapper

/**
 * Widget factory used to map a response to [WidgetContentInfo]
 */
interface WidgetInfoMapper<O : WidgetContentInfo> : Mapper<String, O>

package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.PlansConfigRaw
import com.zendemex.features.hellofriends.domain.model.PlansConfig

class PlansConfigMapper {
    fun toDomain(plansConfigRaw: PlansConfigRaw): PlansConfig = plansConfigRaw.toDomain()
}

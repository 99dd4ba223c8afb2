/*
 * Signals a repeated addon in one group, naming the week, menu and group type.
 */
package com.zendemex.data.menu.exception

class DuplicatedAddonsException(week: String, menuId: String, groupType: String) : Exception(
    "Duplicated addons in the same group for: (Week:$week,menu:$menuId,groupType:$groupType)"
)

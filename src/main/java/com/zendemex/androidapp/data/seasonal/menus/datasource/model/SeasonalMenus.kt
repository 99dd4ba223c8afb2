/*
 * Models a read-only tree of seasonal menus: SeasonalMenus holds items, each Item holds courses,
 * each Course holds one Recipe, and each Recipe may carry a Label. Every property is a nullable
 * val initialised to null with no constructor parameter or setter, so no Kotlin code can assign a
 * value; only reflective field assignment can. Each level defines equality, hashing and toString
 * by delegating to the level below. Comparing or hashing a SeasonalMenus therefore walks the whole
 * tree down to the Label strings.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.model

class SeasonalMenus {
    val items: List<Item>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeasonalMenus) return false

        return items == other.items
    }

    override fun hashCode(): Int {
        // Uses Kotlin's nullable hashCode extension, so a null list hashes to 0. A non-null list
        // hashes element by element through Item.hashCode, in list order.
        return items.hashCode()
    }

    override fun toString(): String {
        return "SeasonalMenus(items=$items)"
    }

    class Item {
        val courses: List<Course>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            return courses == other.courses
        }

        override fun hashCode(): Int {
            return courses.hashCode()
        }

        override fun toString(): String {
            return "Item(courses=$courses)"
        }

        class Course {
            val recipe: Recipe? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Course) return false

                return recipe == other.recipe
            }

            override fun hashCode(): Int {
                return recipe.hashCode()
            }

            override fun toString(): String {
                return "Course(recipe=$recipe)"
            }

            class Recipe {

                val name: String? = null
                val headline: String? = null
                val imageLink: String? = null
                val label: Label? = null
                val id: String? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Recipe) return false

                    // Two recipes are equal only when all five fields match. A null field matches
                    // only null, and the label comparison recurses into Label.equals.
                    return (name == other.name && headline == other.headline && imageLink == other.imageLink && label == other.label && id == other.id)
                }

                override fun hashCode(): Int {
                    // Combines the fields in declaration order with the usual 31 multiplier. A
                    // null field contributes 0, so a Recipe whose fields are all null hashes to 0.
                    // Changing the order would change every hash, but the hash would still agree
                    // with equals.
                    var result = name.hashCode()
                    result = 31 * result + headline.hashCode()
                    result = 31 * result + imageLink.hashCode()
                    result = 31 * result + label.hashCode()
                    result = 31 * result + id.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Recipe(name=$name, headline=$headline, imageLink=$imageLink, label=$label, id=$id)"
                }

                class Label {
                    val text: String? = null
                    val backgroundColor: String? = null
                    val foregroundColor: String? = null

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Label) return false

                        return (text == other.text && backgroundColor == other.backgroundColor && foregroundColor == other.foregroundColor)
                    }

                    override fun hashCode(): Int {
                        // Worked example: text "a" with both colours null starts at 97. It becomes
                        // 31 × 97 + 0 = 3007, then 31 × 3007 + 0 = 93217.
                        var result = text.hashCode()
                        result = 31 * result + backgroundColor.hashCode()
                        result = 31 * result + foregroundColor.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Label(text=$text, backgroundColor=$backgroundColor, foregroundColor=$foregroundColor)"
                    }
                }
            }
        }
    }
}

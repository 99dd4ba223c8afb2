/*
 * Gson model of a seasonal product family: a family handle, contents with a description and image,
 * a size template and a list of child variants. Each Child carries its own handle, a price string
 * and specs with meal text and an integer size, so callers go through the children to reach a
 * single variant.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SeasonalProduct {
    /**
     * Gson fills familyHandle from the JSON key "handle"; renaming the Java field leaves parsing
     * unchanged, while editing the key string stops the field being filled.
     */
    @SerializedName("handle")
    private String familyHandle;
    private Contents contents;
    private Template template;
    private List<Child> children;

    public static final class Contents {
        private String description;
        private String image;

        public final String getDescription() {
            return this.description;
        }

        public final String getImage() {
            return this.image;
        }
    }

    public static final class Template {
        /**
         * Sizes are boxed Integers, so elements can be null, unlike the primitive Specs.size.
         */
        private List<Integer> size;

        public final List<Integer> getSize() {
            return this.size;
        }
    }

    public static final class Child {
        private String handle;
        /**
         * The price stays a string, with no numeric parsing in this class.
         */
        private String price;
        private Specs specs;

        public final String getHandle() {
            return this.handle;
        }

        public final String getPrice() {
            return this.price;
        }

        public final Specs getSpecs() {
            return this.specs;
        }

        public static final class Specs {
            private String meals;
            /**
             * A primitive int, so a missing JSON value reads as 0 rather than null.
             */
            private int size;

            public final String getMeals() {
                return this.meals;
            }

            public final int getSize() {
                return this.size;
            }
        }
    }

    public final String getFamilyHandle() {
        return this.familyHandle;
    }

    public final Contents getContents() {
        return this.contents;
    }

    public final Template getTemplate() {
        return this.template;
    }

    public final List<Child> getChildren() {
        return this.children;
    }
}

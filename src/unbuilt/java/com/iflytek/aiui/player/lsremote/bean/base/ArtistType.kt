/*
 * Lists twelve artist categories, each enum constant overriding the abstract typeName label and
 * numeric id declared at the bottom of the enum. Both values are fixed per constant and exposed
 * through getters.
 */
package com.iflytek.aiui.player.lsremote.bean.base

enum class ArtistType {
    /**
     * The id values do not follow declaration order: ChineseAll has ordinal 0 but id 11, and the
     * three "All" entries use ids 11 to 13 while the rest use 1 to 9. Lookups by id must therefore
     * match on id, never on ordinal.
     */
    ChineseAll{
        override val typeName: String get() = "华语全部"
        override val id: Int get() = 11
    },
    ChineseMale{
        override val typeName: String get() = "华语男"
        override val id: Int get() = 1
    },
    ChineseFemale{
        override val typeName: String get() = "华语女"
        override val id: Int get() = 2
    },
    ChineseGroup{
        override val typeName: String get() = "华语组合"
        override val id: Int get() = 3
    },
    AsianAll{
        override val typeName: String get() = "日韩全部"
        override val id: Int get() = 12
    },
    AsianMale{
        override val typeName: String get() = "日韩男"
        override val id: Int get() = 4
    },
    AsianFemale{
        override val typeName: String get() = "日韩女"
        override val id: Int get() = 5
    },
    AsianGroup{
        override val typeName: String get() = "日韩组合"
        override val id: Int get() = 6
    },
    WesternAll{
        override val typeName: String get() = "欧美全部"
        override val id: Int get() = 13
    },
    WesternMale{
        override val typeName: String get() = "欧美男"
        override val id: Int get() = 7
    },
    WesternFemale{
        override val typeName: String get() = "欧美女"
        override val id: Int get() = 8
    },
    WesternGroup{
        override val typeName: String get() = "欧美组合"
        override val id: Int get() = 9
    }
    ;

    /**
     * Every constant must override both of these abstract properties, so a new constant that omits
     * either one fails to compile.
     */
    abstract val typeName: String
    abstract val id: Int
}

/*
 * Lists the supported app languages, each paired with a lowercase language_region code.
 */
package com.renlefen.create.app

enum class PofiLanguage(val lang:String) {
    CHINESE("zh_cn"),
    CHINESE_HK("zh_hk"),
    ENGLISH("en_us"),
    JAPANESE("ja_jp")
}

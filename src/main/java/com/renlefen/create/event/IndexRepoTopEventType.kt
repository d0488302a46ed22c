/*
 * Lists five constants whose ordinals follow declaration order, starting at 0.
 */
package com.renlefen.create.event

enum class IndexRepoTopEventType {
    INDEX_REPO,
    INDEX_SELF_STUDY,
    INDEX_CREATOR,
    INDEX_PORTFOLIO,
    INDEX_MINE,
}

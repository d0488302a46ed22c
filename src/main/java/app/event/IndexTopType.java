/*
 * Five constants that IndexRepoTopEvent carries to name an index top.
 */
package app.event;

public enum IndexTopType {

    INDEX_REPO,
    INDEX_SELF_STUDY,
    INDEX_CREATOR,
    INDEX_PORTFOLIO,
    INDEX_MINE

}

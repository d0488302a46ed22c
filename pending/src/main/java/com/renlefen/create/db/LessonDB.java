/*
 * Holds one lesson record as an ObjectBox entity: course and lesson identifiers, display names, a
 * local file path, the owning user, two cover images, a creation time and a URL key. Callers build
 * it through either constructor and read it through getters, and setId is the only setter.
 * Equality and hashing cover every field, id included, so once setId runs both results change, and
 * a record already held in a hash-based collection can no longer be found there.
 */
package com.renlefen.create.db;

import hash.HashHelper;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringHelper;

@Entity
public final class LessonDB {
    private long createTime;
    /**
     * In ObjectBox an id of 0 marks an object that is not yet stored; a put assigns the real id.
     */
    private long id;
    private String urlKey;
    private String coId;
    private String leId;
    private String courseName;
    private String lessonName;
    private String filePath;
    private String userUid;
    private String courseCover;
    private String lessonCover;

    public LessonDB(long id, String coId, String leId, String courseName, String lessonName, String filePath,
            String userUid, String courseCover, String lessonCover, long createTime, String urlKey) {
        // Each check throws before any field is assigned; leId, courseCover, lessonCover and
        // urlKey are not checked and may hold null, which toString, equals and hashCode all
        // accept.
        Intrinsics.checkNotNullParameter(coId, "coId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        this.id = id;
        this.coId = coId;
        this.leId = leId;
        this.courseName = courseName;
        this.lessonName = lessonName;
        this.filePath = filePath;
        this.userUid = userUid;
        this.courseCover = courseCover;
        this.lessonCover = lessonCover;
        this.createTime = createTime;
        this.urlKey = urlKey;
    }

    // Default-argument constructor: bit 0 of mask selects the default id.
    public LessonDB(long id, String coId, String leId, String courseName, String lessonName, String filePath,
            String userUid, String courseCover, String lessonCover, long createTime, String urlKey, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 1 with id 42 gives a record with id 0. No other bit is tested, so
        // every other argument passes through as given and still faces the null checks of the
        // primary constructor.
        this((mask & 1) != 0 ? 0L : id, coId, leId, courseName, lessonName, filePath, userUid, courseCover,
                lessonCover, createTime, urlKey);
    }

    @Override
    public final String toString() {
        // Builds text such as LessonDB(id=3, coId=..., ...) in constructor order. The urlKey value
        // and the closing parenthesis are added by StringHelper.appendAndBuild, whose result is
        // returned.
        StringBuilder sb = android.support.v4.media.a_2.d("LessonDB(id=");
        sb.append(this.id);
        sb.append(", coId=");
        sb.append(this.coId);
        sb.append(", leId=");
        sb.append(this.leId);
        sb.append(", courseName=");
        sb.append(this.courseName);
        sb.append(", lessonName=");
        sb.append(this.lessonName);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", userUid=");
        sb.append(this.userUid);
        sb.append(", courseCover=");
        // The cast selects append(Object) for the nullable covers, and a null cover prints as
        // null.
        sb.append((Object) this.courseCover);
        sb.append(", lessonCover=");
        sb.append((Object) this.lessonCover);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", urlKey=");
        return StringHelper.appendAndBuild(sb, this.urlKey, ')');
    }

    public final String getCoId() {
        return this.coId;
    }

    public final String getCourseCover() {
        return this.courseCover;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLeId() {
        return this.leId;
    }

    public final String getLessonCover() {
        return this.lessonCover;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final String getUserUid() {
        return this.userUid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public final int hashCode() {
        // Folds all eleven fields in the same order that equals checks them, with multiplier 31. A
        // long is reduced to the xor of its two halves, so id 0x100000002 gives (int)(0x100000002
        // ^ 0x1) = 3.
        long id = this.id;
        int coIdHash = HashHelper.mix(this.coId, ((int) (id ^ (id >>> 32))) * 31, 31);
        String leId = this.leId;
        // Nullable strings add their own hashCode, or 0 when null, and then multiply by 31. The
        // non-null strings go through HashHelper.mix together with the running value and 31.
        int leIdHash = (coIdHash + (leId == null ? 0 : leId.hashCode())) * 31;
        int courseNameHash = HashHelper.mix(this.courseName, leIdHash, 31);
        int lessonNameHash = HashHelper.mix(this.lessonName, courseNameHash, 31);
        int filePathHash = HashHelper.mix(this.filePath, lessonNameHash, 31);
        int userUidHash = HashHelper.mix(this.userUid, filePathHash, 31);
        String courseCover = this.courseCover;
        int courseCoverHash = (userUidHash + (courseCover == null ? 0 : courseCover.hashCode())) * 31;
        String lessonCover = this.lessonCover;
        int lessonCoverHash = (courseCoverHash + (lessonCover == null ? 0 : lessonCover.hashCode())) * 31;
        long createTime = this.createTime;
        String urlKey = this.urlKey;
        // createTime is folded the same way as id, and urlKey is added last with no multiply after
        // it.
        return (lessonCoverHash + (int) ((createTime >>> 32) ^ createTime)) * 31
                + (urlKey != null ? urlKey.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // A different object matches only if it is another LessonDB whose fields all agree.
        // Strings are compared with the null-safe Intrinsics.areEqual and the two longs with ==,
        // and the first difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonDB)) {
            return false;
        }
        LessonDB other = (LessonDB) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coId, other.coId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leId, other.leId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseName, other.courseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonName, other.lessonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userUid, other.userUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseCover, other.courseCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonCover, other.lessonCover)) {
            return false;
        }
        if (this.createTime != other.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlKey, other.urlKey)) {
            return false;
        }
        return true;
    }
}

/*
 * Holds one resource record as an ObjectBox entity: a mold id and name, a type string, a file
 * path, a carry-object flag, the owning user, an optional cover and a creation time. moldId, cover
 * and createTime have no setters, while the other six fields can change after construction. equals
 * and hashCode both cover all nine fields, so two records match only when id and every value
 * agree.
 */
package com.renlefen.create.db;

import hash.HashHelper;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class ResourceDB {
    private String cover;
    private long createTime;
    private String filePath;
    private long id;
    private String moldId;
    private String moldName;
    private String u3dType;
    private String userUid;
    private boolean isNeedCarryObj;

    public ResourceDB(long id, String moldId, String moldName, String u3dType, String filePath, boolean isNeedCarryObj,
            String userUid, String cover, long createTime) {
        // Five string arguments are checked non-null, and each check throws before any field is
        // set. cover is the only string that may be null.
        Intrinsics.checkNotNullParameter(moldId, "moldId");
        Intrinsics.checkNotNullParameter(moldName, "moldName");
        Intrinsics.checkNotNullParameter(u3dType, "u3dType");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        this.id = id;
        this.moldId = moldId;
        this.moldName = moldName;
        this.u3dType = u3dType;
        this.filePath = filePath;
        this.isNeedCarryObj = isNeedCarryObj;
        this.userUid = userUid;
        this.cover = cover;
        this.createTime = createTime;
    }

    // Default-argument constructor: each set bit of mask replaces that argument with its default.
    public ResourceDB(long id, String moldId, String moldName, String u3dType, String filePath, boolean isNeedCarryObj,
            String userUid, String cover, long createTime, int mask, DefaultConstructorMarker marker) {
        // Only four bits are tested: 1 resets id to 0, 0x20 resets isNeedCarryObj to false, 0x80
        // sets cover to null and 0x100 sets createTime to 0. For example, mask 0x1A1 gives id 0,
        // false, a null cover and time 0, and all other arguments pass through unchanged.
        this((mask & 1) != 0 ? 0L : id, moldId, moldName, u3dType, filePath,
                (mask & 0x20) != 0 ? false : isNeedCarryObj, userUid, (mask & 0x80) != 0 ? null : cover,
                (mask & 0x100) != 0 ? 0L : createTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.d("ResourceDB(id=");
        sb.append(this.id);
        sb.append(", moldId=");
        sb.append(this.moldId);
        sb.append(", moldName=");
        sb.append(this.moldName);
        sb.append(", u3dType=");
        sb.append(this.u3dType);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", isNeedCarryObj=");
        sb.append(this.isNeedCarryObj);
        sb.append(", userUid=");
        sb.append(this.userUid);
        sb.append(", cover=");
        sb.append((Object) this.cover);
        sb.append(", createTime=");
        sb.append(this.createTime);
        // This toString adds the closing parenthesis itself and returns sb.toString().
        sb.append(')');
        return sb.toString();
    }

    public final String getCover() {
        return this.cover;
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

    public final String getMoldId() {
        return this.moldId;
    }

    public final String getMoldName() {
        return this.moldName;
    }

    public final String getU3dType() {
        return this.u3dType;
    }

    public final String getUserUid() {
        return this.userUid;
    }

    public final boolean isNeedCarryObj() {
        return this.isNeedCarryObj;
    }

    /**
     * setFilePath, setMoldName and setU3dType accept any value, null included. Among the setters
     * only setUserUid checks for null.
     */
    public final void setFilePath(String str) {
        this.filePath = str;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMoldName(String str) {
        this.moldName = str;
    }

    public final void setNeedCarryObj(boolean needCarryObj) {
        this.isNeedCarryObj = needCarryObj;
    }

    public final void setU3dType(String str) {
        this.u3dType = str;
    }

    public final void setUserUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.userUid = str;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int moldIdHash = HashHelper.mix(this.moldId, ((int) (id ^ (id >>> 32))) * 31, 31);
        int moldNameHash = HashHelper.mix(this.moldName, moldIdHash, 31);
        int u3dTypeHash = HashHelper.mix(this.u3dType, moldNameHash, 31);
        int filePathHash = HashHelper.mix(this.filePath, u3dTypeHash, 31);
        // The flag becomes 1 or 0 and the conditional leaves that value unchanged, so true adds 1
        // and false adds 0 before the multiply.
        int needCarryObj = this.isNeedCarryObj ? 1 : 0;
        int needCarryObjHash = (filePathHash + (needCarryObj != 0 ? 1 : needCarryObj)) * 31;
        int userUidHash = HashHelper.mix(this.userUid, needCarryObjHash, 31);
        String cover = this.cover;
        int coverHash = (userUidHash + (cover == null ? 0 : cover.hashCode())) * 31;
        long createTime = this.createTime;
        // createTime is added last as the xor of its two halves with no final multiply, so a time
        // of 5 adds 5.
        return coverHash + (int) ((createTime >>> 32) ^ createTime);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ResourceDB can match. Strings are compared with the null-safe areEqual, and
        // id, the flag and createTime with ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceDB)) {
            return false;
        }
        ResourceDB other = (ResourceDB) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moldId, other.moldId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moldName, other.moldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.u3dType, other.u3dType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }
        if (this.isNeedCarryObj != other.isNeedCarryObj) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userUid, other.userUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        return this.createTime == other.createTime;
    }
}

/*
 * Holds one locally saved 3D pose as an ObjectBox entity: a name, a folder number and folder name,
 * paths to AI info, action JSON and a preview image, open and creation times, a mold id, a sync
 * value, the owning user id and a count. Most fields have setters, so callers can change them
 * after construction. equals and hashCode both cover all thirteen fields, id included, so editing
 * any field changes both results, and an object already held in a hash-based collection can then
 * no longer be found there.
 */
package com.renlefen.create.db;

import format.NumberStringHelper;

import hash.HashHelper;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Local3DPoseDB {
    private String actionJsonPath;
    private String aiInfoPath;
    private long createTime;
    private int folder;
    /**
     * userUid and isSync are longs here, where the other records store userUid as a string. isSync
     * is read through isSync() and written through setSync.
     */
    private long userUid;
    private long isSync;
    private long lastOpenTime;
    private int num;
    private String previewImagePath;
    /**
     * An id of 0 marks an object that ObjectBox has not stored yet, and the mask constructor
     * produces 0 when bit 1 is set.
     */
    private long id;
    private String name;
    private String folderName;

    public Local3DPoseDB(long id, String name, int folder, String folderName, String aiInfoPath, String actionJsonPath,
            String previewImagePath, long lastOpenTime, long createTime, String moldId, long isSync, long userUid,
            int num) {
        // name, aiInfoPath, actionJsonPath, previewImagePath and moldId must be non-null or
        // construction throws. folderName is not checked and may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(aiInfoPath, "aiInfoPath");
        Intrinsics.checkNotNullParameter(actionJsonPath, "actionJsonPath");
        Intrinsics.checkNotNullParameter(previewImagePath, "previewImagePath");
        Intrinsics.checkNotNullParameter(moldId, "moldId");
        this.id = id;
        this.name = name;
        this.folder = folder;
        this.folderName = folderName;
        this.aiInfoPath = aiInfoPath;
        this.actionJsonPath = actionJsonPath;
        this.previewImagePath = previewImagePath;
        this.lastOpenTime = lastOpenTime;
        this.createTime = createTime;
        this.moldId = moldId;
        this.isSync = isSync;
        this.userUid = userUid;
        this.num = num;
    }

    // Default-argument constructor: each set bit of mask replaces that argument with its default.
    public Local3DPoseDB(long id, String name, int folder, String folderName, String aiInfoPath, String actionJsonPath,
            String previewImagePath, long lastOpenTime, long createTime, String moldId, long isSync, long userUid,
            int num, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask replaces argument n+1 with its default: 0 for numbers and "" for strings.
        // For example, mask 0x106 yields name "", folder 0 and createTime 0. Bits 0x200 and 0x800
        // are not tested, so moldId and userUid always pass through as given, and moldId still
        // meets the non-null check.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : folder,
                (mask & 8) != 0 ? "" : folderName, (mask & 0x10) != 0 ? "" : aiInfoPath,
                (mask & 0x20) != 0 ? "" : actionJsonPath, (mask & 0x40) != 0 ? "" : previewImagePath,
                (mask & 0x80) != 0 ? 0L : lastOpenTime, (mask & 0x100) != 0 ? 0L : createTime, moldId,
                (mask & 0x400) != 0 ? 0L : isSync, userUid, (mask & 0x1000) != 0 ? 0 : num);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.d("Local3DPoseDB(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(", folderName=");
        // The cast selects append(Object) for folderName, which may be null.
        sb.append((Object) this.folderName);
        sb.append(", aiInfoPath=");
        sb.append(this.aiInfoPath);
        sb.append(", actionJsonPath=");
        sb.append(this.actionJsonPath);
        sb.append(", previewImagePath=");
        sb.append(this.previewImagePath);
        sb.append(", lastOpenTime=");
        sb.append(this.lastOpenTime);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", moldId=");
        sb.append(this.moldId);
        sb.append(", isSync=");
        sb.append(this.isSync);
        sb.append(", userUid=");
        sb.append(this.userUid);
        sb.append(", num=");
        // The num value and the closing parenthesis are appended by
        // NumberStringHelper.appendAndBuild, whose result is returned.
        return NumberStringHelper.appendAndBuild(sb, this.num, ')');
    }

    public final String getActionJsonPath() {
        return this.actionJsonPath;
    }

    public final String getAiInfoPath() {
        return this.aiInfoPath;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getFolder() {
        return this.folder;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLastOpenTime() {
        return this.lastOpenTime;
    }

    public final String getMoldId() {
        return this.moldId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNum() {
        return this.num;
    }

    public final String getPreviewImagePath() {
        return this.previewImagePath;
    }

    public final long getUserUid() {
        return this.userUid;
    }

    public final long isSync() {
        return this.isSync;
    }

    public final void setFolder(int folder) {
        this.folder = folder;
    }

    public final void setFolderName(String str) {
        this.folderName = str;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    /**
     * The name setter is the only one that rejects null; setFolderName accepts null, as the
     * constructor does for that field.
     */
    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    /**
     * Writes the value that isSync() returns.
     */
    public final void setSync(long isSync) {
        this.isSync = isSync;
    }

    public final void setUserUid(long userUid) {
        this.userUid = userUid;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Follows the field order of equals with multiplier 31. folder and num are added as ints,
        // each long as the xor of its two halves, folderName as its hashCode or 0 when null, and
        // the other strings through HashHelper.mix.
        int folderHash = (HashHelper.mix(this.name, ((int) (id ^ (id >>> 32))) * 31, 31) + this.folder) * 31;
        String folderName = this.folderName;
        int folderNameHash = (folderHash + (folderName == null ? 0 : folderName.hashCode())) * 31;
        int aiInfoPathHash = HashHelper.mix(this.aiInfoPath, folderNameHash, 31);
        int actionJsonPathHash = HashHelper.mix(this.actionJsonPath, aiInfoPathHash, 31);
        int previewImagePathHash = HashHelper.mix(this.previewImagePath, actionJsonPathHash, 31);
        long lastOpenTime = this.lastOpenTime;
        long createTime = this.createTime;
        // lastOpenTime and createTime are folded in before moldId is mixed, which keeps the order
        // of equals.
        int moldIdHash = HashHelper.mix(this.moldId,
                ((previewImagePathHash + (int) (lastOpenTime ^ (lastOpenTime >>> 32))) * 31
                        + (int) (createTime ^ (createTime >>> 32))) * 31,
                31);
        long isSync = this.isSync;
        long userUid = this.userUid;
        // For example, isSync 1 adds 1 and userUid 0 adds 0, each followed by a multiply by 31.
        // num is added last with no multiply after it.
        return ((moldIdHash + (int) (isSync ^ (isSync >>> 32))) * 31 + (int) ((userUid >>> 32) ^ userUid)) * 31
                + this.num;
    }

    /**
     * moldId is set only by the primary constructor and has no setter.
     */
    private String moldId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Local3DPoseDB)) {
            return false;
        }
        Local3DPoseDB other = (Local3DPoseDB) obj;
        // Compares fields in constructor order, using == for primitives and the null-safe areEqual
        // for strings, and returns false at the first mismatch.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.folder != other.folder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, other.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiInfoPath, other.aiInfoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionJsonPath, other.actionJsonPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImagePath, other.previewImagePath)) {
            return false;
        }
        if (this.lastOpenTime != other.lastOpenTime) {
            return false;
        }
        if (this.createTime != other.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moldId, other.moldId)) {
            return false;
        }
        if (this.isSync != other.isSync) {
            return false;
        }
        if (this.userUid != other.userUid) {
            return false;
        }
        return this.num == other.num;
    }
}

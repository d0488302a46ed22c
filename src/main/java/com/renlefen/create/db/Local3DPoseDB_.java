/*
 * Describes the Local3DPoseDB entity to ObjectBox. The static block first creates __INSTANCE, then
 * one Property per field, all owned by it. It also builds the property array, the cursor factory
 * and the id getter that the getters below return. Local3DPoseDBCursor reads its property ids from
 * these public Property fields, and the store calls getCursorFactory to obtain that cursor for
 * each transaction.
 */
package com.renlefen.create.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Local3DPoseDB_ implements EntityInfo<Local3DPoseDB> {
    public static final Property<Local3DPoseDB>[] __ALL_PROPERTIES;
    public static final CursorFactory<Local3DPoseDB> __CURSOR_FACTORY;
    public static final Local3DPoseDBIdGetter __ID_GETTER;
    public static final Local3DPoseDB_ __INSTANCE;
    public static final Property<Local3DPoseDB> id;
    public static final Property<Local3DPoseDB> name;
    public static final Property<Local3DPoseDB> folder;
    public static final Property<Local3DPoseDB> folderName;
    public static final Property<Local3DPoseDB> aiInfoPath;
    public static final Property<Local3DPoseDB> actionJsonPath;
    public static final Property<Local3DPoseDB> previewImagePath;
    public static final Property<Local3DPoseDB> lastOpenTime;
    public static final Property<Local3DPoseDB> createTime;
    public static final Property<Local3DPoseDB> moldId;
    public static final Property<Local3DPoseDB> isSync;
    public static final Property<Local3DPoseDB> userUid;
    public static final Property<Local3DPoseDB> num;

    @Override
    public Class<Local3DPoseDB> getEntityClass() {
        return Local3DPoseDB.class;
    }

    @Override
    public String getEntityName() {
        return "Local3DPoseDB";
    }

    @Override
    public String getDbName() {
        return "Local3DPoseDB";
    }

    @Override
    public Property<Local3DPoseDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Local3DPoseDB> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public int getEntityId() {
        // Fixed entity id the store uses to match this class to its stored entity type.
        return 2;
    }

    @Override
    public CursorFactory<Local3DPoseDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Local3DPoseDB> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        __INSTANCE = new Local3DPoseDB_();
        // Unlike the other entity descriptions here, the id Property is also kept in a public
        // field. The true flag marks it as the id property.
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        name = new Property(__INSTANCE, 1, 2, String.class, "name");
        // folder has ordinal 2 but property id 6, so Local3DPoseDBCursor.folderOffset is 6;
        // cursors always key values by the second number.
        folder = new Property(__INSTANCE, 2, 6, Integer.TYPE, "folder");
        // folderName is at position 3 with property id 12, the same pattern of ordinal and
        // property id differing.
        folderName = new Property(__INSTANCE, 3, 12, String.class, "folderName");
        aiInfoPath = new Property(__INSTANCE, 4, 3, String.class, "aiInfoPath");
        actionJsonPath = new Property(__INSTANCE, 5, 4, String.class, "actionJsonPath");
        previewImagePath = new Property(__INSTANCE, 6, 5, String.class, "previewImagePath");
        lastOpenTime = new Property(__INSTANCE, 7, 7, Long.TYPE, "lastOpenTime");
        createTime = new Property(__INSTANCE, 8, 8, Long.TYPE, "createTime");
        moldId = new Property(__INSTANCE, 9, 9, String.class, "moldId");
        isSync = new Property(__INSTANCE, 10, 10, Long.TYPE, "isSync");
        // Declared Long.TYPE, which matches the long slot Local3DPoseDBCursor.put uses for
        // userUid.
        userUid = new Property(__INSTANCE, 11, 11, Long.TYPE, "userUid");
        num = new Property(__INSTANCE, 12, 13, Integer.TYPE, "num");
        // Each Property's ordinal matches its index in this array, from id at 0 to num at 12.
        __ALL_PROPERTIES = new Property[]{id, name, folder, folderName, aiInfoPath, actionJsonPath, previewImagePath, lastOpenTime, createTime, moldId, isSync, userUid, num};
        __CURSOR_FACTORY = new Local3DPoseDBCursor.Factory();
        __ID_GETTER = new Local3DPoseDB_.Local3DPoseDBIdGetter();
    }

    public static final class Local3DPoseDBIdGetter implements IdGetter<Local3DPoseDB> {
        @Override
        public long getId(Local3DPoseDB object) {
            return object.getId();
        }
    }
}

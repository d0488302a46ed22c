/*
 * Describes the ResourceDB entity to ObjectBox. The static block first creates __INSTANCE, then
 * one Property per field, the property array, the cursor factory and the id getter. The getters
 * below return these shared objects. ResourceDBCursor copies its property ids from these Property
 * fields, and the store uses getCursorFactory to obtain that cursor per transaction.
 */
package com.renlefen.create.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ResourceDB_ implements EntityInfo<ResourceDB> {
    public static final Property<ResourceDB>[] __ALL_PROPERTIES;
    public static final CursorFactory<ResourceDB> __CURSOR_FACTORY;
    public static final ResourceDBIdGetter __ID_GETTER;
    public static final ResourceDB_ __INSTANCE;
    public static final Property<ResourceDB> moldId;
    public static final Property<ResourceDB> moldName;
    public static final Property<ResourceDB> u3dType;
    public static final Property<ResourceDB> filePath;
    public static final Property<ResourceDB> isNeedCarryObj;
    public static final Property<ResourceDB> userUid;
    public static final Property<ResourceDB> cover;
    public static final Property<ResourceDB> createTime;

    @Override
    public Class<ResourceDB> getEntityClass() {
        return ResourceDB.class;
    }

    @Override
    public String getEntityName() {
        return "ResourceDB";
    }

    @Override
    public String getDbName() {
        return "ResourceDB";
    }

    @Override
    public Property<ResourceDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ResourceDB> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public int getEntityId() {
        // Fixed entity id the store uses to match this class to its stored entity type.
        return 3;
    }

    @Override
    public CursorFactory<ResourceDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ResourceDB> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        __INSTANCE = new ResourceDB_();
        // The arguments are the ordinal, the property id, the type and the name; true marks the id
        // property. It is held only in the array, not in a public field.
        Property<ResourceDB> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        moldId = new Property(__INSTANCE, 1, 2, String.class, "moldId");
        moldName = new Property(__INSTANCE, 2, 3, String.class, "moldName");
        u3dType = new Property(__INSTANCE, 3, 4, String.class, "u3dType");
        filePath = new Property(__INSTANCE, 4, 5, String.class, "filePath");
        // Boolean property; ResourceDBCursor stores it as a long of 1 or 0.
        isNeedCarryObj = new Property(__INSTANCE, 5, 6, Boolean.TYPE, "isNeedCarryObj");
        userUid = new Property(__INSTANCE, 6, 7, String.class, "userUid");
        cover = new Property(__INSTANCE, 7, 8, String.class, "cover");
        createTime = new Property(__INSTANCE, 8, 9, Long.TYPE, "createTime");
        // Here every property id is its ordinal plus one, and each ordinal matches its index in
        // this array.
        __ALL_PROPERTIES = new Property[]{id, moldId, moldName, u3dType, filePath, isNeedCarryObj, userUid, cover, createTime};
        __CURSOR_FACTORY = new ResourceDBCursor.Factory();
        __ID_GETTER = new ResourceDB_.ResourceDBIdGetter();
    }

    public static final class ResourceDBIdGetter implements IdGetter<ResourceDB> {
        @Override
        public long getId(ResourceDB object) {
            return object.getId();
        }
    }
}

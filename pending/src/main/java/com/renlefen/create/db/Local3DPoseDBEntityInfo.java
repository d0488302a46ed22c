/*
 * Describes the Local3DPoseDB entity through one static INSTANCE and thirteen f_2 values. Each is
 * created with INSTANCE and, except idProperty, a number, a Java type and a field name. r(), g(),
 * n(), l() and p() return fixed values: the class, the string "Local3DPoseDB", idGetter,
 * cursorFactory and allProperties. Everything is static and built once, top to bottom, when the
 * class initializes.
 */
package com.renlefen.create.db;

import qg.f_2;

/**
 * Properties for entity "Local3DPoseDB".
 */
public final class Local3DPoseDBEntityInfo implements qg.c_2<Local3DPoseDB> {

    /**
     * Declared before the f_2 fields so that they receive it rather than null, since static fields
     * initialize top to bottom.
     */
    public static final Local3DPoseDBEntityInfo INSTANCE = new Local3DPoseDBEntityInfo();

    /**
     * Unlike its siblings, this one gets only INSTANCE, and it is both named here and placed at
     * index 0 of allProperties.
     */
    public static final f_2<Local3DPoseDB> idProperty = new f_2<>(INSTANCE);
    
    public static final f_2<Local3DPoseDB> nameProperty = new f_2<>(INSTANCE, 2, String.class, "name");
    
    public static final f_2<Local3DPoseDB> folderProperty = new f_2<>(INSTANCE, 6, int.class, "folder");
    
    public static final f_2<Local3DPoseDB> folderNameProperty = new f_2<>(INSTANCE, 12, String.class, "folderName");
    
    public static final f_2<Local3DPoseDB> aiInfoPathProperty = new f_2<>(INSTANCE, 3, String.class, "aiInfoPath");
    
    public static final f_2<Local3DPoseDB> actionJsonPathProperty = new f_2<>(INSTANCE, 4, String.class, "actionJsonPath");
    
    public static final f_2<Local3DPoseDB> previewImagePathProperty = new f_2<>(INSTANCE, 5, String.class, "previewImagePath");
    
    public static final f_2<Local3DPoseDB> lastOpenTimeProperty = new f_2<>(INSTANCE, 7, long.class, "lastOpenTime");
    
    public static final f_2<Local3DPoseDB> createTimeProperty = new f_2<>(INSTANCE, 8, long.class, "createTime");
    
    public static final f_2<Local3DPoseDB> moldIdProperty = new f_2<>(INSTANCE, 9, String.class, "moldId");
    
    public static final f_2<Local3DPoseDB> isSyncProperty = new f_2<>(INSTANCE, 10, long.class, "isSync");
    
    public static final f_2<Local3DPoseDB> userUidProperty = new f_2<>(INSTANCE, 11, long.class, "userUid");
    
    public static final f_2<Local3DPoseDB> numProperty = new f_2<>(INSTANCE, 13, int.class, "num");

    /**
     * Holds the thirteen named fields above in the same order. The numbers do not follow the
     * index: folderNameProperty is at index 3 but carries 12.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<Local3DPoseDB>[] allProperties = new f_2[]{idProperty, nameProperty, folderProperty, folderNameProperty, aiInfoPathProperty, actionJsonPathProperty, previewImagePathProperty, lastOpenTimeProperty, createTimeProperty, moldIdProperty, isSyncProperty, userUidProperty, numProperty};
    
    public static final Local3DPoseDBIdGetter idGetter = new Local3DPoseDBIdGetter();

    // Entity class
    @Override
    public final Class<Local3DPoseDB> r() {
        return Local3DPoseDB.class;
    }

    // Entity name
    @Override
    public final String g() {
        return "Local3DPoseDB";
    }

    // Id getter
    @Override
    public final sg.b_2<Local3DPoseDB> n() {
        return idGetter;
    }

    // Cursor factory
    @Override
    public final sg.a_2<Local3DPoseDB> l() {
        return cursorFactory;
    }

    // All properties
    @Override
    public final f_2<Local3DPoseDB>[] p() {
        return allProperties;
    }


    // Static supporting classes:
    public static final Local3DPoseDBCursor.Local3DPoseDBCursorFactory cursorFactory = new Local3DPoseDBCursor.Local3DPoseDBCursorFactory();
    public final static class Local3DPoseDBIdGetter implements sg.b_2<Local3DPoseDB> {
        /**
         * Reads the id straight from the entity's getId(), so a null argument throws
         * NullPointerException.
         */
        @Override
        public long getId(Local3DPoseDB object) {
            return object.getId();
        }
    }

}

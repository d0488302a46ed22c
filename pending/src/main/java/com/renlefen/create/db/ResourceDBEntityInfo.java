/*
 * Describes the ResourceDB entity with a static INSTANCE, eight named f_2 values numbered 2
 * through 9 in declaration order, and allProperties. allProperties puts an unnamed f_2 built from
 * INSTANCE alone in front of the named ones. r(), g(), n(), l() and p() return constants:
 * ResourceDB.class, the string "ResourceDB", idGetter, cursorFactory and allProperties.
 */
package com.renlefen.create.db;

import qg.f_2;

/**
 * Properties for entity "ResourceDB".
 */
public final class ResourceDBEntityInfo implements qg.c_2<ResourceDB> {

    /**
     * Kept above the f_2 fields because static fields initialize in textual order and each f_2
     * takes this reference.
     */
    public static final ResourceDBEntityInfo INSTANCE = new ResourceDBEntityInfo();

    public static final f_2<ResourceDB> moldIdProperty = new f_2<>(INSTANCE, 2, String.class, "moldId");
    
    public static final f_2<ResourceDB> moldNameProperty = new f_2<>(INSTANCE, 3, String.class, "moldName");
    
    public static final f_2<ResourceDB> u3dTypeProperty = new f_2<>(INSTANCE, 4, String.class, "u3dType");
    
    public static final f_2<ResourceDB> filePathProperty = new f_2<>(INSTANCE, 5, String.class, "filePath");
    
    public static final f_2<ResourceDB> isNeedCarryObjProperty = new f_2<>(INSTANCE, 6, boolean.class, "isNeedCarryObj");
    
    public static final f_2<ResourceDB> userUidProperty = new f_2<>(INSTANCE, 7, String.class, "userUid");
    
    public static final f_2<ResourceDB> coverProperty = new f_2<>(INSTANCE, 8, String.class, "cover");
    
    public static final f_2<ResourceDB> createTimeProperty = new f_2<>(INSTANCE, 9, long.class, "createTime");

    /**
     * Here index and number line up: index i holds number i+1 for i from 1 to 8, so coverProperty
     * sits at index 7 and carries 8.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<ResourceDB>[] allProperties = new f_2[]{new f_2<>(INSTANCE), moldIdProperty, moldNameProperty, u3dTypeProperty, filePathProperty, isNeedCarryObjProperty, userUidProperty, coverProperty, createTimeProperty};
    
    public static final ResourceDBIdGetter idGetter = new ResourceDBIdGetter();

    // Entity class
    @Override
    public final Class<ResourceDB> r() {
        return ResourceDB.class;
    }

    // Entity name
    @Override
    public final String g() {
        return "ResourceDB";
    }

    // Id getter
    @Override
    public final sg.b_2<ResourceDB> n() {
        return idGetter;
    }

    // Cursor factory
    @Override
    public final sg.a_2<ResourceDB> l() {
        return cursorFactory;
    }

    // All properties
    @Override
    public final f_2<ResourceDB>[] p() {
        return allProperties;
    }


    // Static supporting classes:
    public static final ResourceDBCursor.ResourceDBCursorFactory cursorFactory = new ResourceDBCursor.ResourceDBCursorFactory();
    /**
     * Reads the id via ResourceDB.getId(), so a null argument throws NullPointerException.
     */
    public final static class ResourceDBIdGetter implements sg.b_2<ResourceDB> {
        @Override
        public long getId(ResourceDB object) {
            return object.getId();
        }
    }

}

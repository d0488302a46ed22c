/*
 * Stand-in for ObjectBox's EntityInfo (io.objectbox:objectbox-java), used on Arm only, where the
 * ObjectBox native library is not served (pom profile "objectbox-standin"; README: Stand-ins).
 * What a generated Entity_ class tells the store about its entity.
 */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}

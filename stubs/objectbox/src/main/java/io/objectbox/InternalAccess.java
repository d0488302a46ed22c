/*
 * Part of the stand-in for ObjectBox (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). Lets the query package read and remove a box's rows;
 * not for the app.
 */
package io.objectbox;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class InternalAccess {
    private InternalAccess() {
    }

    public static <T> List<Map.Entry<Long, Map<Integer, Object>>> rows(Box<T> box) {
        return box.rows();
    }

    public static <T> T toEntity(Box<T> box, long id, Map<Integer, Object> row) {
        return box.toEntity(id, row);
    }

    public static <T> long remove(Box<T> box, Collection<Long> ids) {
        return box.removeIds(ids);
    }
}

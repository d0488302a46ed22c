/*
 * Stand-in for ObjectBox's QueryFilter (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). Keeps or drops each object a query finds.
 */
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}

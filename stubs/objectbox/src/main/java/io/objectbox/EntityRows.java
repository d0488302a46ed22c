/*
 * Part of the stand-in for ObjectBox (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). Turns a stored row back into an entity object: a new
 * instance of the entity class (through its no-argument constructor, or without a constructor for
 * classes such as Kotlin data classes that have none) whose fields named after the properties get
 * the stored values, converted to each field's type.
 */
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

/**
 * ObjectBox builds a read object through the entity's no-argument constructor or, where the class
 * has one, its all-properties constructor. Here the all-properties constructor is never used, and
 * a class without a no-argument constructor is created through sun.misc.Unsafe.allocateInstance.
 * No constructor or field initializer runs for such a class, so its fields that are not properties
 * keep zero, false or null.
 */
final class EntityRows {
    private static Object unsafe;
    private static Method allocateInstance;

    private EntityRows() {
    }

    static <T> T toEntity(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        Class<T> entityClass = info.getEntityClass();
        T entity = newInstance(entityClass);
        for (Property<T> property : info.getAllProperties()) {
            Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
            Field field = field(entityClass, property.name);
            if (field == null) {
                continue;
            }
            try {
                field.set(entity, convert(value, field.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot set " + property, e);
            }
        }
        return entity;
    }

    private static <T> T newInstance(Class<T> entityClass) {
        try {
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return allocate(entityClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entityClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T allocate(Class<T> entityClass) {
        try {
            if (allocateInstance == null) {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                unsafe = theUnsafe.get(null);
                allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            }
            return (T) allocateInstance.invoke(unsafe, entityClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entityClass.getName(), e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class || type == byte[].class) {
            return value;
        }
        if (type == long.class || type == Long.class) {
            return value == null ? (type == long.class ? 0L : null) : ((Number) value).longValue();
        }
        if (type == int.class || type == Integer.class) {
            return value == null ? (type == int.class ? 0 : null) : ((Number) value).intValue();
        }
        if (type == short.class || type == Short.class) {
            return value == null ? (type == short.class ? (short) 0 : null) : ((Number) value).shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return value == null ? (type == byte.class ? (byte) 0 : null) : ((Number) value).byteValue();
        }
        if (type == char.class || type == Character.class) {
            return value == null ? (type == char.class ? (char) 0 : null) : (char) ((Number) value).intValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return value == null ? (type == boolean.class ? false : null) : ((Number) value).longValue() != 0;
        }
        if (type == float.class || type == Float.class) {
            return value == null ? (type == float.class ? 0f : null) : ((Number) value).floatValue();
        }
        if (type == double.class || type == Double.class) {
            return value == null ? (type == double.class ? 0d : null) : ((Number) value).doubleValue();
        }
        if (type == Date.class) {
            return value == null ? null : new Date(((Number) value).longValue());
        }
        return value;
    }
}

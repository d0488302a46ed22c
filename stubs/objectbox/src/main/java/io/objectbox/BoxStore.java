/*
 * Stand-in for ObjectBox's BoxStore (io.objectbox:objectbox-java), used on Arm only, where the
 * ObjectBox native library is not served (pom profile "objectbox-standin"; README: Stand-ins).
 * Opens the store in its directory (the objects are kept in a file there and read back on the
 * next open), checks each entity's info against the model, hands out a Box per entity class and
 * runs every write as one transaction under the store's lock.
 */
package io.objectbox;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps every object in the StoreData loaded from data.standin when the store opens, and calls
 * save on it after each write; ObjectBox keeps its objects in its own database files instead.
 * Reads and writes both synchronize on the store, so a read waits for a running write, unlike
 * ObjectBox, whose readers run beside a writer. When a write or callInTx throws, the changes made
 * before the exception stay in memory and are not rolled back, whereas ObjectBox aborts the
 * transaction.
 */
public class BoxStore implements Closeable {
    private static final Set<String> openFiles = new HashSet<>();
    private static final AtomicLong handles = new AtomicLong(1);

    private final File directory;
    private final String canonicalPath;
    private final File dataFile;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final StoreData data;
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory;
        try {
            canonicalPath = directory.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalStateException("Could not verify dir", e);
        }
        if (directory.exists() && !directory.isDirectory()) {
            throw new IllegalStateException("Is not a directory: " + directory.getAbsolutePath());
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not create directory: " + directory.getAbsolutePath());
        }
        synchronized (openFiles) {
            if (!openFiles.add(canonicalPath)) {
                throw new IllegalStateException("Another BoxStore is still open for this directory: " + canonicalPath
                        + ". Hint: for most apps it's recommended to keep a BoxStore for the app's life time.");
            }
        }
        StoreModel model = new StoreModel(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            StoreModel.Entity entity = model.entities.get(info.getDbName());
            if (entity == null) {
                closeFile();
                throw new IllegalStateException("Entity " + info.getDbName() + " is not in the model");
            }
            for (Property<?> property : info.getAllProperties()) {
                if (!entity.propertyNames.containsKey(property.id)) {
                    closeFile();
                    throw new IllegalStateException("Property " + info.getDbName() + "." + property.name
                            + " (ID: " + property.id + ") is not in the model");
                }
            }
            entityInfos.put(info.getEntityClass(), info);
        }
        dataFile = new File(directory, "data.standin");
        data = StoreData.load(dataFile);
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (boxes) {
            @SuppressWarnings("unchecked")
            Box<T> box = (Box<T>) boxes.get(entityClass);
            if (box == null) {
                if (!entityInfos.containsKey(entityClass)) {
                    throw new IllegalArgumentException(entityClass + " is not a known entity");
                }
                box = new Box<>(this, entityClass);
                boxes.put(entityClass, box);
            }
            return box;
        }
    }

    public void runInTx(Runnable runnable) {
        write(() -> {
            runnable.run();
            return null;
        });
    }

    public <R> R callInTx(Callable<R> callable) throws Exception {
        synchronized (this) {
            checkOpen();
            R result = callable.call();
            data.save(dataFile);
            return result;
        }
    }

    public void removeAllObjects() {
        write(() -> {
            data.tables.clear();
            return null;
        });
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        closeFile();
    }

    private void closeFile() {
        synchronized (openFiles) {
            openFiles.remove(canonicalPath);
        }
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        return (EntityInfo<T>) entityInfos.get(entityClass);
    }

    StoreData.Table table(EntityInfo<?> info) {
        return data.table(info.getDbName());
    }

    long nextHandle() {
        return handles.getAndIncrement();
    }

    /** Runs a change as one transaction: under the store's lock, then written to the file. */
    synchronized <R> R write(Callable<R> change) {
        checkOpen();
        try {
            R result = change.call();
            data.save(dataFile);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a read under the store's lock. */
    synchronized <R> R read(Callable<R> read) {
        checkOpen();
        try {
            return read.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }
}

/*
 * Part of the stand-in for ObjectBox (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). The stored objects: per entity a table of rows (id ->
 * property id -> value) and the last id given out. BoxStore keeps it in a file in the store's
 * directory and writes it after every committed change, so a reopened store sees earlier writes.
 * Values are kept as String, byte[], Long (every integer and boolean property), Float or Double.
 */
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.TreeMap;

final class StoreData implements Serializable {
    private static final long serialVersionUID = 1L;

    static final class Table implements Serializable {
        private static final long serialVersionUID = 1L;
        long lastId;
        final TreeMap<Long, HashMap<Integer, Object>> rows = new TreeMap<>();
    }

    final HashMap<String, Table> tables = new HashMap<>();

    Table table(String entityName) {
        return tables.computeIfAbsent(entityName, name -> new Table());
    }

    static StoreData load(File file) {
        if (!file.exists()) {
            return new StoreData();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (StoreData) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read the database file " + file, e);
        }
    }

    void save(File file) {
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the database file " + file, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Could not replace the database file " + file);
        }
    }
}

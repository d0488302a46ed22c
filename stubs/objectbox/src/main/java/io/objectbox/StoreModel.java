/*
 * Part of the stand-in for ObjectBox (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). Reads back the model bytes ModelBuilder wrote: the
 * entities by name with their ids and their properties by id with their types.
 */
package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class StoreModel {
    static final class Entity {
        final String name;
        final int id;
        final Map<Integer, Integer> propertyTypes = new HashMap<>();
        final Map<Integer, String> propertyNames = new HashMap<>();

        Entity(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }

    final Map<String, Entity> entities = new HashMap<>();

    StoreModel(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            if (!ModelBuilder.MAGIC.equals(in.readUTF())) {
                throw new IllegalArgumentException("Not a model written by ModelBuilder");
            }
            in.readLong();
            in.readInt();
            in.readLong();
            in.readInt();
            in.readLong();
            in.readInt();
            in.readLong();
            int entityCount = in.readInt();
            for (int e = 0; e < entityCount; e++) {
                String name = in.readUTF();
                int id = in.readInt();
                in.readLong();
                in.readInt();
                in.readInt();
                in.readLong();
                Entity entity = new Entity(name, id);
                int propertyCount = in.readInt();
                for (int p = 0; p < propertyCount; p++) {
                    String propertyName = in.readUTF();
                    in.readUTF();
                    int type = in.readInt();
                    int propertyId = in.readInt();
                    in.readLong();
                    in.readInt();
                    in.readInt();
                    in.readLong();
                    entity.propertyTypes.put(propertyId, type);
                    entity.propertyNames.put(propertyId, propertyName);
                }
                entities.put(name, entity);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Model could not be read", e);
        }
    }
}

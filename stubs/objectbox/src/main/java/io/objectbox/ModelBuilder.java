/*
 * Stand-in for ObjectBox's ModelBuilder (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). Collects the entity model (entities and their
 * properties with ids, uids, types and flags) and writes it as the bytes BoxStoreBuilder takes.
 * The bytes are this stand-in's own format, read back by StoreModel.
 */
package io.objectbox;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The virtualTarget argument of property(name, targetEntityName, virtualTarget, type) is ignored
 * and never written to the bytes, whereas ObjectBox's ModelBuilder records it in the model.
 */
public class ModelBuilder {
    static final String MAGIC = "objectbox-standin-model/1";

    private final List<EntityBuilder> entities = new ArrayList<>();
    private long version = 1;
    private int lastEntityId;
    private long lastEntityUid;
    private int lastIndexId;
    private long lastIndexUid;
    private int lastRelationId;
    private long lastRelationUid;

    public ModelBuilder() {
    }

    public ModelBuilder version(long version) {
        this.version = version;
        return this;
    }

    public EntityBuilder entity(String name) {
        for (EntityBuilder entity : entities) {
            if (!entity.finished) {
                throw new IllegalStateException("Entity " + entity.name + " is not finished (call entityDone())");
            }
        }
        EntityBuilder entity = new EntityBuilder(name);
        entities.add(entity);
        return entity;
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        this.lastEntityId = id;
        this.lastEntityUid = uid;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        this.lastIndexId = id;
        this.lastIndexUid = uid;
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        this.lastRelationId = id;
        this.lastRelationUid = uid;
        return this;
    }

    public byte[] build() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(MAGIC);
            out.writeLong(version);
            out.writeInt(lastEntityId);
            out.writeLong(lastEntityUid);
            out.writeInt(lastIndexId);
            out.writeLong(lastIndexUid);
            out.writeInt(lastRelationId);
            out.writeLong(lastRelationUid);
            out.writeInt(entities.size());
            for (EntityBuilder entity : entities) {
                if (!entity.finished) {
                    throw new IllegalStateException("Entity " + entity.name + " is not finished (call entityDone())");
                }
                out.writeUTF(entity.name);
                out.writeInt(entity.id);
                out.writeLong(entity.uid);
                out.writeInt(entity.flags);
                out.writeInt(entity.lastPropertyId);
                out.writeLong(entity.lastPropertyUid);
                out.writeInt(entity.properties.size());
                for (PropertyBuilder property : entity.properties) {
                    out.writeUTF(property.name);
                    out.writeUTF(property.targetEntityName == null ? "" : property.targetEntityName);
                    out.writeInt(property.type);
                    out.writeInt(property.id);
                    out.writeLong(property.uid);
                    out.writeInt(property.flags);
                    out.writeInt(property.indexId);
                    out.writeLong(property.indexUid);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public class EntityBuilder {
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();
        int id;
        long uid;
        int flags;
        int lastPropertyId;
        long lastPropertyUid;
        boolean finished;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            checkNotFinished();
            this.lastPropertyId = id;
            this.lastPropertyUid = uid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            checkNotFinished();
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, null, null, type);
        }

        public PropertyBuilder property(String name, String targetEntityName, int type) {
            return property(name, targetEntityName, null, type);
        }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            checkNotFinished();
            PropertyBuilder property = new PropertyBuilder(name, targetEntityName, type);
            properties.add(property);
            return property;
        }

        public ModelBuilder entityDone() {
            checkNotFinished();
            finished = true;
            return ModelBuilder.this;
        }

        private void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }
    }

    public class PropertyBuilder {
        final String name;
        final String targetEntityName;
        final int type;
        int id;
        long uid;
        int flags;
        int indexId;
        long indexUid;

        PropertyBuilder(String name, String targetEntityName, int type) {
            this.name = name;
            this.targetEntityName = targetEntityName;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            this.indexId = id;
            this.indexUid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}

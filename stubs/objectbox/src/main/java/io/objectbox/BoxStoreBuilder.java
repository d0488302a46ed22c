/*
 * Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). Takes the model bytes and the entities' infos
 * and opens the store in its directory: the directory given, or <base directory>/<name>, where an
 * Android context gives the base directory <files dir>/objectbox and the name defaults to
 * "objectbox".
 */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Only settles where the store lives; builder options ObjectBox offers beyond name, directory,
 * base directory and Android context, such as size or reader limits, do not exist here, and the
 * model bytes are first read when BoxStore opens.
 */
public class BoxStoreBuilder {
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File directory;
    File baseDirectory;
    String name;
    Object context;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model.clone();
    }

    public BoxStoreBuilder name(String name) {
        if (directory != null) {
            throw new IllegalArgumentException("Already has directory, cannot assign name");
        }
        if (name.contains("/") || name.contains("\\")) {
            throw new IllegalArgumentException("Name may not contain (back) slashes. Use baseDirectory() or directory() to configure alternative directories");
        }
        this.name = name;
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        if (name != null) {
            throw new IllegalArgumentException("Already has name, cannot assign directory");
        }
        if (context == null && baseDirectory != null) {
            throw new IllegalArgumentException("Already has base directory, cannot assign directory");
        }
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        if (directory != null) {
            throw new IllegalArgumentException("Already has directory, cannot assign base directory");
        }
        this.baseDirectory = baseDirectory;
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        Context appContext = ((Context) context).getApplicationContext();
        this.context = appContext != null ? appContext : context;
        File filesDir = ((Context) this.context).getFilesDir();
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        File base = new File(filesDir, "objectbox");
        if (!base.exists()) {
            base.mkdir();
            if (!base.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + base.getAbsolutePath());
            }
        }
        if (!base.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + base.getAbsolutePath());
        }
        this.baseDirectory = base;
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStore build() {
        if (directory == null) {
            String dbName = name != null ? name : DEFAULT_NAME;
            directory = baseDirectory != null ? new File(baseDirectory, dbName) : new File(dbName);
        }
        return new BoxStore(this);
    }
}

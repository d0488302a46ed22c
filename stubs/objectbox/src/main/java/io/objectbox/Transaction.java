/*
 * Stand-in for ObjectBox's Transaction (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). The write transaction a generated Cursor works
 * in; the store commits it when the put is done.
 */
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {
    private final BoxStore store;
    private final long transaction;
    private boolean closed;

    public Transaction(BoxStore store, long transaction, int initialCommitCount) {
        this.store = store;
        this.transaction = transaction;
    }

    public BoxStore getStore() {
        return store;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public String toString() {
        return "TX " + Long.toString(transaction, 16);
    }
}

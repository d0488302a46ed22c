/*
 * Wraps an IBinder for proxies: transact sends a request with flags 0 and rethrows any exception
 * the remote wrote into the reply. It then hands the reply to the caller to read and recycle.
 */
package jalmevex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 Base proxy of service
 */
public class RemoteProxy implements IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transact(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(code, data, reply, 0);
            // A RuntimeException here recycles the reply first; the finally block recycles data
            // whether or not the call throws.
            reply.readException();
        } catch (final RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }
}

/*
 * Client side of the advertising-id binder interface: each call writes the interface token into a
 * fresh parcel, sends it through the inherited transact, reads the reply and recycles it, while
 * transact itself recycles the request parcel.
 */
package jalmevex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wrapper to proxy of {@link AdvertisingIdService AdvertisingIdService} interface
 */
public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(final IBinder remote) {
        super(remote);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ParcelCodecs.marker;
        // boolean argument: true
        data.writeInt(1);
        // Transaction code 2 selects the limit-tracking query; any nonzero reply int reads as
        // true.
        final Parcel reply = transact(2, data);
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 returns the id string.
        final Parcel reply = transact(1, data);
        final String result = reply.readString();
        reply.recycle();
        return result;
    }
}

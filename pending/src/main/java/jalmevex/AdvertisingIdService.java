package jalmevex;

import android.os.IInterface;
import android.os.RemoteException;

/**
 AIDL interface of IAdvertisingIdService
 */
public interface AdvertisingIdService extends IInterface {

    // method getId. Return only AdID -> String
    String getId() throws RemoteException;

    // method isLimitAdTrackingEnabled. Return status of tracking -> boolean
    boolean isLimitAdTrackingEnabled() throws RemoteException;
}

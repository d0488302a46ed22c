/*
 * Binder stub registered under the sign-in callbacks interface descriptor. onTransact checks the
 * caller's descriptor, then unparcels the arguments for each known transaction code. Only code 8
 * acts on its data, by posting an h0_2 that carries the response. The other known codes read and
 * discard their arguments but still reply with no exception, and unknown codes return false.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.signin.c_2;

import o8.h0_2;
import o8.j0_2;

import o9.h_2;
import o9.l_2;

public class SignInCallbacksStub extends Binder implements IInterface {
   public final IBinder asBinder() {
      return this;
   }

   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Codes above 16777215, the highest user transaction code, go to Binder's built-in handling
      // first. Lower codes must carry this interface descriptor, or enforceInterface throws.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      // This cast runs for every code, so the concrete subclass must be an o9.e_2; code 8 further
      // requires it to be a j0_2.
      o9.e_2 callbacks = (o9.e_2)this;
      switch (code) {
         case 3:
            m8.b_2 result = c_2.a(data, m8.b_2.CREATOR);
            o9.b_2 signInResponse = c_2.a(data, o9.b_2.CREATOR);
            break;
         case 4:
         case 6:
            Status status = c_2.a(data, Status.CREATOR);
            break;
         case 7:
            c_2.a(data, Status.CREATOR);
            c_2.a(data, GoogleSignInAccount.CREATOR);
            break;
         case 8:
            l_2 response = c_2.a(data, l_2.CREATOR);
            j0_2 handler = (j0_2)callbacks;
            // The response is posted through the handler's b rather than handled on the calling
            // binder thread.
            handler.b.post(new h0_2(handler, response, 0));
            break;
         case 9:
            h_2 record = c_2.a(data, h_2.CREATOR);
            break;
         default:
            return false;
      }

      reply.writeNoException();
      return handled;
   }

   public SignInCallbacksStub() {
      this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
   }
}

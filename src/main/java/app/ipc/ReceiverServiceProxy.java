/*
 * Client side of a Binder interface: sendBundle writes the interface token, a presence flag and
 * the bundle, calls transaction 1 on the remote binder and returns the int reply.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // marks the bundle as present
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.mRemote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side reported before the result, and
            // both parcels are recycled on success and on failure.
            reply.readException();
            int readInt = reply.readInt();
            reply.recycle();
            data.recycle();
            return readInt;
        } catch (Throwable th) {
            reply.recycle();
            data.recycle();
            throw th;
        }
    }
}

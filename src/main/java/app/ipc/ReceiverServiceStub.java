/*
 * Turns an IBinder into a ReceiverService: it returns the local implementation when the binder is
 * in this process, otherwise it wraps the binder in a ReceiverServiceProxy that sends calls
 * across.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder obj) {
        IInterface query = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (query != null && (query instanceof ReceiverService)) {
            return (ReceiverService) query;
        }
        ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
        receiverServiceProxy.mRemote = obj;
        return receiverServiceProxy;
    }
}

// Stands in for the Facebook SDK's IReceiverService AIDL interface (com.facebook.ppml.receiver, SDK not
// served), which app/ipc/ReceiverServiceProxy.java and ReceiverServiceStub.java implement: one call that
// hands a bundle to the receiver service and answers its result code.
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;
}

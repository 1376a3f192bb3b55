// Stand-in for the Facebook SDK's in-app purchase query callback (as the copy names it billing.BillingCallback) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package billing;

import android.content.Context;

public class BillingCallback implements Runnable {
    public BillingCallback(ClientVersion version, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}

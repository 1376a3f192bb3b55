// Stand-in for the Vungle SDK's DefaultAdLoader.fetchAdMetadata callback, as the copy names it (DefaultAdLoader$fetchAdMetadata$1) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}

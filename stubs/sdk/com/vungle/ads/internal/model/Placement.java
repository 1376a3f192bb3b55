// Stand-in for the Vungle SDK's Placement (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.vungle.ads.internal.model;

public class Placement {
}

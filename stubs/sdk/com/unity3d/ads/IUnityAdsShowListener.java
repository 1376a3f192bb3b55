// Stand-in for the Unity Ads SDK's IUnityAdsShowListener (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}

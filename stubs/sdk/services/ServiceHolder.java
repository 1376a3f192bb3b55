// Stand-in for an unidentified SDK type (services.ServiceHolder) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package services;

public class ServiceHolder {
    public Object reporter;
}

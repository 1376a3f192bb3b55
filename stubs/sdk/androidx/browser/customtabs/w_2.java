// Stand-in for an androidx.browser custom-tabs class (R8 name w_2; androidx.browser is not served) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package androidx.browser.customtabs;

public class w_2 {
}

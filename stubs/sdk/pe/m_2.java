// Stand-in for a Facebook SDK internal (R8 name pe.m_2: its in-app purchase lookups) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package pe;

import android.content.Context;

import java.util.ArrayList;

public class m_2 {
    public static m_2 a = new m_2();

    public static ArrayList<String> f(Context context, Object refresh) {
        return null;
    }

    public ArrayList<String> a(Object purchases) {
        return null;
    }

    public Object b(Context context, String className) {
        return null;
    }

    public Object c(Object target, String methodName) {
        return null;
    }

    public Object d(Context context, Object refresh) {
        return null;
    }

    public Object e(Context context, String type, Object refresh) {
        return null;
    }
}

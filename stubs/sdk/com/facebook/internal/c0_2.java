// Stand-in for a Facebook SDK internal (R8 name internal.c0_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class c0_2 {
    public static final AtomicBoolean c = new AtomicBoolean();
    public static final ConcurrentLinkedQueue<Object> b = new ConcurrentLinkedQueue<>();
}

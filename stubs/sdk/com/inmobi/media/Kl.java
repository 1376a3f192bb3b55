// Stand-in for the InMobi SDK (not served on Maven Central): the SDK's XML parse step (R8 name Kl)
// the app's merged classes name. The app parses no InMobi markup.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class Kl {
    /** Parses the SDK's ad markup at the parser: nothing is kept by this stand-in. */
    public static Object a(XmlPullParser parser, boolean chars, Kl kl) {
        return Unit.INSTANCE;
    }

    /** The parse steps app.dispatch.ParserCallback and XmlParseTask hand on: nothing is kept by this stand-in. */
    public static Object a(XmlPullParser parser, Kl kl, Ref.BooleanRef flag) {
        return Unit.INSTANCE;
    }

    public static Object b(XmlPullParser parser, Kl kl, Ref.BooleanRef flag) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Ref.BooleanRef flagOne, Kl kl, Ref.BooleanRef flagTwo) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Kl kl, Ref.BooleanRef flagOne, Ref.BooleanRef flagTwo) {
        return Unit.INSTANCE;
    }

    /** The parse steps app.dispatch.ActionHandler kinds 0 and 1 hand on: nothing is kept by this stand-in. */
    public static Object a(XmlPullParser parser, Kl kl, Ref.BooleanRef flagOne, Ref.BooleanRef flagTwo, java.util.ArrayList<?> items) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Kl kl, java.util.ArrayList<?> items, Ref.ObjectRef<?> current, java.util.ArrayList<?> others) {
        return Unit.INSTANCE;
    }
    /** The parse steps app.dispatch.TaskDispatcher kinds 0 and 1 hand on: nothing is kept by this stand-in. */
    public static Object a(XmlPullParser parser, Kl kl, Ref.IntRef depth) {
        return Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Kl kl, java.util.ArrayList<?> items) {
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a call to one of two Kl.a overloads as a no-argument function, holding a parser, a Kl and
 * two shared boolean refs. The public constructor used sets the kind, and that kind fixes the
 * order in which the arguments are passed.
 */
package app.dispatch

import com.inmobi.media.Kl
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class XmlParseTask private constructor(
    val kind: Int,
    val parser: XmlPullParser,
    val source: Kl,
    val flagOne: Ref.BooleanRef,
    val flagTwo: Ref.BooleanRef,
) : Function0<Any?> {
    /**
     * Kind 0 passes flagOne before source; any other kind passes source first.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Kl.a(parser, flagOne, source, flagTwo)
        else -> Kl.a(parser, source, flagOne, flagTwo)
    }

    constructor(
        parser: XmlPullParser,
        source: Kl,
        flagOne: Ref.BooleanRef,
        flagTwo: Ref.BooleanRef,
    ) : this(1, parser, source, flagOne, flagTwo)

    constructor(
        parser: XmlPullParser,
        flagOne: Ref.BooleanRef,
        source: Kl,
        flagTwo: Ref.BooleanRef,
    ) : this(0, parser, source, flagOne, flagTwo)
}

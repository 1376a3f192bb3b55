/*
 * Defers a Kl call on a parser, helper and BooleanRef; kind 0 calls Kl.b, and every other kind
 * calls Kl.a.
 */
package app.dispatch

import com.inmobi.media.Kl
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParserCallback(
    @JvmField val parser: XmlPullParser,
    @JvmField val helper: Kl,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> Kl.b(parser, helper, flag)
            else -> Kl.a(parser, helper, flag)
        }
}

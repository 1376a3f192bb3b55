// Stand-in for compose-foundation's TextAnnotatorScope.replaceStyle mapping lambda (private in the served
// artifact). Only app.ui4.DispatchLambda kind 5 names it; the app never runs that kind.
package lambdas

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

class RangeMapper(
    val handled: Ref.BooleanRef,
    val range: AnnotatedString.Range<*>,
    val style: SpanStyle?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

// Stand-in for an unidentified library type (app.codec.TextStyleSpec; only its hashCode is read) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package app.codec;

public class TextStyleSpec {
}

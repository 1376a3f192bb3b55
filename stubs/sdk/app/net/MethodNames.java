// Stands in for an unidentified library holder of method-name constants that app/net/HttpMethods
// reads; no served artifact has it, and its real value is unknown. The app never runs it.
package app.net;

public final class MethodNames {
    public static final String OTHER = "OTHER";
}

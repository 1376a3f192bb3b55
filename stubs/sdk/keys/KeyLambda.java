// Stand-in for an R8-merged compose-foundation lambda class used only as a traverse key object
// (kind 18 in app.coroutine3.ScrollTraverseNode); no served artifact has it. The app never runs it.
package keys;

public final class KeyLambda {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }
}

// Stands in for an R8-merged lambda class of the shrunk build (kind 1: compose foundation's `{ null }`
// default factory of the text context-menu provider locals that app/coroutine/Providers builds); no
// served artifact has it. The app never runs it.
package app.ads;

public final class q2_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public q2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

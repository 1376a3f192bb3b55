// Stand-in for an R8-merged suspend lambda class of compose-foundation (kind 17: DefaultScrollableState's
// scroll body, `scrollMutex.mutateWith(scrollScope, priority) { block() }`); no served artifact has it
// under this name. Only app.coroutine3.ScrollableStateImpl names it; the app never runs it.
package a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t2_2 implements Function2 {
    public final Object owner;
    public final Object priority;
    public final Function2 block;
    public final int kind;

    public t2_2(Object owner, Object priority, Function2 block, Object completion, int kind) {
        this.owner = owner;
        this.priority = priority;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

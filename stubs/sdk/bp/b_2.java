// Stands in for bp.b_2, an unidentified R8-named class whose suspend function a(continuation)
// app/reader/SuspendInvoker re-enters; no served artifact has it. Plain body, member called only.
package bp;

public abstract class b_2 {
    public abstract Object a(kotlin.coroutines.Continuation continuation);
}

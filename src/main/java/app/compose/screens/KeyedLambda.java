/*
 * Adapts one fq.Function1 handler to a two-argument call, with kind choosing how. Kinds 0 and 1,
 * and any value above 3, pass the handler to observeEvent, mineContent or panel together with the
 * composer and updateChangedFlags(1). Kind 2 applies it to a LazyScope and returns the result as
 * an ItemKey, and kind 3 applies it to the first argument and returns Unit.
 */
package app.compose.screens;

import p1.ComposeUpdater;
import p1.Composer;

public final class KeyedLambda implements fq.Function2 {
    public final int kind;
    public final fq.Function1 handler;

    public KeyedLambda(fq.Function1 function1, int kind) {
        this.kind = kind;
        this.handler = function1;
    }

    public KeyedLambda(fq.Function1 function1,
                       int i, int kind) {
        this.kind = kind;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = ComposeUpdater.updateChangedFlags(1);
                ComicComposeKt.observeEvent(handler, composer, i);
                return qp.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = ComposeUpdater.updateChangedFlags(1);
                app.action.MineComposablesKt.mineContent(handler, composer, i);
                return qp.Unit.INSTANCE;
            }
            case 2: {
                n0.LazyScope scope = (n0.LazyScope) obj;
                ((Number) obj2).intValue();
                // The cast requires the handler of a kind 2 instance to return an n0.ItemKey.
                return (n0.ItemKey) handler.invoke(scope);
            }
            case 3: {
                // obj2 is cast to qp.Unit, so a kind 3 caller must pass a Unit second argument; it
                // is not forwarded to the handler.
                qp.Unit unit = (qp.Unit) obj2;
                handler.invoke(obj);
                return qp.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = ComposeUpdater.updateChangedFlags(1);
                va.PanelKt.panel(handler, composer, i);
                return qp.Unit.INSTANCE;
            }
        }
    }
}

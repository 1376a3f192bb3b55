package app.coroutine3;

import keys.KeyLambda;

public final class ScrollTraverseNode extends d2.s_2 implements d3.n2_2 {
    /**
     * Static key, so every instance returns the same traverse key.
     */
    public static final KeyLambda traverseKey = new KeyLambda(18);
    public boolean attached;

    public final Object getTraverseKey() {
        return traverseKey;
    }
}

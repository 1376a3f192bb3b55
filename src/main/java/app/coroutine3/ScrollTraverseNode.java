/*
 * Modifier node that every instance identifies by one static key, so traversal by that key matches
 * them all.
 */
package app.coroutine3;

import keys.KeyLambda;

public final class ScrollTraverseNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode {
    /**
     * A single instance is created at class load and shared by every node.
     */
    public static final KeyLambda traverseKey = new KeyLambda(18);
    public boolean attached;

    public final Object getTraverseKey() {
        return traverseKey;
    }
}

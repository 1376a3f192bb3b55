/*
 * Gives implementing types a weight that is 1 unless they override getWeight.
 */
package app.ad.loader;

public interface Weighted {
    default int getWeight() {
        return 1;
    }
}

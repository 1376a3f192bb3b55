/*
 * Stateless singleton subclass of SemanticsUtils, shared through its INSTANCE field.
 */
package app.reader;

public final class ReaderEvent extends SemanticsUtils {
    public static final ReaderEvent INSTANCE = new ReaderEvent();
}

package serialization;

/**
 * Serialization failure that is also an IllegalArgumentException, so handlers for that type catch
 * it.
 */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}

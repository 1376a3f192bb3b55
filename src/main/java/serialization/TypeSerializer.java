package serialization;

/**
 * Contract for writing and reading one value through kotlinx.serialization encoders and decoders,
 * described by a SerialDescriptor.
 */
public interface TypeSerializer {
    void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj);

    Object deserialize(kotlinx.serialization.encoding.Decoder decoder);

    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}

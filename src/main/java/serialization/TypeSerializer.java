package serialization;

/**
 * Pairs one type's encoding and decoding with the descriptor that describes it.
 */
public interface TypeSerializer {
    void serialize(ir.d_2 encoder, Object obj);

    Object deserialize(ir.c_2 decoder);

    hr.g_2 getDescriptor();
}

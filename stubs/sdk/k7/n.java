// Stand-in for media3-extractor's ExtractorInput (R8 name k7.n; media3 is not served): only the members
// app.input.VarintReader (media3's mkv VarintReader) calls. The app never runs it.
package k7;

public interface n {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);
}

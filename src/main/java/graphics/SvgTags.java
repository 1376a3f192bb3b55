package graphics;

import okio.ByteString;

/**
 * Static holder of compiled tag matchers; being abstract, it is never instantiated directly.
 */
public abstract class SvgTags {
    static {
        // Loads ByteString before the constants below are built.
        ByteString defaultMatcher = ByteString.EMPTY;
    }

    /**
     * Opening of an SVG root element.
     */
    public static final ByteString svgTagMatcher = ByteString.encodeUtf8("<svg");

    /**
     * Opening of any tag.
     */
    public static final ByteString tagMatcher = ByteString.encodeUtf8("<");
}

package graphics;

import bytes.TagMatcher;

/**
 * Static holder of compiled tag matchers; being abstract, it is never instantiated directly.
 */
public abstract class SvgTags {
    static {
        // Loads TagMatcher before the constants below are built.
        TagMatcher defaultMatcher = TagMatcher.DEFAULT;
    }

    /**
     * Opening of an SVG root element.
     */
    public static final TagMatcher svgTagMatcher = patterns.Patterns.compile("<svg");

    /**
     * Opening of any tag.
     */
    public static final TagMatcher tagMatcher = patterns.Patterns.compile("<");
}

// Stands in for an obfuscated Compose foundation handle type (w0.g_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind default restarts); the app never runs that kind. Plain bodies.
package w0;

public interface g_2 {
}

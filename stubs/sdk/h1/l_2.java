// Stands in for an obfuscated Compose library host type (h1.l_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 8 restarts); the app never runs that kind. Plain bodies.
package h1;

public interface l_2 {
}

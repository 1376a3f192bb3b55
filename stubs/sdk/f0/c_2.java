// Stands in for an obfuscated Compose library handle type (f0.c_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 6 and 7 restarts); the app never runs that kind. Plain bodies.
package f0;

public interface c_2 {
}

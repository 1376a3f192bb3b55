// Stands in for an obfuscated Compose ui configuration type (d2.f_2); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 8 restarts); the app never runs that kind. Plain bodies.
package d2;

public interface f_2 {
}

// Stands in for an obfuscated Compose runtime type (p1.w1_2, a state handed to a.a_2.b); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 0 restarts); the app never runs that kind. Plain bodies.
package p1;

public interface w1_2 {
}

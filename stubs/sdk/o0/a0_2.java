// Stands in for an obfuscated Compose library type (o0.a0_2, the first argument of o0.n.h); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 11 restarts); the app never runs that kind. Plain bodies.
package o0;

public interface a0_2 {
}

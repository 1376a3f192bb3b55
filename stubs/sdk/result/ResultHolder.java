// Stands in for an obfuscated library class (the value app/ads2/SuspendTask.java kind 3, a library
// lambda, hands back as its result) that no served artifact names. Library code only: the app never
// runs it.
package result;

public final class ResultHolder {
}

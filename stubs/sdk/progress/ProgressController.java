// Stands in for an obfuscated library class (the receiver of app/ads2/SuspendTask.java kind 12, a
// library lambda that only null-checks it) that no served artifact names. Library code only: the
// app never runs it.
package progress;

public final class ProgressController {
}

/*
 * Fixes the verification level at QUIET, so checks for LOG fail.
 */
package app.window;

import androidx.window.core.VerificationMode;

public abstract class LogConfig {
    public static final VerificationMode level = VerificationMode.QUIET;
}

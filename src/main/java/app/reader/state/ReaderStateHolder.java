/*
 * Builds the Koin module once at class load, with definitions supplied by a DebugSettingsHandler.
 */
package app.reader.state;

import org.koin.dsl.ModuleDSLKt;

import app.forgotpassword.DebugSettingsHandler;

public abstract class ReaderStateHolder {
    public static final org.koin.core.module.Module cachedValue = ModuleDSLKt.module(false, (kotlin.jvm.functions.Function1) new DebugSettingsHandler(28));

}

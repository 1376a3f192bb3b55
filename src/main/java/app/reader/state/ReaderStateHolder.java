package app.reader.state;

import com.facebook.appevents.j_2;

import app.forgotpassword.DebugSettingsHandler;

public abstract class ReaderStateHolder {
    /**
     * Built once when the class loads and shared by every reader of cachedValue.
     */
    public static final ls.a_2 cachedValue = j_2.p(new DebugSettingsHandler(28));

}

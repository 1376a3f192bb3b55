// Stands in for an obfuscated library class (the holder of a text classification session that the
// library kind app/ads2/SuspendTask.java kind 4 creates) that no served artifact names. Library
// code only: the app never runs it.
package textclassifier;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierRequest {
    public Context context;
    public TextClassifierType widgetType;
    public TextClassifier session;
}

package app.render;

import android.content.ContextWrapper;

import app.core.ErrorCode2;

public interface ScaleFactory {
   /**
    * Builds the result from the context with the supplied provider.
    */
   ErrorCode2 createScale(ContextWrapper context, ScaleProvider scaleProvider);
}

// Stand-in for Smaato's VAST CompanionPresenterFactory (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.widget.companion;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastScenario;

public class CompanionPresenterFactory {

    public Object create(Logger logger, VastScenario vastScenario) {
        return null;
    }
}

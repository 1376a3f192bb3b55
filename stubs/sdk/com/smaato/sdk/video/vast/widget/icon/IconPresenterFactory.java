// Stand-in for Smaato's VAST IconPresenterFactory (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class IconPresenterFactory {

    public VastElementPresenter create(Logger logger, VastMediaFileScenario scenario) {
        return null;
    }
}

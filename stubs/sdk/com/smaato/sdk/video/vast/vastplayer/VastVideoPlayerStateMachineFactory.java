// Stand-in for Smaato's VAST VastVideoPlayerStateMachineFactory (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

import app.tasks.PlayerEvent;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

public class VastVideoPlayerStateMachineFactory {

    public StateMachine<PlayerEvent, Object> create(VastScenario vastScenario) {
        return new StateMachine<>();
    }
}

package app.tasks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

/**
 * Bundles the player dependencies and the companion, icon and state machine factories that the
 * presenter-building callback reads.
 */
public final class VastPresenterFactories {
	
	public final PlayerDependencies context;
    public final CompanionPresenterFactory companionFactory;
    public final IconPresenterFactory iconFactory;
    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

	public VastPresenterFactories(
			PlayerDependencies context,
			CompanionPresenterFactory companionFactory,
			IconPresenterFactory iconFactory,
			VastVideoPlayerStateMachineFactory stateMachineFactory
	) {
		// Each argument goes through requireNonNull, so a null factory or context fails here at
		// construction rather than later, when a presenter is built.
		this.context = Objects.requireNonNull(context);
		this.companionFactory = Objects.requireNonNull(companionFactory);
		this.iconFactory = Objects.requireNonNull(iconFactory);
		this.stateMachineFactory = Objects.requireNonNull(stateMachineFactory);
	}

}

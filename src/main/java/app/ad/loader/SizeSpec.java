package app.ad.loader;

/**
 * Common type of the Alignment singletons (START, CENTER, END), which are told apart by identity
 * alone; it carries no state. SuspendTask kind 8 hands Alignment.START, with a null controller,
 * to a two-argument load callback.
 */
public abstract class SizeSpec {
}

/*
 * Plain constants with no fields; callers choose the way out by the value they get.
 */
package app.state2;

/**
 * Why the game view is left: the tutorial was skipped, or the client is outdated.
 */
public enum ViewState {
    SKIPPED_TUTORIAL,
    VIEW_OUTDATED,
}

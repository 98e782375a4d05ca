/*
 * Plain constants with no fields or methods; NONE is the value outside the tutorial.
 */
package app.state2;

/**
 * The player's phase in the tutorial; NONE once it is done or skipped.
 */
public enum PlayerState {
    NONE,
    SELECTING_CLOTHING,
    WAITING_WELCOME,
    BEING_WELCOMED,
    LEARNING_MOVEMENTS,
    READING_FIRST_STORY_DIALOGUE,
    LEARNING_BEFORE_INVENTORY,
    LEARNING_AFTER_INVENTORY,
}

/*
 * Declares a sink that accepts deferred actions, each fired later without arguments.
 */
package app.ui;

public interface ActionSource {
	void addAction(Action action);

	interface Action {
		void fire();
	}
}

/*
 * Wraps one or two name–value pairs in a fresh ObjectMap and passes it, with the event name, to
 * the sink's sendEvent.
 */
package app.analytics;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * Sends events with one or two parameters to an analytics sink.
 */
public class EventSender {

	public static void sendEvent(AnalyticsSink sink, String event, String name, String value) {
		ObjectMap<String, String> params = new ObjectMap<>();
		params.put(name, value);
		sink.sendEvent(event, params);
	}

	public static void sendEventPair(
		AnalyticsSink sink,
		String event,
		String firstName,
		String firstValue,
		String secondName,
		String secondValue
	) {
		ObjectMap<String, String> params = new ObjectMap<>();
		params.put(firstName, firstValue);
		// If both names are equal, this put replaces the first value, so only one parameter is
		// sent.
		params.put(secondName, secondValue);
		sink.sendEvent(event, params);
	}
}

/*
 * Receives analytics output: user properties, named events with string parameters, session and
 * first-run signals, timed tracking, and day, level and rank values.
 */
package app.analytics;

import com.badlogic.gdx.utils.ObjectMap;

public interface AnalyticsSink {
	void setUserProperty(String name, String value);
	void sendEvent(String name, ObjectMap<String, String> params);
	void sendSessionStart();
	void sendSessionEnd();
	void trackTime(long seconds, String name);
	void setDayCount(int dayCount);
	void setMaxLevel(int maxLevel);
	void sendFirstRun();
	void setRank(int rank);
}

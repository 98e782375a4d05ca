package app.game;

import app.analytics.AnalyticsSink;

public class PairWriter {
    public static void writePairs(PairSource data, AnalyticsSink sink) {
        // Keys and values are paired by index; each value is cast to String.
        for (int i = 0; i < data.getKeys().size; i++) {
            sink.put(data.getKeys().get(i), (String) data.getValues().get(i));
        }
        // The source is emptied once every pair has been written.
        data.clear();
    }
}

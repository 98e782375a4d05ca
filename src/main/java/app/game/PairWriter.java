package app.game;

import app.analytics.AnalyticsSink;

public class PairWriter {
    public static void writePairs(TransactionLog data, AnalyticsSink sink) {
        // Keys and values are paired by index; each value is the amount as text.
        for (int i = 0; i < data.getKeys().size; i++) {
            sink.setUserProperty(data.getKeys().get(i), data.getValues().get(i));
        }
        // The source is emptied once every pair has been written.
        data.clear();
    }
}

/*
 * Sorts a copy of the offers with a comparator chosen by field and reverses it for descending
 * order. A field with no comparator returns the unsorted copy, which keeps the server's order.
 */
package app.hud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.proto.SyncProto;

/**
 * Orders one page of character market offers by the column the player picked. NONE keeps the
 * order the server sent.
 */
public class CharacterMarketSorter {

    public enum SortField {
        NONE, NAME, LEVEL, VOCATION, SERVER, PRICE, END_DATE
    }

    public enum SortDirection {
        ASCENDING, DESCENDING
    }

    /**
     * Returns a sorted copy; the list passed in is left as it is.
     */
    public static List<SyncProto.Page> sort(List<SyncProto.Page> offers, SortField field, SortDirection direction) {
        List<SyncProto.Page> sorted = new ArrayList<>(offers);
        Comparator<SyncProto.Page> comparator = comparatorFor(field);
        if (comparator == null) {
            return sorted;
        }
        // List.sort is stable, so offers that compare equal keep the server's order in either
        // direction; reversed() only flips the result of each comparison.
        sorted.sort(direction == SortDirection.DESCENDING ? comparator.reversed() : comparator);
        return sorted;
    }

    /**
     * The fields are the ones the market table shows in each column: level comes from the
     * experience, the price and end date from the offer's info.
     */
    private static Comparator<SyncProto.Page> comparatorFor(SortField field) {
        switch (field) {
            case NAME:
                // Names compare without regard to case, so names that differ only in case count as
                // ties.
                return Comparator.comparing(SyncProto.Page::getName, String.CASE_INSENSITIVE_ORDER);
            case LEVEL:
                return Comparator.comparingLong(SyncProto.Page::getSize);
            case VOCATION:
                return Comparator.comparing(SyncProto.Page::getKind);
            case SERVER:
                return Comparator.comparing(SyncProto.Page::getUrl);
            case PRICE:
                // The price and end date columns compare the info's time and duration values as
                // longs.
                return Comparator.comparingLong(offer -> offer.getInfo().getTimeMillis());
            case END_DATE:
                return Comparator.comparingLong(offer -> offer.getInfo().getDurationMillis());
            default:
                return null;
        }
    }
}

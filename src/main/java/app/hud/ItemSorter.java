/*
 * Picks a best entry from a list. It collects the distinct server regions named by the entries and
 * has the latency sorter order them. Once that sorter calls back, it sorts the entries against the
 * ordered regions and hands the first entry to the selection callback. The region array built in
 * sortAndSelect flows through onSorted and sortAndPickFirst into every comparison.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;

import java.util.Set;
import java.util.TreeSet;

import app.assets.GameAssets;
import app.game.CollectionUtil;
import app.game.Language;
import app.game.ServerRegion;
import app.proto.ConfigProto;

/**
 * Sorts entries by the order of their server regions, then by flag and level, and passes the first one on.
 */
public class ItemSorter {
    private final LatencySorter sorter;
    private final GameAssets assets;

    public ItemSorter(Language language, GameAssets assets) {
        this(new LatencySorter(language), assets);
    }

    private int compareItems(ConfigProto.EmptyMessage.SyncEntry item1, ConfigProto.EmptyMessage.SyncEntry item2,
                             Array<ServerRegion> regions) {
        ServerRegion region1 = ServerRegion.create(item1.getName(), assets);
        ServerRegion region2 = ServerRegion.create(item2.getName(), assets);
        // The primary key is each region's position in the ordered array; indexOf compares with
        // equals, and a region that is not found gets -1 and sorts first.
        int comparison = Integer.compare(
                regions.indexOf(region1, false),
                regions.indexOf(region2, false));
        if (comparison != 0) {
            return comparison;
        }
        // Ties are broken with false flags before true, then by lower level first.
        comparison = Boolean.compare(item1.getFlagA(), item2.getFlagA());
        if (comparison != 0) {
            return comparison;
        }
        return Integer.compare(item1.getLevel(), item2.getLevel());
    }

    private void sortAndPickFirst(Array<ConfigProto.EmptyMessage.SyncEntry> items, Array<ServerRegion> regions, ItemSelectionCallback callback) {
        items.sort((item1, item2) -> compareWith(regions, item1, item2));
        // Array.first throws when the array is empty, so an empty input list never reaches the
        // callback.
        callback.onSelected(items.first());
    }

    /**
     * Sorts the entries once their regions are ordered and passes the first one to the callback.
     */
    public void sortAndSelect(Array<ConfigProto.EmptyMessage.SyncEntry> items, ItemSelectionCallback callback) {
        // The TreeSet drops duplicate regions and keeps them in their natural order before latency
        // sorting.
        Set<ServerRegion> regionSet = new TreeSet<>();
        for (ConfigProto.EmptyMessage.SyncEntry item : items) {
            regionSet.add(ServerRegion.create(item.getName(), assets));
        }
        Array<ServerRegion> regions = CollectionUtil.toArray(regionSet);
        this.sorter.sortServers(regions, servers -> onSorted(items, callback, servers));
    }

    public ItemSorter(LatencySorter sorter, GameAssets assets) {
        this.sorter = sorter;
        this.assets = assets;
    }

    private void onSorted(Array items, ItemSelectionCallback callback, Array regions) {
        sortAndPickFirst(items, regions, callback);
    }

    private int compareWith(Array regions, ConfigProto.EmptyMessage.SyncEntry item1, ConfigProto.EmptyMessage.SyncEntry item2) {
        return this.compareItems(item1, item2, regions);
    }

    public interface ItemSelectionCallback {
        void onSelected(ConfigProto.EmptyMessage.SyncEntry bestOption);
    }
}

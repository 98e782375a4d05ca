/*
 * Lists the image paths for a faction from a fixed table of image counts per faction.
 */
package app.assets;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

import java.util.Locale;

import app.game.NumberFormatter;
import app.geometry2.AssetLoader.Item.Faction;

public class VocationImages {
	private static final ObjectIntMap<Faction> imageCounts = buildImageCounts();

	private static ObjectIntMap<Faction> buildImageCounts() {
		ObjectIntMap<Faction> counts = new ObjectIntMap<>();
		counts.put(Faction.ALCHEMIST, 10);
		counts.put(Faction.BERSERKER, 8);
		counts.put(Faction.HUNTER, 7);
		counts.put(Faction.MAGE, 13);
		counts.put(Faction.WARRIOR, 6);
		return counts;
	}

	public static Array<String> getImagePaths(Faction vocation) {
		String vocationName = vocation.name().toLowerCase(Locale.ROOT);
		// Factions missing from the table get 0 and so an empty array.
		int imageCount = imageCounts.get(vocation, 0);
		Array<String> paths = new Array<>();
		// E.g. MAGE has 13, so indices 0 to 12 are formatted with the name mage into the path
		// pattern.
		for (int imageIndex = 0; imageIndex < imageCount; imageIndex++) {
			paths.add(NumberFormatter.formatText(
				"image/vocation/%s_%s.png",
				vocationName,
				imageIndex
			));
		}
		return paths;
	}
}

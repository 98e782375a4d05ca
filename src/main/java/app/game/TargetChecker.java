/*
 * True when the spell's level list holds the faction, or when the list is empty while the health
 * cost is positive.
 */
package app.game;

import app.geometry2.AssetLoader;
import game.spell.SpellProto;

public class TargetChecker {

	public static boolean isValidTarget(SpellProto.Spell spell, AssetLoader.Item.Faction playerFaction) {
		var noTargetsNeeded = spell.getHealthCost() > 0 && spell.getLevelList().isEmpty();
		var canHit = spell.getLevelList().contains(playerFaction);
		return noTargetsNeeded || canHit;
	}

}

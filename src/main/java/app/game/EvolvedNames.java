/*
 * Builds string keys from an id and a flag: formatEvolvedId(12, true) gives "12_evolved", and
 * false gives "12".
 */
package app.game;

import app.proto.CreatureProto;

public class EvolvedNames {
    public static String formatEvolvedId(int evolvedId, boolean evolved) {
        return evolvedId + (evolved ? "_evolved" : "");
    }

    public static String formatKey(CreatureProto.Series.Point evolvedLookUp) {
        return formatEvolvedId(evolvedLookUp.getValue(), evolvedLookUp.getFlag());
    }
}

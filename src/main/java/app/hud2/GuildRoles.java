/*
 * Looks up a character's guild role by scanning a batch reply for a member whose name matches the
 * character's, and turns the result into leader and vice-leader checks.
 */
package app.hud2;

import app.proto.SettingsProto;
import app.state2.GameRoom;

/**
 * Utility class with helper methods to search for a role in a guild batch.
 */
public class GuildRoles {
    /**
     * Linear scan that returns the role of the first member whose name equals characterName
     * exactly and case-sensitively; with no match, including an empty list, the result is UNKNOWN.
     */
    public static SettingsProto.CreateRequest.Role findRole(SettingsProto.Reply.BatchResult guildResponse, String characterName) {
        var players = guildResponse.getNamesList();
        for (var member : players) {
            String memberName = member.getName();
            boolean sameMember = memberName.equals(characterName);
            if (sameMember) {
                return member.getKind();
            }
        }
        return SettingsProto.CreateRequest.Role.UNKNOWN;
    }

    public static boolean isLeader(GameRoom character) {
        String name = character.getPlayer().getName();
        // The batch searched comes from getMoveType on the object data, and the name comes from
        // the player; both role checks read the same pair.
        var guild = character.getGameObjectData().getMoveType();
        var role = findRole(guild, name);
        return role == SettingsProto.CreateRequest.Role.LEADER;
    }

    public static boolean isViceLeader(GameRoom character) {
        String name = character.getPlayer().getName();
        var guild = character.getGameObjectData().getMoveType();
        var role = findRole(guild, name);
        return role == SettingsProto.CreateRequest.Role.VICE_LEADER;
    }
}

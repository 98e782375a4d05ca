/*
 * Checks role tiers and takes the last word of a string.
 */
package app.game;

import app.proto.CommandProto;

public class Roles {

  public static String lastWord(String string) {
    // Splits on single spaces, so "Senior Agent" gives "Agent".
    if (string.contains(" ")) {
      String[] parts = string.split(" ");
      // Returns the last word, however many there are.
      return parts[parts.length - 1];
    }
    return string;
  }

  public static boolean isVolunteerOrAbove(CommandProto.RoleInfo.RoleType type) {
    // The staff and admin roles also count as volunteer or above.
    return type == CommandProto.RoleInfo.RoleType.JUNIOR_VOLUNTEER_AGENT
        || type == CommandProto.RoleInfo.RoleType.VOLUNTEER_AGENT
        || type == CommandProto.RoleInfo.RoleType.STAFF_COMMUNITY_MANAGER
        || type == CommandProto.RoleInfo.RoleType.ADMIN;
  }

  public static boolean isStaffOrAdmin(CommandProto.RoleInfo.RoleType type) {
    return type == CommandProto.RoleInfo.RoleType.STAFF_COMMUNITY_MANAGER
      || type == CommandProto.RoleInfo.RoleType.ADMIN;
  }

}

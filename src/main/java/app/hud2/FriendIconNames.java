/*
 * Maps a friend icon type to the lowercase region name "friend_" plus the type name, or returns
 * null for UNKNOWN_ICON.
 */
package app.hud2;

import java.util.Locale;

import app.proto.RequestProto.Friend.IconType;

public class FriendIconNames {
  
  public static String getFriendIconName(IconType iconType) {
    if (iconType == IconType.UNKNOWN_ICON) {
      return null;
    }
    return "friend_" + iconType.name().toLowerCase(Locale.ROOT);
  } 
}

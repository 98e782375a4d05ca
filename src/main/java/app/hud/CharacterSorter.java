package app.hud;

import app.proto.RequestProto;

public class CharacterSorter {
  public enum SortColumn {
    NONE,
    NAME,
    LEVEL,
    VOCATION,
  }

  /**
   * Comparator for character entries; NONE and any other column throw, so callers must pick a real
   * column.
   */
  public static int compareCharacters(
      RequestProto.StatusResponse.Item a, RequestProto.StatusResponse.Item b, SortColumn column) {
    // Compare by name always, if sorting by name
    // or if the other fields are equal.
    int compareName = a.getName().compareToIgnoreCase(b.getName());

    // Compare by level always, if sorting by level
    // or if the other fields are equal.
    int compareLevel = -Integer.compare(a.getPriority(), b.getPriority());
    // Equal priority falls back to name, so the level order is total for distinct names; higher
    // priority sorts first because of the negation.
    compareLevel = compareLevel != 0 ? compareLevel : compareName;

    int compareVocation = a.getType().compareTo(b.getType());

    if (column == SortColumn.NAME) {
      return compareName;
    } else if (column == SortColumn.LEVEL) {
      return compareLevel;
    } else if (column == SortColumn.VOCATION) {
      // Vocation ties fall back to level and then name.
      return (compareVocation != 0) ? compareVocation : compareLevel;
    } else {
      throw new IllegalStateException("Unsupported sort column: " + column);
    }
  }
}

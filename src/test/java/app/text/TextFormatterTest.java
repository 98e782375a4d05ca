/*
 * Checks that REMOVE strips the leading space and tab but keeps the trailing space.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatterTest {
  @Test
  public void removeDropsTheLeadingWhitespaceOnly() {
    assertEquals("hello there ", TextFormatter.format(" \thello there ", TextFormatter.FormatMode.REMOVE));
  }
}

package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatterTest {
  @Test
  public void removeDropsEveryWhitespace() {
    assertEquals("abc@mail.com", TextFormatter.format(" abc @mail\t.com\n", TextFormatter.FormatMode.REMOVE));
  }
}

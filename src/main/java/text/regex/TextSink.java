/*
 * Receives text either as a whole string or as a slice of a char array.
 */
package text.regex;

public interface TextSink {

  void onText(String text);

  void onChars(char[] chars, int offset, int length);

}

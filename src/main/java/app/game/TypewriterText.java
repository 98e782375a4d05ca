/*
 * Reveals text over time for a typewriter effect. Each next call returns the characters to show
 * now, or an empty buffer while the delay runs. The character about to be shown sets the wait
 * after it: sentence punctuation uses sentenceDelay, a comma uses commaDelay, anything else
 * baseDelay. next and rest both clear and refill the same buffer, so its contents must be used
 * before the next call.
 */
package app.game;

import com.badlogic.gdx.utils.CharArray;

public class TypewriterText {

	private final CharArray buffer;
	private final Clock timer;
	private final long baseDelay;
	private final long sentenceDelay;
	private final long commaDelay;
	private CharSequence text;
	private int position;
	private long nextTime;

	public TypewriterText(long baseDelay, long sentenceDelay, long commaDelay) {
		this.text = "";
		this.baseDelay = baseDelay;
		this.sentenceDelay = sentenceDelay;
		this.commaDelay = commaDelay;
		this.timer = new Clock();
		this.buffer = new CharArray();
	}

	private boolean isPause(char next) {
		return next == '?' || next == '!' || next == '.';
	}

	private void appendRepeated(char next) {
		while (position < text.length() && text.charAt(position) == next) {
			buffer.add(next);
			position++;
		}
	}

	/**
	 * Bracketed markup comes out in one step, up to and including the next '[' or ']'. For
	 * example, "[RED]x" shows "[RED]" in one call and "x" in the next.
	 */
	private void appendUntilBracket() {
		while (position < text.length()) {
			var c = text.charAt(position++);
			buffer.add(c);
			if (c == '[') break;
			if (c == ']') break;
			if (position >= text.length()) break;
		}
	}

	private void appendNext() {
		var c = text.charAt(position++);
		buffer.add(c);
		if (c == '[') {
			appendUntilBracket();
		} else if (isPause(c)) {
			// A run of the same punctuation is shown at once, so "Hi..." shows "..." together,
			// while "?!" takes two steps.
			appendRepeated(c);
		}
	}

	public CharArray next() {
		buffer.clear();
		if (position == text.length()) return buffer;
		var currentTime = timer.currentTimeMillis();
		if (currentTime < nextTime) return buffer;
		var next = text.charAt(position);
		var delay = isPause(next) ? sentenceDelay : next == ',' ? commaDelay : baseDelay;
		nextTime = currentTime + delay;
		appendNext();
		return buffer;
	}

	public CharArray rest() {
		buffer.clear();
		while (position < text.length()) buffer.add(text.charAt(position++));
		return buffer;
	}

	public float progress() {
		if (text.length() == 0) return 1f;
		return (float) position / text.length();
	}

	public void setText(CharSequence text) {
		this.text = text;
		this.position = 0;
		this.nextTime = 0;
	}

	public boolean isFinished() {
		return position == text.length();
	}

}

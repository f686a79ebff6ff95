/*
 * Tokenizer for MultiAutoCompleteTextView that treats spaces as separators between completions.
 */
package com.privomex.browser;

import android.widget.MultiAutoCompleteTextView;

public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {
	/**
	 * Walks back to just after the last space, then skips any spaces up to the cursor. For "foo
	 * bar" with cursor 7, i stops at 4 and the token is "bar".
	 */
	public int findTokenStart(CharSequence text, int cursor) {
		int i = cursor;

		while (i > 0 && text.charAt(i - 1) != ' ') {
			i--;
		}
		while (i < cursor && text.charAt(i) == ' ') {
			i++;
		}

		return i;
	}

	public int findTokenEnd(CharSequence text, int cursor) {
		return text.length();
	}

	/**
	 * Requires non-empty text, because charAt(length - 1) on empty text throws
	 * IndexOutOfBoundsException.
	 */
	public CharSequence terminateToken(CharSequence text) {
		CharSequence result = "";
		if (text.charAt(text.length() - 1) != ' ') { // check the last character
			result = text + " ";
		} else {
			result = text;
		}
		return result;
	}
}

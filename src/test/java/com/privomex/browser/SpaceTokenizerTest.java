/*
 * Drives SpaceTokenizer through the protected replaceText, exposed as pick: the suggestion
 * replaces only the word after the last space, plus one space unless it already ends in one.
 */
package com.privomex.browser;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.MultiAutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpaceTokenizerTest {
	static class Completing extends MultiAutoCompleteTextView {
		Completing(Context context) {
			super(context);
		}

		void pick(String suggestion) {
			replaceText(suggestion);
		}
	}

	@Test
	public void completionReplacesTheLastWordAndAddsOneSpace() {
		Completing view = new Completing(RuntimeEnvironment.getApplication());
		view.setTokenizer(new SpaceTokenizer());
		view.setText("privacy bro");
		// The tokenizer works back from the cursor, so the cursor must sit at the end.
		view.setSelection(view.length());

		view.pick("browser");
		assertEquals("privacy browser ", view.getText().toString());

		view.pick("tabs ");
		assertEquals("privacy browser tabs ", view.getText().toString());
	}
}

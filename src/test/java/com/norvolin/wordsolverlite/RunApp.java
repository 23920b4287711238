/*
 * Runs the app once under Robolectric and prints its answer. The letters, mode and dict system
 * properties fill the screen, one button is clicked, and the results text goes to standard output.
 * A missing letters property means an empty field, which gives "0 words".
 */
package com.norvolin.wordsolverlite;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: mvn -q test -Dtest=RunApp -Dletters=retains -Dmode=scrabble|anagram|pattern [-Ddict=sowpods]
@RunWith(RobolectricTestRunner.class)
public class RunApp {
   @Test
   public void run() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ((EditText) activity.findViewById(R.id.letters)).setText(System.getProperty("letters", ""));
      ((CheckBox) activity.findViewById(R.id.sowpods)).setChecked("sowpods".equals(System.getProperty("dict")));
      String mode = System.getProperty("mode", "scrabble");
      // Any mode other than anagram or pattern, including a misspelt one, falls back to the
      // scrabble button.
      activity.findViewById(mode.equals("anagram") ? R.id.anagram : mode.equals("pattern") ? R.id.pattern : R.id.scrabble).performClick();
      System.out.println(((TextView) activity.findViewById(R.id.results)).getText());
   }
}

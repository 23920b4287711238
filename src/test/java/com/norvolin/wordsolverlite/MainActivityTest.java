/*
 * Drives MainActivity under Robolectric with its real WordDatabaseHelper. Each UI test fills the
 * letters field and the dictionary box, clicks one button and compares the whole results text. The
 * last test calls queryScoredWords directly to pin how it applies a score deduction and a row
 * limit.
 */
package com.norvolin.wordsolverlite;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   MainActivity activity;

   @Before
   public void start() {
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   /**
    * The click runs solve synchronously, so the results text can be read straight after
    * performClick.
    */
   String solve(String letters, boolean sowpods, int button) {
      ((EditText) activity.findViewById(R.id.letters)).setText(letters);
      ((CheckBox) activity.findViewById(R.id.sowpods)).setChecked(sowpods);
      activity.findViewById(button).performClick();
      return ((TextView) activity.findViewById(R.id.results)).getText().toString();
   }

   @Test
   public void scrabbleListsWordsOfSomeLettersBestFirst() {
      // CuTe is lowercased before sorting. Its letter groups match four words, listed highest
      // score first, with the tie between et and ut in alphabetical order.
      assertEquals("4 words\ncute 6\ncut 5\net 2\nut 2", solve("CuTe", false, R.id.scrabble));
   }

   @Test
   public void anagramListsWordsOfAllLetters() {
      assertEquals("9 words\nanestri\nantsier\nnastier\nratines\nretains\nretinas\nretsina\nstainer\nstearin",
            solve("retains", false, R.id.anagram));
   }

   @Test
   public void patternListsMatchingWords() {
      assertEquals("3 words\ncat\ncot\ncut", solve("c_t", false, R.id.pattern));
   }

   @Test
   public void sowpodsAddsItsExtraWords() {
      // ea sorts to ae. Only the SOWPODS flag adds ea itself, so the count grows from 1 to 2.
      assertEquals("1 words\nae", solve("ea", false, R.id.anagram));
      assertEquals("2 words\nae\nea", solve("ea", true, R.id.anagram));
   }

   @Test
   public void emptyFieldFindsNothing() {
      // An empty field still runs a query. Scrabble mode builds only the empty group, and no mode
      // returns rows.
      assertEquals("0 words", solve("", false, R.id.scrabble));
      assertEquals("0 words", solve("", false, R.id.anagram));
      assertEquals("0 words", solve("", false, R.id.pattern));
   }

   @Test
   public void scoredWordsTakeOffTheScoreDeductionAndKeepTheLimit() {
      // The arguments are groups cetu and ctu, a score deduction of 2, a limit of one row, and the
      // TWL06 dictionary.
      Cursor cursor = activity.helper.queryScoredWords(activity.helper.getReadableDatabase(),
            Set.of("cetu", "ctu"), "2", "1", "twl06 = 1");
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("cute", cursor.getString(0));
      // cute scores 6 in the screen test, and 6 minus the deduction of 2 gives 4.
      assertEquals(4, cursor.getInt(cursor.getColumnIndexOrThrow("score")));
      // The count is still 2, for cute and cut, even though the limit keeps one row. So count
      // reports the matches found before the limit.
      assertEquals(2, cursor.getInt(cursor.getColumnIndexOrThrow("count")));
      cursor.close();
   }
}

/*
 * Word-finder screen. It reads the typed letters and picks a dictionary condition from the
 * checkbox. The clicked button then decides which WordDatabaseHelper query runs: scored words
 * built from any subset of the letters, anagrams that use all of them, or a pattern match. Rows
 * are drawn from the returned cursor into a single results text, headed by the count column.
 */
package com.norvolin.wordsolverlite;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MainActivity extends Activity {

   WordDatabaseHelper helper;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      helper = new WordDatabaseHelper(this);
   }

   public void solve(View button) {
      String letters = ((EditText) findViewById(R.id.letters)).getText().toString().toLowerCase();
      // The chosen string is a SQL condition on a dictionary flag column, handed as-is to every
      // query. An unchecked box means TWL06 words only.
      String dictionary = ((CheckBox) findViewById(R.id.sowpods)).isChecked() ? "sowpods = 1" : "twl06 = 1";
      String sortedLetters = helper.sortLetters(letters);
      SQLiteDatabase db = helper.getReadableDatabase();
      Cursor cursor;
      if (button.getId() == R.id.scrabble) {
         // Every group of some of the letters, each kept in sorted order
         Set<String> letterGroups = new HashSet<>();
         // Each value of picked is a bit mask over the sorted letters, so n letters give 2^n
         // masks. For example, cetu gives 16 groups, from the empty group to cetu. Repeated
         // letters build repeated groups, and the set drops the copies.
         for (int picked = 0; picked < 1 << sortedLetters.length(); picked++) {
            StringBuilder group = new StringBuilder();
            for (int i = 0; i < sortedLetters.length(); i++) {
               // Bit i set means letter i is taken. Walking i upward keeps each group in the order
               // of sortedLetters.
               if ((picked >> i & 1) == 1) {
                  group.append(sortedLetters.charAt(i));
               }
            }
            letterGroups.add(group.toString());
         }
         // Every group, the empty one included, becomes a key. The empty string and Unlimited mean
         // no score deduction and no row limit, as MainActivityTest pins.
         cursor = helper.queryScoredWords(db, letterGroups, "", "Unlimited", dictionary);
      } else if (button.getId() == R.id.anagram) {
         // An anagram must use every letter, so the one fully sorted string is the only key.
         cursor = helper.queryAnagramWords(db, Collections.singleton(sortedLetters), "Unlimited", dictionary);
      } else {
         // The raw lowercased input goes in unsorted, because letter positions matter here. In the
         // tests, c_t matches cat, cot and cut.
         cursor = helper.queryWordsLike(db, letters, "Unlimited", dictionary);
      }

      int count = 0;
      StringBuilder words = new StringBuilder();
      while (cursor.moveToNext()) {
         // Every row carries the count, and the last row read wins. With no rows it stays 0,
         // giving "0 words".
         count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
         words.append('\n').append(cursor.getString(cursor.getColumnIndexOrThrow("lowername")));
         if (button.getId() == R.id.scrabble) {
            // Only scrabble results add the score after the word, as in "cute 6".
            words.append(' ').append(cursor.getInt(cursor.getColumnIndexOrThrow("score")));
         }
      }
      cursor.close();
      ((TextView) findViewById(R.id.results)).setText(getString(R.string.words_found, count) + words);
   }
}

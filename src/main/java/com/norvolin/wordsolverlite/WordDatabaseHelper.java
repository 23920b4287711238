/*
 * Builds and queries a SQLite word list for a word solver. On first creation, onCreate fills the
 * word table from two raw word-list resources and indexes it. Each row holds the word, its letters
 * sorted, and a letter score. The query methods build SQL by string concatenation from a set of
 * sorted-letter keys or a LIKE pattern, plus a dictionary condition and a limit. Each returns a
 * Cursor grouped by lowercase word that carries a shared total count column. The score map is
 * filled only inside onCreate, so scoreWord depends on onCreate having run on this instance.
 */
package com.norvolin.wordsolverlite;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WordDatabaseHelper extends SQLiteOpenHelper {

   private static final String WORD_DATABASE_NAME = "WordsLite.db";
   private static final int DATABASE_VERSION = 1;
   /**
    * Application context, kept so onCreate can open the raw word-list resources after the creating
    * component is gone.
    */
   Context appContext;
   /**
    * Maps single lowercase letters to points; it stays empty until populateLetterScores runs.
    */
   Map<String,Integer> letterScores = new HashMap<>();

   WordDatabaseHelper(Context context) {
      super(context,WORD_DATABASE_NAME,null , DATABASE_VERSION);
      this.appContext = context.getApplicationContext();
   }

   /**
    * Sums the points of each character, so "quiz" gives 10 + 1 + 1 + 10 = 22.
    */
   int scoreWord(String word) {

      int score = 0;
      char[] letters = word.toCharArray();
      for (int i = 0 ; i < letters.length; i++) {
         // Any character without a map entry, such as an uppercase letter, an apostrophe, or any
         // letter before populateLetterScores runs, gives null, and unboxing it throws
         // NullPointerException.
         score += letterScores.get(String.valueOf(letters[i])).intValue();

      }

      return score;
   }

   /**
    * Returns the words whose sorted letters match one of the given keys, ordered by score, then
    * length, then name. When scoreDeduction is non-empty, its score column is reduced by that
    * expression.
    */
   public Cursor queryScoredWords(SQLiteDatabase db, Set<String> scrabbleResults, String scoreDeduction, String resultLimit, String dictionaryFilter) {

      StringBuilder scrabbleResultsString = new StringBuilder();

      for (String scrabbleResult : scrabbleResults) {
         // Each key becomes a single-quoted SQL literal with inner apostrophes doubled, followed
         // by a comma.
         scrabbleResultsString.append("\'" + scrabbleResult.toString().replace("'", "''") + "\',");
      }

      // Drops the trailing comma, so {"aet","est"} becomes 'aet','est'. An empty set makes the end
      // index -1, and substring then throws.
      String scrabbleResultsFinal = scrabbleResultsString.toString().substring(0, scrabbleResultsString.toString().length() - 1);
      scrabbleResultsString.setLength(0);
      String sql = "";
      if (scoreDeduction.equalsIgnoreCase("")) {
         sql += "select lower(name) as lowername, name, length(ordered) as length,";
         sql += " score,";
      } else {
         sql += "select lower(name) as lowername, name, length(ordered) as length,";
         // The deduction text is placed verbatim inside the subtraction, so it must be a valid SQL
         // expression.
         sql += " (select score - (" + scoreDeduction + ")) as score,";
      }
      // The subquery repeats the same filter and key list, so every returned row carries the total
      // number of distinct lowercase matches, not just the rows within the limit.
      sql += " (select count(distinct(lower(name))) from word where " + dictionaryFilter + " and ordered in (" + scrabbleResultsFinal + ")) as count";
      sql += " from word where " + dictionaryFilter + " and ordered in (" + scrabbleResultsFinal + ")";
      // Grouping by lowercase name collapses case variants of one word into a single row.
      sql += " group by lower(name)";
      sql += " order by score desc, length(ordered) desc, lower(name)";

      // Any value other than "Unlimited" (case ignored) is appended raw after LIMIT, so it must be
      // a valid SQL limit.
      if (!resultLimit.equalsIgnoreCase("Unlimited")) {
         sql += " limit " + resultLimit;
      }

      return db.rawQuery(sql,new String[] {});

   }

   void populateLetterScores() {
      letterScores.put("a",1);
      letterScores.put("b",3);
      letterScores.put("c",3);
      letterScores.put("d",2);
      letterScores.put("e",1);
      letterScores.put("f",4);
      letterScores.put("g",2);
      letterScores.put("h",4);
      letterScores.put("i",1);
      letterScores.put("j",8);
      letterScores.put("k",5);
      letterScores.put("l",1);
      letterScores.put("m",3);
      letterScores.put("n",1);
      letterScores.put("o",1);
      letterScores.put("p",3);
      letterScores.put("q",10);
      letterScores.put("r",1);
      letterScores.put("s",1);
      letterScores.put("t",1);
      letterScores.put("u",1);
      letterScores.put("v",4);
      letterScores.put("w",4);
      letterScores.put("x",8);
      letterScores.put("y",4);
      letterScores.put("z",10);
   }

   /**
    * Sorting the characters gives a key shared by all anagrams, so "tea" and "eat" both become
    * "aet".
    */
   String sortLetters(String word) {

      char[] sortedWord = word.toCharArray();

      Arrays.sort(sortedWord);

      return new String(sortedWord);
   }
   /**
    * Same key-list query as queryScoredWords, but with no score column, ordered by length
    * descending and then name.
    */
   public Cursor queryAnagramWords(SQLiteDatabase db, Set<String> scrabbleResults, String resultLimit, String dictionaryFilter) {
      StringBuilder scrabbleResultsString = new StringBuilder();

      for (String scrabbleResult : scrabbleResults) {
         scrabbleResultsString.append("\'" + scrabbleResult.toString().replace("'", "''") + "\',");
      }

      String scrabbleResultsFinal = scrabbleResultsString.toString().substring(0, scrabbleResultsString.toString().length() - 1);
      scrabbleResultsString.setLength(0);
      String sql = "";
      sql += "select lower(name) as lowername, name, length(ordered) as length,";
      sql += " (select count(distinct(lower(name))) from word where " + dictionaryFilter + " and ordered in (" + scrabbleResultsFinal + ")) as count";
      sql += " from word where " + dictionaryFilter + " and ordered in (" + scrabbleResultsFinal + ")";
      sql += " group by lower(name)";
      sql += " order by length(ordered) desc, lower(name)";

      if (!resultLimit.equalsIgnoreCase("Unlimited")) {
         sql += " limit " + resultLimit;
      }
      return db.rawQuery(sql,new String[] {});
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // The score map must be filled before any word is scored below.
      populateLetterScores();
      // The twl06 and sowpods flags record which list each word came from.
      db.execSQL("CREATE TABLE [word] ([name] TEXT, [ordered] TEXT, [score] TINYINT, [twl06] BOOLEAN, [sowpods] BOOLEAN)");
      StringBuilder sql = new StringBuilder();
      BufferedReader inputStream;
      try {
         int wordsProcessed = 0;
         // Words from this resource are flagged 1,1, meaning they are in both lists.
         inputStream = new BufferedReader(new InputStreamReader(appContext.getResources().openRawResource(R.raw.twl06)));
         String wordToAdd;
         // One transaction covers both files, so all batches commit together at
         // setTransactionSuccessful.
         db.beginTransactionNonExclusive();
         // Words are inserted in batches of up to 301 rows joined with "union all"
         while (true) {
            wordToAdd = inputStream.readLine();
            if (wordToAdd != null) {
               String orderedWord = sortLetters(wordToAdd);

               if (sql.length() == 0) {
                  // Words are placed in single quotes without escaping, unlike the key literals in
                  // the query methods.
                  sql.append("select '" + wordToAdd + "'," + "\'" + orderedWord + "\'," + scoreWord(wordToAdd) + ",1,1");
               } else {
                  sql.append(" union all ");
                  sql.append("select '" + wordToAdd + "'," + "\'" + orderedWord + "\'," + scoreWord(wordToAdd) + ",1,1");
               }
               wordsProcessed++;
               // The counter passes 300 on the 301st word, so each full batch inserts 301 rows
               // before the buffer and counter reset.
               if (wordsProcessed > 300) {
                  sql.insert(0, "insert into word (name, ordered, score, twl06, sowpods) select * from (");
                  sql.append(")");
                  db.execSQL(sql.toString());
                  sql.setLength(0);
                  wordsProcessed = 0;
               }
            } else {
               // End of file: the remaining partial batch is wrapped and inserted the same way.
               sql.insert(0, "insert into word (name, ordered, score, twl06, sowpods) select * from (");
               sql.append(")");
               db.execSQL(sql.toString());
               sql.setLength(0);
               break;
            }
         }
         inputStream.close();

         // Words from this resource are flagged 0,1, meaning they are in sowpods only.
         inputStream = new BufferedReader(new InputStreamReader(appContext.getResources().openRawResource(R.raw.sowpodsextra)));
         wordsProcessed = 0;
         while (true) {
            wordToAdd = inputStream.readLine();
            if (wordToAdd != null) {
               String orderedWord = sortLetters(wordToAdd);

               if (sql.length() == 0) {
                  sql.append("select '" + wordToAdd + "'," + "\'" + orderedWord + "\'," + scoreWord(wordToAdd) + ",0,1");
               } else {
                  sql.append(" union all ");
                  sql.append("select '" + wordToAdd + "'," + "\'" + orderedWord + "\'," + scoreWord(wordToAdd) + ",0,1");
               }
               wordsProcessed++;
               if (wordsProcessed > 300) {
                  sql.insert(0, "insert into word (name, ordered, score, twl06, sowpods) select * from (");
                  sql.append(")");
                  db.execSQL(sql.toString());
                  sql.setLength(0);
                  wordsProcessed = 0;
               }
            } else {
               sql.insert(0, "insert into word (name, ordered, score, twl06, sowpods) select * from (");
               sql.append(")");
               db.execSQL(sql.toString());
               sql.setLength(0);
               break;
            }
         }
         db.setTransactionSuccessful();
         db.endTransaction();
         inputStream.close();
      } catch (Resources.NotFoundException | IOException e) {
         e.printStackTrace();
      }

      // Index on the sorted-letters column, used by the "ordered in (...)" lookups.
      db.execSQL("CREATE INDEX [ix_ordered] ON [word] ([ordered]);");
   }
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

   }
   /**
    * Matches words against a LIKE pattern after stripping apostrophes from the stored name, so the
    * name "o'er" matches the pattern "oer". The % and _ wildcards apply.
    */
   public Cursor queryWordsLike(SQLiteDatabase db, String pattern, String resultLimit, String dictionaryFilter) {
      String sql = "";
      // The four quotes inside the SQL literal stand for one apostrophe, which replace removes.
      sql += "select lower(name) as lowername, name, length(ordered) as length, (select count(distinct(lower(name))) from word where " + dictionaryFilter + " and replace(name, \'\'\'\', \'\') like ?) as count";
      sql += " from word where " + dictionaryFilter + " and replace(name, \'\'\'\', \'\') like ?";
      sql += " group by lower(name)";
      sql += " order by length(ordered) desc, lower(name)";

      if (!resultLimit.equalsIgnoreCase("Unlimited")) {
         sql += " limit " + resultLimit;
      }

      // The pattern is bound twice, once for the count subquery and once for the main WHERE,
      // matching the two placeholders in order.
      return db.rawQuery(sql, new String[]{pattern, pattern});

   }
}

/*
 * Builds an ordered list of SQL entries, each pairing a statement with its parameter array, and
 * chains calls by returning this.
 */
package daldevo.javabyte.driver.common.driver;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * SQL statements, each with its parameter values, that the server runs in order as one.
 */
public class Transaction extends ArrayList<Map.Entry<String, Object[]>> {

   /**
    * Adds a statement, with a ? for each of its values.
    *
    * @return this transaction
    */
   public Transaction add(String sql, Object... values) {
      // With no values, varargs passes an empty array rather than null.
      add(new AbstractMap.SimpleEntry<>(sql, values));
      return this;
   }
}

/*
 * Holds one char, fixed at construction and readable through getChar.
 */
package daldevo.javabyte.driver.common.utilities;

class CharWrapper {
   private char value;
   public CharWrapper(char c) {
      value = c;
   }
   public char getChar() {
      return value;
   }
}

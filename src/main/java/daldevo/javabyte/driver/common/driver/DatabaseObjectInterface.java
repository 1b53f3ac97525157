/*
 * Package-private contract for objects that report a single header byte.
 */
package daldevo.javabyte.driver.common.driver;

interface DatabaseObjectInterface {

   byte getHeader() throws Exception;

}

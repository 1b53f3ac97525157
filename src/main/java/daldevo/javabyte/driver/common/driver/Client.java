package daldevo.javabyte.driver.common.driver;

/**
 * Holds the resources internal to a database client.
 */
public class Client {

   /**
    * Accepts a transaction for the server. Currently only returns empty results.
    *
    * @param transaction -> the transaction to deliver to the server
    * @return an empty {@link DatabaseResults}
    */
   public DatabaseResults sendCommand(Transaction transaction) throws Exception {

      // The transaction is never read here, so a null argument passes without error, and each call
      // returns a new results object.
      return new DatabaseResults();
   }

   /**
    * @return the username of the client; currently always null
    */
   public String getUsername() {
      // Callers must handle a null username themselves.
      return null;
   }

}

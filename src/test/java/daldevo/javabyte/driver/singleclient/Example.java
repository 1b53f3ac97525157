/*
 * Walks through SingleClientConnector from the command line. It connects, prints the server's
 * reply to Hello, creates the notes table if needed, inserts args[4], and then prints every note
 * as DatabaseResults.
 */
package daldevo.javabyte.driver.singleclient;

import daldevo.javabyte.driver.common.driver.Transaction;

/**
 * Logs in, sends a message, saves a note and prints all the notes; its arguments are ip port
 * username password note.
 */
public class Example {

   public static void main(String[] args) throws Exception {
      SingleClientConnector connector =
            new SingleClientConnector(args[0], args[0], Integer.parseInt(args[1]), args[2], args[3]);
      if (!connector.connect()) {
         System.out.println("The login was refused.");
         return;
      }
      System.out.println(connector.sendMessage("Hello"));
      // Both statements go in one Transaction, so the table creation and the insert run together,
      // and a failure throws here.
      connector.sendTransaction(new Transaction()
            .add("CREATE TABLE IF NOT EXISTS notes(text VARCHAR)").add("INSERT INTO notes VALUES(?)", args[4]));
      System.out.println(connector.sendTransaction(new Transaction().add("SELECT * FROM notes")));
      connector.logout();
   }
}

package daldevo.javabyte.driver.singleclient;

import daldevo.javabyte.driver.common.driver.Connector;
import daldevo.javabyte.driver.common.driver.DatabaseResults;
import daldevo.javabyte.driver.common.driver.Transaction;

/**
 * Single client implementation of the database connector.
 */
class SingleClientConnector extends Connector {
   /**
    * The constructor is package-private, so only this package can create instances, and exceptions
    * from Connector propagate.
    */
   SingleClientConnector(String ip, String hostname, int port, String username, String password) throws Exception {
      super(ip, hostname, port, username, password);
   }

   /**
    * Connects to the configured host.
    *
    * @return true if a connection is made, false if not
    */
   @Override
   public boolean connect() throws Exception {
      // Each override here forwards to Connector unchanged, so behaviour matches the parent.
      return super.connect();
   }

   /**
    * checks to see if the current connection is connected
    *
    * @return true if connected, false if not
    */
   @Override
   public boolean isConnected() {
      return super.isConnected();
   }

   /**
    * Sends a message to the server
    * @param msg the message
    * @return the reply from the server
    * @throws Exception if anything goes wrong with sending a message
    */
   @Override
   public String sendMessage(String msg) throws Exception {
      return super.sendMessage(msg);
   }

   /**
    * Exceptions from the parent logout propagate unchanged.
    */
   @Override
   public void logout() throws Exception {
      super.logout();
   }

   /**
    * Send a transaction to the main database.
    *
    * @param transaction
    * @return
    * @throws Exception
    */
   @Override
   public DatabaseResults sendTransaction(Transaction transaction) throws Exception {
      // The transaction reaches Connector as-is.
      return super.sendTransaction(transaction);
   }
}

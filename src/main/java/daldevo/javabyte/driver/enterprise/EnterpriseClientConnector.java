package daldevo.javabyte.driver.enterprise;

import daldevo.javabyte.driver.common.driver.Connector;
import daldevo.javabyte.driver.common.driver.DatabaseResults;
import daldevo.javabyte.driver.common.driver.Transaction;

/**
 * The enterprise version of the database connector.
 */
class EnterpriseClientConnector extends Connector {

   /**
    * The constructor follows the same usage, so please check the documentation for {@link Connector}
    * for information regarding the connection. The connection can be started by calling connect.
    *
    * @param ip
    * @param hostname
    * @param port
    * @param username
    * @param password
    */
   EnterpriseClientConnector(String ip, String hostname, int port, String username, String password) throws Exception {
      // Connection state lives in Connector, and any exception its constructor throws propagates
      // to the caller.
      super(ip, hostname, port, username, password);
   }

   /**
    * Connects to the configured host.
    *
    * @return true if a connection is made, false if not
    */
   @Override
   public boolean connect() throws Exception {
      // Each override here forwards to Connector unchanged, so behaviour matches the parent
      // exactly.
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
      // The transaction reaches Connector as-is, with no enterprise-specific handling added here.
      return super.sendTransaction(transaction);
   }

   /**
    * Returns the parent's value, including null if Connector yields null.
    */
   @Override
   public String getUsername() {
      return super.getUsername();
   }

}

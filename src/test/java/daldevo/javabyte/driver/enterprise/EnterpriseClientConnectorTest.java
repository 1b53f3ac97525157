/*
 * Runs EnterpriseClientConnector against DatabaseServerStub on a free loopback port: it logs in,
 * checks the username, runs one SELECT, and checks that the connector reports itself disconnected
 * after logout.
 */
package daldevo.javabyte.driver.enterprise;

import daldevo.javabyte.driver.common.driver.Transaction;
import java.net.*;
import org.junit.Test;
import server.DatabaseServerStub;
import static org.junit.Assert.*;

public class EnterpriseClientConnectorTest {

   @Test
   public void runsATransaction() throws Exception {
      // Port 0 picks a free port, and closing the ServerSocket at the end of the try ends the
      // stub's accept loop.
      try (ServerSocket server = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
         new Thread(new DatabaseServerStub(server, "admin", "secret")).start();
         EnterpriseClientConnector connector =
               new EnterpriseClientConnector("127.0.0.1", "", server.getLocalPort(), "admin", "secret");
         assertTrue(connector.connect());
         assertEquals("admin", connector.getUsername());
         // "[[2]]" is one row holding one column with the value 2, as printed by the list toString
         // of DatabaseResults.
         assertEquals("[[2]]", connector.sendTransaction(new Transaction().add("SELECT 2")).toString());
         connector.logout();
         assertFalse(connector.isConnected());
      }
   }
}

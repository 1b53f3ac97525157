/*
 * Checks SingleClientConnector against DatabaseServerStub on a free loopback port. It checks that
 * a wrong password is refused, that a message is echoed back, and that a transaction with a
 * failing statement is undone as a whole.
 */
package daldevo.javabyte.driver.singleclient;

import daldevo.javabyte.driver.common.driver.Transaction;
import java.net.*;
import org.junit.Test;
import server.DatabaseServerStub;
import static org.junit.Assert.*;

public class SingleClientConnectorTest {

   @Test
   public void logsInAndRunsWholeTransactions() throws Exception {
      try (ServerSocket server = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
         new Thread(new DatabaseServerStub(server, "admin", "secret")).start();
         int port = server.getLocalPort();
         // The refused connect closes its socket, and the stub then leaves that client and accepts
         // the next one, so the second connector below is served.
         assertFalse(new SingleClientConnector("127.0.0.1", "", port, "admin", "wrong").connect());
         SingleClientConnector connector = new SingleClientConnector("127.0.0.1", "", port, "admin", "secret");
         assertTrue(connector.connect());
         assertEquals("hi", connector.sendMessage("hi"));
         connector.sendTransaction(new Transaction().add("CREATE TABLE t(x INT)").add("INSERT INTO t VALUES(?)", 1));
         try {
            // The second statement names the missing table u, so the stub rolls back the insert of
            // 2 and sendTransaction throws.
            connector.sendTransaction(new Transaction().add("INSERT INTO t VALUES(?)", 2).add("INSERT INTO u VALUES(3)"));
            fail();
         } catch (Exception expected) {
         }
         // Only the row 1 remains, which shows that the insert of 2 from the failed transaction
         // was undone.
         assertEquals("[[1]]", connector.sendTransaction(new Transaction().add("SELECT * FROM t")).toString());
         connector.logout();
         assertFalse(connector.isConnected());
      }
   }
}

/*
 * Implements the client side of a request-and-reply socket protocol. connect opens the socket and
 * sends the username and password, and every later call sends one value and blocks for one reply
 * through exchange. Each value travels as a four-byte big-endian length followed by its
 * GeneralSerializer bytes. send and receive are static so the serving end can use the same
 * framing. The socket is the only shared state: connect sets it and logout closes it, so the calls
 * that talk to the server need a successful connect first.
 */
package daldevo.javabyte.driver.common.driver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

/**
 * Connects to a database server and exchanges values with it.
 */
public class Connector {
   private final String ip, hostname, username, password;
   private final int port;
   private Socket socket;

   /**
    * Keeps the settings; the connection is started by calling connect.
    */
   public Connector(String ip, String hostname, int port, String username, String password) throws Exception {
      this.ip = ip;
      this.hostname = hostname;
      this.port = port;
      this.username = username;
      this.password = password;
   }

   /**
    * Connects and logs in; a refused login closes the connection.
    *
    * @return true if the login is accepted
    */
   public boolean connect() throws Exception {
      socket = new Socket(ip, port);
      // The login travels as a two-element String array, and the reply is cast to Boolean, so any
      // other reply type throws ClassCastException.
      if ((Boolean) exchange(new String[] {username, password})) {
         return true;
      }
      // Closing on refusal makes isConnected false, leaving no half-open socket behind.
      logout();
      return false;
   }

   /**
    * @return true while connected
    */
   public boolean isConnected() {
      return socket != null && !socket.isClosed();
   }

   /**
    * @return the server's reply to the message
    */
   public String sendMessage(String msg) throws Exception {
      return (String) exchange(msg);
   }

   /**
    * Closes the connection.
    */
   public void logout() throws Exception {
      socket.close();
   }

   /**
    * @return the rows that the transaction's queries returned
    * @throws Exception the server's, when a statement failed
    */
   public DatabaseResults sendTransaction(Transaction transaction) throws Exception {
      // A failed statement comes back as an Exception value rather than a broken connection, so
      // the socket stays usable after it is rethrown.
      Object answer = exchange(transaction);
      if (answer instanceof Exception) {
         throw (Exception) answer;
      }
      return (DatabaseResults) answer;
   }

   /**
    * @return the username it was given
    */
   public String getUsername() {
      return username;
   }

   private Object exchange(Object value) throws Exception {
      send(socket, value);
      return receive(socket);
   }

   /**
    * Sends the length of the value's {@link GeneralSerializer} bytes in four bytes, then those.
    */
   public static void send(Socket socket, Object value) throws Exception {
      byte[] bytes = new GeneralSerializer().serialize(value);
      DataOutputStream out = new DataOutputStream(socket.getOutputStream());
      out.writeInt(bytes.length);
      out.write(bytes);
   }

   /**
    * @return a value that {@link #send} sent
    */
   public static Object receive(Socket socket) throws Exception {
      DataInputStream in = new DataInputStream(socket.getInputStream());
      // readInt takes the four-byte length, for example 300, and readFully then blocks until all
      // 300 bytes arrive, or throws EOFException if the stream ends first.
      byte[] bytes = new byte[in.readInt()];
      in.readFully(bytes);
      return new GeneralSerializer().deserialize(bytes);
   }
}

package server;

import daldevo.javabyte.driver.common.driver.*;
import java.net.*;
import java.sql.*;
import java.util.*;

/**
 * Stands in for the database server, which this project does not hold: serves one client at a time,
 * checks its login, echoes its messages and runs its transactions on an in-memory H2 database.
 */
public class DatabaseServerStub implements Runnable {
   private final ServerSocket server;
   private final String[] login;
   private final Connection database;

   /**
    * Takes only this username and password.
    */
   public DatabaseServerStub(ServerSocket server, String username, String password) throws SQLException {
      this.server = server;
      login = new String[] {username, password};
      database = DriverManager.getConnection("jdbc:h2:mem:");
      database.setAutoCommit(false);
   }

   /**
    * @param args port username password
    */
   public static void main(String[] args) throws Exception {
      new DatabaseServerStub(new ServerSocket(Integer.parseInt(args[0])), args[1], args[2]).run();
   }

   /**
    * Serves clients until the server socket closes.
    */
   @Override
   public void run() {
      while (!server.isClosed()) {
         try (Socket client = server.accept()) {
            boolean accepted = Arrays.equals(login, (Object[]) Connector.receive(client));
            Connector.send(client, accepted);
            while (accepted) {
               Object request = Connector.receive(client);
               Connector.send(client, request instanceof Transaction ? execute((Transaction) request) : request);
            }
         } catch (Exception e) {
            // The client or the server socket closed.
         }
      }
   }

   private Object execute(Transaction transaction) throws SQLException {
      DatabaseResults results = new DatabaseResults();
      try {
         for (Map.Entry<String, Object[]> sql : transaction) {
            PreparedStatement statement = database.prepareStatement(sql.getKey());
            for (int v = 0; v < sql.getValue().length; v++) {
               statement.setObject(v + 1, sql.getValue()[v]);
            }
            statement.execute();
            ResultSet rows = statement.getResultSet();
            while (rows != null && rows.next()) {
               List<Object> row = new ArrayList<>();
               for (int c = 1; c <= rows.getMetaData().getColumnCount(); c++) {
                  row.add(rows.getObject(c));
               }
               results.add(row);
            }
         }
         database.commit();
         return results;
      } catch (SQLException e) {
         database.rollback();
         return new Exception(e.getMessage());
      }
   }
}

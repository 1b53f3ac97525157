/*
 * Converts values of type T to bytes and back. The default helpers use Java object serialization:
 * serializeObject writes one object into a byte array, and deserializeObject reads the first
 * object back from such bytes.
 */
package daldevo.javabyte.driver.common.driver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns values into bytes and back; the default methods do it by Java serialization.
 */
public interface Serializer<T> {

   byte[] serialize(T object) throws Exception;

   T deserialize(byte[] serial) throws Exception;

   default byte[] serializeObject(Object object) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(object);
      // ObjectOutputStream buffers block data, so without flush toByteArray could miss the tail.
      out.flush();
      return bytes.toByteArray();
   }

   default Object deserializeObject(byte[] serial) throws Exception {
      return new ObjectInputStream(new ByteArrayInputStream(serial)).readObject();
   }
}

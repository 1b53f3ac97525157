/*
 * Serializer for arbitrary objects; both directions hand the input straight to serializeObject or
 * deserializeObject without extra handling.
 */
package daldevo.javabyte.driver.common.driver;

public class GeneralSerializer implements Serializer<Object> {


   @Override
   public byte[] serialize(Object object) throws Exception {
      return serializeObject(object);
   }

   @Override
   public Object deserialize(byte[] serial) throws Exception {
      return deserializeObject(serial);
   }
}

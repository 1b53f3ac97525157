package daldevo.javabyte.driver.common.driver;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows that a transaction's queries returned, in order, each the list of its column values.
 */
public class DatabaseResults extends ArrayList<List<Object>> {
}

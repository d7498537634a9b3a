/*
 * Hands out a JDBC ResultSet for code that reads query results.
 */
package Interfaz;

import java.sql.ResultSet;

public interface DataVerResultados
{
    ResultSet getRs();
}

/*
 * Builds connections and query sources for the example database in tests. Each call creates a new
 * FuenteConexion, so no two tables share one.
 */
package Controladores;

// The example database of stubs/mariadb.sh, at the port that MARIADB_PORT sets
public class EjemploBD
{
    public static FuenteConexion conexion()
    {
        String puerto = System.getenv("MARIADB_PORT");
        FuenteConexion fc = new FuenteConexion();
        // If MARIADB_PORT is unset, the port falls back to 3307, the same default Ejemplo uses.
        fc.setIp("127.0.0.1:" + (puerto == null ? "3307" : puerto));
        fc.setBaseDatos("ejemplo");
        fc.setUsuario("fuente");
        fc.setPassword("fuente");
        return fc;
    }

    public static FuenteTabla tabla(String sql)
    {
        FuenteTabla tabla = new FuenteTabla();
        tabla.setFc(conexion());
        tabla.setSqlcode(sql);
        return tabla;
    }
}

/*
 * Checks that the example settings give a connection that is valid within five seconds. It also
 * checks that a wrong password makes conectar throw SQLException, makes Consultar give null and
 * Guardar give false, and prints the connection error.
 */
package Controladores;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;

import static org.junit.Assert.*;
import org.junit.Test;

public class FuenteConexionTest
{
    @Test
    public void conectarDaUnaConexion() throws Exception
    {
        assertTrue(EjemploBD.conexion().conectar().isValid(5));
    }

    @Test
    public void conClaveErroneaAvisaYLanzaElError()
    {
        FuenteTabla tabla = EjemploBD.tabla("select nombre from personas");
        tabla.getFc().setPassword("erronea");
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        // Standard output is captured with autoflush so the printed error can be checked; the
        // finally block restores the old stream even if an assertion fails.
        System.setOut(new PrintStream(impreso, true));
        try {
            tabla.getFc().conectar();
            fail("conectar no lanzo SQLException");
        } catch (SQLException ex) {
            assertNull(tabla.Consultar());
            assertFalse(tabla.Guardar("personas"));
        } finally {
            System.setOut(salida);
        }
        assertTrue(impreso.toString().contains("Exepcion 2: No se ha podido establecer la conexion"));
    }
}

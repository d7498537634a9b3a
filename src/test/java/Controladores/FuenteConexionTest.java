package Controladores;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
    public void conClaveErroneaAvisaYDevuelveNull()
    {
        FuenteConexion fc = EjemploBD.conexion();
        fc.setPassword("erronea");
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        System.setOut(new PrintStream(impreso, true));
        try {
            assertNull(fc.conectar());
        } finally {
            System.setOut(salida);
        }
        assertTrue(impreso.toString().contains("Exepcion 2: No se ha podido establecer la conexion"));
    }
}

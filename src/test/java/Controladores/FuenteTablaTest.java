/*
 * Runs FuenteTabla against the example database with a text field and a check box bound to it.
 * Querying fills the fields from the current row, Anterior and Siguiente move between rows, and
 * Guardar inserts the fields' values as a new row. Any inserted row is deleted in a finally block.
 */
package Controladores;

import Componentes.ChekBoxFuente;
import Componentes.TextFieldFuente;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import static org.junit.Assert.*;
import org.junit.Test;

public class FuenteTablaTest
{
    @Test
    public void consultarYMoverseEntreLasFilas()
    {
        FuenteTabla tabla = EjemploBD.tabla("");
        TextFieldFuente nombre = campo(tabla, "nombre");
        ChekBoxFuente activo = new ChekBoxFuente();
        activo.setCampo("activo");
        activo.setTbl(tabla);

        tabla.Consultar("select nombre, activo from personas where id <= 3 order by id");
        assertEquals("Ana", nombre.getText());
        assertTrue(activo.isSelected());
        // Movement stops at both ends: at Ana, the first row, Anterior stays put, and after Luis
        // two Siguiente calls land on Marta and stay there.
        tabla.Anterior();
        assertEquals("Ana", nombre.getText());
        tabla.Siguiente();
        assertEquals("Luis", nombre.getText());
        assertFalse(activo.isSelected());
        tabla.Siguiente();
        tabla.Siguiente();
        assertEquals("Marta", nombre.getText());
        assertTrue(activo.isSelected());
        tabla.Anterior();
        assertEquals("Luis", nombre.getText());
        tabla.Anterior();
        // The no-argument Consultar runs the stored query but leaves the bound fields empty and
        // unchecked instead of showing a row.
        tabla.setSqlcode("select nombre, activo from personas");
        tabla.Consultar();
        assertEquals("", nombre.getText());
        assertFalse(activo.isSelected());
    }

    @Test
    public void consultaErroneaLoDice()
    {
        // Moving before any query, and querying a missing table, must not throw. Consultar with
        // SQL reports true or false, while the no-argument form gave null here.
        FuenteTabla tabla = EjemploBD.tabla("select * from no_existe");
        tabla.Siguiente();
        tabla.Anterior();
        assertTrue(tabla.Consultar("select nombre from personas"));
        assertNull(tabla.Consultar());
        assertFalse(tabla.Consultar("select * from no_existe"));
    }

    @Test
    public void guardarInsertaLaFilaYFallaConUnNumeroVacio() throws Exception
    {
        FuenteTabla tabla = EjemploBD.tabla("");
        TextFieldFuente nombre = campo(tabla, "nombre");
        TextFieldFuente edad = campo(tabla, "edad");
        edad.setTipo(new String[]{"Numerico"});
        ChekBoxFuente activo = new ChekBoxFuente();
        activo.setCampo("activo");
        activo.setTbl(tabla);
        activo.setSelected(true);
        // nanoTime makes the name unique for each run, so the count and the cleanup touch only
        // this test's row.
        String prueba = "Prueba " + System.nanoTime();
        nombre.setText(prueba);
        edad.setText("52");

        Connection con = EjemploBD.conexion().conectar();
        try {
            assertTrue(tabla.Guardar("personas"));
            assertEquals(1, filas(con, prueba, 52));
            // With edad emptied, Guardar fails, and the count of active rows with this name and
            // age 52 stays at 1.
            edad.setText("");
            assertFalse(tabla.Guardar("personas"));
            assertEquals(1, filas(con, prueba, 52));
        } finally {
            PreparedStatement borrar = con.prepareStatement("delete from personas where nombre = ?");
            borrar.setString(1, prueba);
            borrar.executeUpdate();
            con.close();
        }
    }

    private TextFieldFuente campo(FuenteTabla tabla, String campo)
    {
        TextFieldFuente texto = new TextFieldFuente();
        texto.setCampo(campo);
        texto.setTbl(tabla);
        return texto;
    }

    /**
     * Counts the rows matching the name and age whose activo is true, read through a connection of
     * the test's own.
     */
    private int filas(Connection con, String nombre, int edad) throws Exception
    {
        PreparedStatement contar = con.prepareStatement("select count(*) from personas where nombre = ? and edad = ? and activo");
        contar.setString(1, nombre);
        contar.setInt(2, edad);
        ResultSet rs = contar.executeQuery();
        rs.next();
        return rs.getInt(1);
    }
}

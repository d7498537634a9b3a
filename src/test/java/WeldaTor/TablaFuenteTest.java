/*
 * Checks the table model that TablaFuente builds from a FuenteTabla: row and column counts, column
 * names taken from the query, and cell types. Boleano columns hold Boolean, while Numerico and
 * Texto columns, and all columns when no types are set, hold strings. It also checks that reading
 * cells does not move the row the bound fields show.
 */
package WeldaTor;

import Componentes.TextFieldFuente;

import Controladores.EjemploBD;
import Controladores.FuenteTabla;

import javax.swing.table.TableModel;

import static org.junit.Assert.*;
import org.junit.Test;

public class TablaFuenteTest
{
    private static final String PERSONAS = "select id, nombre, edad, activo from personas where id <= 3 order by id";

    private TableModel consultar(TablaFuente tabla)
    {
        FuenteTabla fuente = EjemploBD.tabla(PERSONAS);
        tabla.setData(fuente);
        fuente.Consultar();
        return tabla.getModel();
    }

    @Test
    public void muestraFilasColumnasYNombres()
    {
        TablaFuente tabla = new TablaFuente();
        tabla.setTiposDatos(new String[]{"Numerico", "Texto", "Numerico", "Boleano"});
        TableModel modelo = consultar(tabla);

        assertEquals(3, modelo.getRowCount());
        assertEquals(4, modelo.getColumnCount());
        assertEquals("nombre", modelo.getColumnName(1));
        assertEquals("Luis", modelo.getValueAt(1, 1));
        assertEquals("27", modelo.getValueAt(2, 2));
        assertEquals(Boolean.class, modelo.getColumnClass(3));
        assertEquals(Boolean.TRUE, modelo.getValueAt(0, 3));
        assertEquals(Boolean.FALSE, modelo.getValueAt(1, 3));
    }

    @Test
    public void sinTiposDatosLasColumnasSonTexto()
    {
        TableModel modelo = consultar(new TablaFuente());

        // With no types set, activo comes back as the string 1 rather than as a Boolean.
        assertEquals("1", modelo.getValueAt(0, 3));
        assertEquals("Luis", modelo.getValueAt(1, 1));
        assertEquals(String.class, modelo.getColumnClass(1));
    }

    @Test
    public void pintarNoMueveLaFilaDeLosCampos()
    {
        FuenteTabla fuente = EjemploBD.tabla(PERSONAS);
        TextFieldFuente nombre = new TextFieldFuente();
        nombre.setCampo("nombre");
        nombre.setTbl(fuente);
        TablaFuente tabla = new TablaFuente();
        tabla.setData(fuente);

        fuente.Consultar(PERSONAS);
        assertEquals("Ana", nombre.getText());
        // Reading row 2 of the model, Marta's row, must leave the source on its first row, so the
        // next Siguiente shows Luis.
        tabla.getModel().getValueAt(2, 1);
        fuente.Siguiente();
        assertEquals("Luis", nombre.getText());
    }
}

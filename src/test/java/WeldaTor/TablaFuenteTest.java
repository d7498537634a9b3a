package WeldaTor;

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
    public void masColumnasQueTiposDatos()
    {
        TableModel modelo = consultar(new TablaFuente());

        for (int col = 0; col < 4; col++) {
            modelo.getValueAt(0, col);
        }
        assertEquals("1", modelo.getValueAt(0, 3));
    }
}
